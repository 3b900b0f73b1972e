/*
 * Gives typed access to the item_imageview layout: a thumbnail and its delete icon. It has no
 * bindable variables. Each static inflate and bind overload uses R.layout.item_imageview, and
 * those without a component take DataBindingUtil's default component.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

/**
 * Binding for R.layout.item_imageview. It has no variables and exposes the thumbnail and its
 * delete icon.
 */
public abstract class ItemImageviewBinding extends ViewDataBinding {
  /**
   * The thumbnail, found by id R.id.ImageView. The type is written out in full because the field
   * has the same name as the class.
   */
  @NonNull
  public final android.widget.ImageView ImageView;

  /**
   * The delete icon, found by id R.id.Img_delete.
   */
  @NonNull
  public final ImageView ImgDelete;

  /**
   * Stores the thumbnail and delete icon in that order. _localFieldCount passes through to the
   * base class.
   */
  protected ItemImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImageView, ImageView ImgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageView = ImageView;
    this.ImgDelete = ImgDelete;
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_imageview, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemImageviewBinding>inflateInternal(inflater, R.layout.item_imageview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached.
    return ViewDataBinding.<ItemImageviewBinding>inflateInternal(inflater, R.layout.item_imageview, null, false, component);
  }

  public static ItemImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_imageview.
    return (ItemImageviewBinding)bind(component, view, R.layout.item_imageview);
  }
}
