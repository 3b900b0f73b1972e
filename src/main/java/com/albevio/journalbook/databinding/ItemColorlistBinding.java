/*
 * Gives typed access to the background frame of the item_colorlist layout and holds the ColorModel
 * that the concrete subclass paints into it. Only setModel is abstract, and getModel returns the
 * stored field. The inflate and bind overloads reach ViewDataBinding with R.layout.item_colorlist,
 * using DataBindingUtil's default component when none is passed.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;
import com.albevio.journalbook.model.ColorModel;

/**
 * Binding for R.layout.item_colorlist. It exposes the colour swatch and holds the ColorModel
 * that the concrete subclass paints.
 */
public abstract class ItemColorlistBinding extends ViewDataBinding {
  /**
   * Receives the model colour as its background on each rebind.
   */
  @NonNull
  public final FrameLayout FrmBkg;

  /**
   * Changed only through setModel; it is null until a model is set.
   */
  @Bindable
  protected ColorModel mModel;

  protected ItemColorlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrmBkg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrmBkg = FrmBkg;
  }

  /**
   * Implementations register the model for change notices, mark the binding dirty and schedule a
   * rebind.
   */
  public abstract void setModel(@Nullable ColorModel Model);

  @Nullable
  public ColorModel getModel() {
    // Returns the last model given to setModel, possibly null.
    return mModel;
  }

  @NonNull
  public static ItemColorlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the swatch to root at once; false uses root, if present, only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorlistBinding>inflateInternal(inflater, R.layout.item_colorlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorlistBinding>inflateInternal(inflater, R.layout.item_colorlist, null, false, component);
  }

  public static ItemColorlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_colorlist.
    return (ItemColorlistBinding)bind(component, view, R.layout.item_colorlist);
  }
}
