/*
 * Holds the export screen's sixteen views in public final fields, each set once by the Impl
 * subclass's constructor. The static inflate and bind overloads create an instance or attach one
 * to an existing view. Each non-deprecated overload passes DataBindingUtil's default component to
 * a deprecated twin, so only the deprecated ones call ViewDataBinding.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

/**
 * Binding for R.layout.activity_export: the period choices, the custom range, the two export
 * buttons and the ad slot. It has no variables.
 */
public abstract class ActivityExportBinding extends ViewDataBinding {
  /**
   * A LinearLayout, while ExportText below is a Button, so click wiring for the two uses different
   * view types.
   */
  @NonNull
  public final LinearLayout ExportPdf;

  @NonNull
  public final Button ExportText;

  @NonNull
  public final FrameLayout FrmEnd;

  @NonNull
  public final FrameLayout FrmStart;

  @NonNull
  public final ImageView ImgCheck;

  @NonNull
  public final ImageView ImgPro;

  @NonNull
  public final TextView TxtEndtDate;

  @NonNull
  public final TextView TxtStartDate;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * The three period choices are separate RadioButton fields, read one by one.
   */
  @NonNull
  public final RadioButton radio7days;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioAll30;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are sorted by field name, capitals first. ActivityExportBindingImpl casts bindings
   * slots in exactly this order, so adding a view means changing both sides.
   */
  protected ActivityExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ExportPdf,
      Button ExportText,
      FrameLayout FrmEnd,
      FrameLayout FrmStart,
      ImageView ImgCheck,
      ImageView ImgPro,
      TextView TxtEndtDate,
      TextView TxtStartDate,
      FrameLayout adLayout,
      LinearLayout llCustom,
      LinearLayout llMain,
      ProgressBar progressLoader,
      RadioButton radio7days,
      RadioButton radioAll,
      RadioButton radioAll30,
      Toolbar toolbar) {
    // _localFieldCount is the number of observed objects; ActivityExportBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ExportPdf = ExportPdf;
    this.ExportText = ExportText;
    this.FrmEnd = FrmEnd;
    this.FrmStart = FrmStart;
    this.ImgCheck = ImgCheck;
    this.ImgPro = ImgPro;
    this.TxtEndtDate = TxtEndtDate;
    this.TxtStartDate = TxtStartDate;
    this.adLayout = adLayout;
    this.llCustom = llCustom;
    this.llMain = llMain;
    this.progressLoader = progressLoader;
    this.radio7days = radio7days;
    this.radioAll = radioAll;
    this.radioAll30 = radioAll30;
    this.toolbar = toolbar;
  }

  /**
   * Uses the process-wide default DataBindingComponent.
   */
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_export through ViewDataBinding and returns the binding for that
    // layout, cast to this type. attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, null, false, component);
  }

  public static ActivityExportBinding bind(@NonNull View view) {
    // For a view already inflated from activity_export, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ActivityExportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_export on this view and casts it to this type.
    return (ActivityExportBinding)bind(component, view, R.layout.activity_export);
  }
}
