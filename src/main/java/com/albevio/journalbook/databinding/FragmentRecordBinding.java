/*
 * Gives typed access to the empty-state text and the list of the fragment_record layout, with
 * factory methods for creating the binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_record. The bind overloads go through
 * ViewDataBinding.bind. DataBindingUtil's default component stands in wherever none is passed.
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
 * Binding for R.layout.fragment_record. It has no variables and exposes the empty-list view and
 * the recording list.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  /**
   * Filled in by the constructor and never null after that.
   */
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recycler;

  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root; if false, root, when not null, only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view carries no parent layout parameters until it is attached.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from fragment_record, and the cast assumes the binding for that layout
    // id is a FragmentRecordBinding.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
