/*
 * Declares the view fields and the bindable TagModel for the item_tagview layout, and offers
 * static factories that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component to its matching overload, which calls inflateInternal with
 * R.layout.item_tagview; bind goes through ViewDataBinding's bind and casts the result. Subclasses
 * supply setModel and fill cardMain and txtTag through the protected constructor.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;
import com.albevio.journalbook.model.tag.TagModel;

public abstract class ItemTagviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final TextView txtTag;

  /**
   * Read by getModel; only subclasses assign it.
   */
  @Bindable
  protected TagModel mModel;

  protected ItemTagviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMain, TextView txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.txtTag = txtTag;
  }

  public abstract void setModel(@Nullable TagModel Model);

  @Nullable
  public TagModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagviewBinding>inflateInternal(inflater, R.layout.item_tagview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<ItemTagviewBinding>inflateInternal(inflater, R.layout.item_tagview, null, false, component);
  }

  public static ItemTagviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagviewBinding)bind(component, view, R.layout.item_tagview);
  }
}
