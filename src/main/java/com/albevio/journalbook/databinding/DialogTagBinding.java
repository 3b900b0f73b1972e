/*
 * Declares typed, final view fields for the tag dialog and the static entry points that create or
 * attach its binding. The inflate overloads inflate R.layout.dialog_tag and return the binding for
 * its root. The bind overloads wrap a view that is already inflated. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones that take
 * it as Object.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;

/**
 * Binding for R.layout.dialog_tag, the tag filter: tag list, empty text, and clear, cancel and OK
 * actions. It has no variables.
 */
public abstract class DialogTagBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1] (R.id.Btn_add) by the concrete subclass.
   */
  @NonNull
  public final Button BtnAdd;

  @NonNull
  public final Button BtnCancel;

  @NonNull
  public final Button BtnOk;

  @NonNull
  public final FrameLayout FrmMore;

  /**
   * The TextView with id No_tags.
   */
  @NonNull
  public final TextView NoTags;

  /**
   * The list view, filled from bindings[2].
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The six views arrive in the order BtnAdd, BtnCancel, BtnOk, FrmMore, NoTags, recycler, and a
   * subclass must pass them in this order.
   */
  protected DialogTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnAdd,
      Button BtnCancel,
      Button BtnOk,
      FrameLayout FrmMore,
      TextView NoTags,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnAdd = BtnAdd;
    this.BtnCancel = BtnCancel;
    this.BtnOk = BtnOk;
    this.FrmMore = FrmMore;
    this.NoTags = NoTags;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static DialogTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is inflated against the parent's layout params but not
    // added to it.
    return ViewDataBinding.<DialogTagBinding>inflateInternal(inflater, R.layout.dialog_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static DialogTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<DialogTagBinding>inflateInternal(inflater, R.layout.dialog_tag, null, false, component);
  }

  public static DialogTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static DialogTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of R.layout.dialog_tag.
    return (DialogTagBinding)bind(component, view, R.layout.dialog_tag);
  }
}
