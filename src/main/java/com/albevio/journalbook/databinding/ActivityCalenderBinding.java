/*
 * Holds typed references to the image, calendar and list views of the activity_calender layout,
 * and offers static factories that either inflate that layout or attach to a view tree that is
 * already inflated. Each inflate or bind overload without a component argument fetches the default
 * binding component and passes it to its deprecated twin. That twin hands the layout resource id
 * to ViewDataBinding, which builds the concrete binding. The three view fields are final and set
 * once in the constructor, so a subclass must supply every view when it is constructed.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.stacktips.view.CustomCalendarView;

public abstract class ActivityCalenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgPatti;

  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerview;

  protected ActivityCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgPatti, CustomCalendarView calendarView, RecyclerView recyclerview) {
    // The root view and the count of observed local fields go to ViewDataBinding first; only then
    // are the view references stored for callers to read.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPatti = ImgPatti;
    this.calendarView = calendarView;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetching the default component here keeps callers from needing to know about binding
    // components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // build; attachToRoot decides whether the new tree is added to root or only measured against
    // it.
    return ViewDataBinding.<ActivityCalenderBinding>inflateInternal(inflater, R.layout.activity_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied, and the
    // caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityCalenderBinding>inflateInternal(inflater, R.layout.activity_calender, null, false, component);
  }

  public static ActivityCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding class by layout id, so the cast holds only if the
    // view was inflated from activity_calender.
    return (ActivityCalenderBinding)bind(component, view, R.layout.activity_calender);
  }
}
