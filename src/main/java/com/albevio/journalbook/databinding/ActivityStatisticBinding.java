/*
 * Holds typed references to 25 views of the statistics layout, including MPAndroidChart BarChart,
 * LineChart and PieChart instances, and creates bindings for R.layout.activity_statistic. The
 * concrete subclass passes every view in constructor order, and each is stored in a final field.
 * Inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-component forms, which call inflateInternal or bind with the layout id.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.albevio.journalbook.R;

public abstract class ActivityStatisticBinding extends ViewDataBinding {
  /**
   * A CardView; the subclass must pass a view of each declared type here and in every field below.
   */
  @NonNull
  public final CardView adLayout;

  @NonNull
  public final TextView charCountView;

  /**
   * An MPAndroidChart BarChart; this and the other chart fields are stored like any other view,
   * with no setup here.
   */
  @NonNull
  public final BarChart dailyEntryBarChart;

  @NonNull
  public final LinearLayout dailyEntryView;

  @NonNull
  public final TextView entrieDailyCountText;

  @NonNull
  public final ImageView entrieDailyShare;

  @NonNull
  public final ImageView entrieMonthlyShare;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final LineChart monthlyEntryLineChart;

  @NonNull
  public final LinearLayout monthlyEntryView;

  /**
   * Typed PieChart, so callers get pie-chart methods from this field.
   */
  @NonNull
  public final PieChart moodCountBarChart;

  @NonNull
  public final ImageView moodCountShare;

  @NonNull
  public final LinearLayout moodCountView;

  @NonNull
  public final ImageView right;

  /**
   * A Spinner; any adapter or selection listener is set by code that uses this binding, not here.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView wordCountShare;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final TextView wordCountView;

  @NonNull
  public final ImageView wordMonthlyCountShare;

  @NonNull
  public final LineChart wordMonthlyLineBarChart;

  @NonNull
  public final LinearLayout wordMonthlyView;

  @NonNull
  public final BarChart wordsBarChart;

  @NonNull
  public final LinearLayout wordsView;

  /**
   * Stores 25 views in parameter order, which runs alphabetically by field name. A subclass must
   * match this order, since several neighbours share a type, e.g. entrieDailyShare,
   * entrieMonthlyShare and left are all ImageViews, and a swap would still compile.
   */
  protected ActivityStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adLayout, TextView charCountView, BarChart dailyEntryBarChart,
      LinearLayout dailyEntryView, TextView entrieDailyCountText, ImageView entrieDailyShare,
      ImageView entrieMonthlyShare, ImageView left, TextView monthYearText,
      LineChart monthlyEntryLineChart, LinearLayout monthlyEntryView,
      PieChart moodCountBarChart, ImageView moodCountShare, LinearLayout moodCountView,
      ImageView right, Spinner spinner, Toolbar toolbar, ImageView wordCountShare,
      TextView wordCountText, TextView wordCountView, ImageView wordMonthlyCountShare,
      LineChart wordMonthlyLineBarChart, LinearLayout wordMonthlyView, BarChart wordsBarChart,
      LinearLayout wordsView) {
    // _localFieldCount goes to ViewDataBinding as the number of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.charCountView = charCountView;
    this.dailyEntryBarChart = dailyEntryBarChart;
    this.dailyEntryView = dailyEntryView;
    this.entrieDailyCountText = entrieDailyCountText;
    this.entrieDailyShare = entrieDailyShare;
    this.entrieMonthlyShare = entrieMonthlyShare;
    this.left = left;
    this.monthYearText = monthYearText;
    this.monthlyEntryLineChart = monthlyEntryLineChart;
    this.monthlyEntryView = monthlyEntryView;
    this.moodCountBarChart = moodCountBarChart;
    this.moodCountShare = moodCountShare;
    this.moodCountView = moodCountView;
    this.right = right;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.wordCountShare = wordCountShare;
    this.wordCountText = wordCountText;
    this.wordCountView = wordCountView;
    this.wordMonthlyCountShare = wordMonthlyCountShare;
    this.wordMonthlyLineBarChart = wordMonthlyLineBarChart;
    this.wordMonthlyView = wordMonthlyView;
    this.wordsBarChart = wordsBarChart;
    this.wordsView = wordsView;
  }

  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_statistic under root, attaching only when attachToRoot is true;
    // root may be null.
    return ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, null, false, component);
  }

  public static ActivityStatisticBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ActivityStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id and casts; view is expected to be the root of an activity_statistic
    // layout.
    return (ActivityStatisticBinding)bind(component, view, R.layout.activity_statistic);
  }
}
