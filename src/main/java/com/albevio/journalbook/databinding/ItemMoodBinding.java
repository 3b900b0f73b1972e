/*
 * Gives typed access to the item_mood layout, whose only exposed view is the mood icon. It has no
 * bindable variables. Each static inflate and bind overload uses R.layout.item_mood, and those
 * without a component take DataBindingUtil's default component.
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
 * Binding for R.layout.item_mood. It has no variables and only exposes the mood icon.
 */
public abstract class ItemMoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMood;

  /**
   * Stores the icon that the subclass found in the layout. _localFieldCount passes through to the
   * base class.
   */
  protected ItemMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMood = iconMood;
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mood, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMoodBinding>inflateInternal(inflater, R.layout.item_mood, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<ItemMoodBinding>inflateInternal(inflater, R.layout.item_mood, null, false, component);
  }

  public static ItemMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_mood.
    return (ItemMoodBinding)bind(component, view, R.layout.item_mood);
  }
}
