/*
 * Holds the lock screen's seven views, each set once by the Impl subclass's constructor. The
 * static inflate and bind overloads create an instance from R.layout.activity_lock or attach one
 * to an existing view. Each non-deprecated overload passes DataBindingUtil's default component to
 * a deprecated twin, so only the deprecated ones reach ViewDataBinding.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

/**
 * Binding for R.layout.activity_lock: the lock switch, the PIN and recovery e-mail rows, and the
 * container of the PIN screen. It has no variables.
 */
public abstract class ActivityLockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrmMain;

  @NonNull
  public final ImageView ImgCheck;

  @NonNull
  public final TextView TxtEmail;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive sorted by field name, capitals first. ActivityLockBindingImpl casts bindings
   * slots in exactly this order, so both sides must change together.
   */
  protected ActivityLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrmMain,
      ImageView ImgCheck,
      TextView TxtEmail,
      LinearLayout llSecurity,
      LinearLayout llSet,
      ProgressBar progressLoader,
      Toolbar toolbar) {
    // Registers the root and the local-field count (0 from ActivityLockBindingImpl) with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrmMain = FrmMain;
    this.ImgCheck = ImgCheck;
    this.TxtEmail = TxtEmail;
    this.llSecurity = llSecurity;
    this.llSet = llSet;
    this.progressLoader = progressLoader;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the process-wide one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_lock and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, null, false, component);
  }

  public static ActivityLockBinding bind(@NonNull View view) {
    // For a view already inflated from activity_lock, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ActivityLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.activity_lock on this view and casts it.
    return (ActivityLockBinding)bind(component, view, R.layout.activity_lock);
  }
}
