/*
 * Gives typed access to the item_images layout: the thumbnail and its menu and share icons. It has
 * no bindable variables. Each static inflate and bind overload uses R.layout.item_images, and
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
 * Binding for R.layout.item_images. It has no variables and exposes the thumbnail and its menu
 * and share icons.
 */
public abstract class ItemImagesBinding extends ViewDataBinding {
  /**
   * The menu icon, found by id R.id.Img_menu.
   */
  @NonNull
  public final ImageView ImgMenu;

  /**
   * The thumbnail, found by id R.id.imageView.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The share icon, found by id R.id.img_share.
   */
  @NonNull
  public final ImageView imgShare;

  /**
   * The three views are stored as given. Their order here is menu, thumbnail, share.
   */
  protected ItemImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgMenu, ImageView imageView, ImageView imgShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMenu = ImgMenu;
    this.imageView = imageView;
    this.imgShare = imgShare;
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_images, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemImagesBinding>inflateInternal(inflater, R.layout.item_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached.
    return ViewDataBinding.<ItemImagesBinding>inflateInternal(inflater, R.layout.item_images, null, false, component);
  }

  public static ItemImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_images.
    return (ItemImagesBinding)bind(component, view, R.layout.item_images);
  }
}
