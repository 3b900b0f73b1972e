package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

/**
 * Binding for R.layout.activity_pro_help, a page that shows the pro help in a WebView. It has no
 * variables.
 */
public abstract class ActivityProHelpBinding extends ViewDataBinding {
  @NonNull
  public final WebView webViewHelp;

  protected ActivityProHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webViewHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewHelp = webViewHelp;
  }

  @NonNull
  public static ActivityProHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProHelpBinding>inflateInternal(inflater, R.layout.activity_pro_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProHelpBinding>inflateInternal(inflater, R.layout.activity_pro_help, null, false, component);
  }

  public static ActivityProHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ActivityProHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProHelpBinding)bind(component, view, R.layout.activity_pro_help);
  }
}
