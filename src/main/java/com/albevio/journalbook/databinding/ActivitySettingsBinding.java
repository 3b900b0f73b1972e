/*
 * Holds typed references to nine views of the settings layout and offers static ways to create or
 * attach a binding for R.layout.activity_settings. Each inflate and bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated Object-component twin,
 * which calls inflateInternal or bind with the layout id; the subclass constructor supplies the
 * views.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsSetting;

  @NonNull
  public final ImageView cbDailyReminder;

  @NonNull
  public final LinearLayout llPhrase;

  @NonNull
  public final RelativeLayout rlDailyReminder;

  @NonNull
  public final LinearLayout rlDailyReminderTime;

  @NonNull
  public final CardView setAdsSettings;

  @NonNull
  public final TextView textPhrase;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDailyReminderTime;

  /**
   * Called by the concrete subclass with views in this parameter order; each is stored as given,
   * and _localFieldCount is handed to ViewDataBinding as the number of observed objects.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsSetting, ImageView cbDailyReminder, LinearLayout llPhrase,
      RelativeLayout rlDailyReminder, LinearLayout rlDailyReminderTime, CardView setAdsSettings,
      TextView textPhrase, Toolbar toolbar, TextView txtDailyReminderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsSetting = adsSetting;
    this.cbDailyReminder = cbDailyReminder;
    this.llPhrase = llPhrase;
    this.rlDailyReminder = rlDailyReminder;
    this.rlDailyReminderTime = rlDailyReminderTime;
    this.setAdsSettings = setAdsSettings;
    this.textPhrase = textPhrase;
    this.toolbar = toolbar;
    this.txtDailyReminderTime = txtDailyReminderTime;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root, nothing is
    // attached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated standalone and the
    // caller adds its root view.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the layout id R.layout.activity_settings and casts the result; view is expected to
    // be the root of that layout.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
