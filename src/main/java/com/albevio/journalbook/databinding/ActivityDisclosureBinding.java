/*
 * Holds typed references to the five views of the activity_disclosure layout: a top panel, three
 * cards and a frame. It also offers static factories that inflate the layout or bind to a tree
 * already inflated from it. Each overload without a component argument fetches the default binding
 * component and passes it to its deprecated twin. That twin gives the layout resource id to
 * ViewDataBinding to build the concrete binding. The fields are final and set once in the
 * constructor, so a subclass must pass every view when constructed.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

public abstract class ActivityDisclosureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout agreeAndContinue;

  @NonNull
  public final CardView privacyPolicy;

  @NonNull
  public final CardView termsOfService;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final CardView userAgreement;

  protected ActivityDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout agreeAndContinue, CardView privacyPolicy, CardView termsOfService,
      LinearLayout topPanel, CardView userAgreement) {
    // The root view and the observed-field count go to ViewDataBinding before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndContinue = agreeAndContinue;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.topPanel = topPanel;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that do not manage binding components use this overload; the default component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id both to inflate activity_disclosure and to pick the
    // matching binding class; attachToRoot decides whether the new tree joins root.
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied, and the
    // caller must attach the returned root view.
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, null, false, component);
  }

  public static ActivityDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_disclosure, since the inherited
    // bind resolves the binding class from that layout id.
    return (ActivityDisclosureBinding)bind(component, view, R.layout.activity_disclosure);
  }
}
