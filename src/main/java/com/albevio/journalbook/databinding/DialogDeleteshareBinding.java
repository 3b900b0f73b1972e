/*
 * Declares the three Button handles of the attachment action dialog and the static ways to create
 * them from R.layout.dialog_deleteshare. Every inflate and bind overload reaches ViewDataBinding
 * with that layout id, using DataBindingUtil's default component when none is passed. A subclass
 * finds the buttons and supplies them through the protected constructor.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

/**
 * Binding for R.layout.dialog_deleteshare: share, delete and cancel actions for one attachment. It
 * has no variables.
 */
public abstract class DialogDeleteshareBinding extends ViewDataBinding {
  /**
   * The fields use the capitalised names BtnCancel, BtnDelete and BtnShare, and callers must refer
   * to them that way.
   */
  @NonNull
  public final Button BtnCancel;

  @NonNull
  public final Button BtnDelete;

  @NonNull
  public final Button BtnShare;

  /**
   * All three parameters are Buttons, so passing them in a different order would compile and bind
   * the wrong action.
   */
  protected DialogDeleteshareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnCancel,
      Button BtnDelete,
      Button BtnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnCancel = BtnCancel;
    this.BtnDelete = BtnDelete;
    this.BtnShare = BtnShare;
  }

  @NonNull
  public static DialogDeleteshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. The default component may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static DialogDeleteshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return a DialogDeleteshareBinding directly.
    return ViewDataBinding.<DialogDeleteshareBinding>inflateInternal(inflater, R.layout.dialog_deleteshare, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteshareBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static DialogDeleteshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no parent layout params apply, and the caller adds
    // the returned view itself.
    return ViewDataBinding.<DialogDeleteshareBinding>inflateInternal(inflater, R.layout.dialog_deleteshare, null, false, component);
  }

  public static DialogDeleteshareBinding bind(@NonNull View view) {
    // Fills in the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static DialogDeleteshareBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order routes this to the static bind(Object, View, int) inherited from
    // ViewDataBinding, so it does not call itself.
    return (DialogDeleteshareBinding)bind(component, view, R.layout.dialog_deleteshare);
  }
}
