/*
 * Gives callers typed access to the item_doc layout: the document row, the type, menu and share
 * icons, and the bindable model. Every static inflate and bind overload ends in inflateInternal or
 * bind with R.layout.item_doc. Overloads without a component pass DataBindingUtil's default
 * component. The subclass decides how mModel is shown, through its setModel.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;

/**
 * Binding for R.layout.item_doc. It exposes the document row and its icons, and holds the
 * DairyContentModel whose file name the concrete subclass shows.
 */
public abstract class ItemDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMenu;

  @NonNull
  public final ImageView ImgType;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llDocument;

  /**
   * Written by the subclass's setModel and read back by getModel. It stays null until a model is
   * set.
   */
  @Bindable
  protected DairyContentModel mModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass can watch.
   */
  protected ItemDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgMenu, ImageView ImgType, ImageView imgShare, LinearLayout llDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMenu = ImgMenu;
    this.ImgType = ImgType;
    this.imgShare = imgShare;
    this.llDocument = llDocument;
  }

  public abstract void setModel(@Nullable DairyContentModel Model);

  @Nullable
  public DairyContentModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_doc under the given parent and returns the binding. attachToRoot has
    // the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemDocBinding>inflateInternal(inflater, R.layout.item_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated detached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<ItemDocBinding>inflateInternal(inflater, R.layout.item_doc, null, false, component);
  }

  public static ItemDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view is the root of item_doc.
    return (ItemDocBinding)bind(component, view, R.layout.item_doc);
  }
}
