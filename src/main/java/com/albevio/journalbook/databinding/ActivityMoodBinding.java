/*
 * Declares the view handles for the mood-style screen and the static ways to create them. Every
 * inflate and bind overload ends in ViewDataBinding with the fixed layout R.layout.activity_mood,
 * using DataBindingUtil's default component when the caller gives none. ActivityMoodBindingImpl
 * finds the views and passes them to the protected constructor.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

/**
 * Binding for R.layout.activity_mood: one check per mood style and the pro locks of styles 2 to 5.
 * It has no variables.
 */
public abstract class ActivityMoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final ImageView check5;

  /**
   * The locks are numbered from 1 but the checks start at 1 too, and the layout places frm_lock1
   * after check_2, so lock N goes with check N+1.
   */
  @NonNull
  public final FrameLayout frmLock1;

  @NonNull
  public final FrameLayout frmLock2;

  @NonNull
  public final FrameLayout frmLock3;

  @NonNull
  public final FrameLayout frmLock4;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityMoodBindingImpl passes 0 because the layout declares no variables.
   */
  protected ActivityMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check1,
      ImageView check2,
      ImageView check3,
      ImageView check4,
      ImageView check5,
      FrameLayout frmLock1,
      FrameLayout frmLock2,
      FrameLayout frmLock3,
      FrameLayout frmLock4,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.frmLock1 = frmLock1;
    this.frmLock2 = frmLock2;
    this.frmLock3 = frmLock3;
    this.frmLock4 = frmLock4;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. getDefaultComponent returns
    // whatever component was set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return an ActivityMoodBinding with no cast.
    // The Object component is passed through unchanged.
    return ViewDataBinding.<ActivityMoodBinding>inflateInternal(inflater, R.layout.activity_mood, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent supplies layout params, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ActivityMoodBinding>inflateInternal(inflater, R.layout.activity_mood, null, false, component);
  }

  public static ActivityMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ActivityMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the static bind(Object, View, int) inherited from ViewDataBinding, not to
    // this class's bind(View, Object), because the argument order differs.
    return (ActivityMoodBinding)bind(component, view, R.layout.activity_mood);
  }
}
