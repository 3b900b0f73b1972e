/*
 * Declares the view handles for the purchase screen and the static ways to create them from
 * R.layout.activity_pro. Every inflate and bind overload passes that layout id to ViewDataBinding,
 * filling in DataBindingUtil's default component where none is given. ActivityProBindingImpl
 * locates the seventeen views and passes them in to the protected constructor. The three purchase
 * options use parallel fields, so changing one option usually means touching the matching field of
 * each of the other options.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

/**
 * Binding for R.layout.activity_pro: one card per purchase option with its price, purchase row and
 * purchased row. It has no variables.
 */
public abstract class ActivityProBinding extends ViewDataBinding {
  /**
   * Each option has a matching card, LinearLayout, RelativeLayout, done ImageView and price
   * TextView. They are named Forever, Monthly (Month for the LinearLayout) and Yearly.
   */
  @NonNull
  public final CardView cardForever;

  @NonNull
  public final CardView cardMonthly;

  @NonNull
  public final CardView cardYearly;

  @NonNull
  public final ImageView imageDoneForever;

  @NonNull
  public final ImageView imageDoneMonthly;

  @NonNull
  public final ImageView imageDoneyearly;

  /**
   * imgClose and imgHelp are the only views that belong to no single option.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout linForeverPurchase;

  @NonNull
  public final LinearLayout linMonthPurchase;

  @NonNull
  public final LinearLayout linYearlyPurchase;

  @NonNull
  public final RelativeLayout relForever;

  @NonNull
  public final RelativeLayout relMonthly;

  @NonNull
  public final RelativeLayout relYearly;

  @NonNull
  public final TextView txtForeverPrice;

  @NonNull
  public final TextView txtMonthlyPrice;

  @NonNull
  public final TextView txtYearlyPrice;

  /**
   * Parameters are grouped by view type and then by name. ActivityProBindingImpl passes its array
   * slots in exactly this order, so reordering either side would bind the wrong view of the same
   * type without any cast failing.
   */
  protected ActivityProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardForever,
      CardView cardMonthly,
      CardView cardYearly,
      ImageView imageDoneForever,
      ImageView imageDoneMonthly,
      ImageView imageDoneyearly,
      ImageView imgClose,
      ImageView imgHelp,
      LinearLayout linForeverPurchase,
      LinearLayout linMonthPurchase,
      LinearLayout linYearlyPurchase,
      RelativeLayout relForever,
      RelativeLayout relMonthly,
      RelativeLayout relYearly,
      TextView txtForeverPrice,
      TextView txtMonthlyPrice,
      TextView txtYearlyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardForever = cardForever;
    this.cardMonthly = cardMonthly;
    this.cardYearly = cardYearly;
    this.imageDoneForever = imageDoneForever;
    this.imageDoneMonthly = imageDoneMonthly;
    this.imageDoneyearly = imageDoneyearly;
    this.imgClose = imgClose;
    this.imgHelp = imgHelp;
    this.linForeverPurchase = linForeverPurchase;
    this.linMonthPurchase = linMonthPurchase;
    this.linYearlyPurchase = linYearlyPurchase;
    this.relForever = relForever;
    this.relMonthly = relMonthly;
    this.relYearly = relYearly;
    this.txtForeverPrice = txtForeverPrice;
    this.txtMonthlyPrice = txtMonthlyPrice;
    this.txtYearlyPrice = txtYearlyPrice;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root. The default component is whatever
    // DataBindingUtil holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return an ActivityProBinding directly. The
    // Object component is forwarded as it is.
    return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to add the returned root view, and no
    // parent shapes its layout params.
    return ViewDataBinding.<ActivityProBinding>inflateInternal(inflater, R.layout.activity_pro, null, false, component);
  }

  public static ActivityProBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ActivityProBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind(Object, View, int) inherited from ViewDataBinding. The different
    // argument order keeps it from recursing into this class's bind(View, Object).
    return (ActivityProBinding)bind(component, view, R.layout.activity_pro);
  }
}
