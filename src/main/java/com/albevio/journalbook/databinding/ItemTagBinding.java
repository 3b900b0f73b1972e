/*
 * Holds the views of the tag row layout and the DairyModel bound to it, and offers the inflate and
 * bind entry points that create a concrete binding. Each inflate overload without a component
 * passes DataBindingUtil's default component to the overload that takes one, which does the actual
 * work.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;
import com.albevio.journalbook.model.dairy.DairyModel;

/**
 * Binding for R.layout.item_tag: one row of the tag list, with its check mark, delete icon,
 * divider and tag text.
 */
public abstract class ItemTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCheck;

  @NonNull
  public final ImageView ImgDelete;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtTag;

  /**
   * getModel returns this field, which stays null until a model is set.
   */
  @Bindable
  protected DairyModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the layout watches. The four
   * views come from the layout's ids and are stored as they are.
   */
  protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCheck, ImageView ImgDelete, View divider, TextView txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCheck = ImgCheck;
    this.ImgDelete = ImgDelete;
    this.divider = divider;
    this.txtTag = txtTag;
  }

  public abstract void setModel(@Nullable DairyModel Model);

  @Nullable
  public DairyModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout params are not resolved against any
    // container here.
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.item_tag, null, false, component);
  }

  public static ItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_tag layout, since the binding is looked up by
    // that layout id.
    return (ItemTagBinding)bind(component, view, R.layout.item_tag);
  }
}
