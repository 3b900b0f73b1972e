/*
 * Gives typed access to the two views of the fragment_doc layout and provides the factory methods
 * that create a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_doc, and each bind overload ends in ViewDataBinding.bind. The overloads that
 * take no component pass DataBindingUtil's default component.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;

/**
 * Binding for R.layout.fragment_doc. It has no variables and exposes the empty-list view and
 * the list.
 */
public abstract class FragmentDocBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated view tree and never null afterwards.
   */
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recycler;

  protected FragmentDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocBinding>inflateInternal(inflater, R.layout.fragment_doc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentDocBinding>inflateInternal(inflater, R.layout.fragment_doc, null, false, component);
  }

  public static FragmentDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_doc, and the cast assumes the binding for
    // that layout id is a FragmentDocBinding.
    return (FragmentDocBinding)bind(component, view, R.layout.fragment_doc);
  }
}
