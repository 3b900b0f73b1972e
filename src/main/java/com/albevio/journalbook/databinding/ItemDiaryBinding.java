/*
 * Gives typed access to the views of the item_diary layout, among them a card, three images and a
 * date text, and holds the DairyModelnew that the concrete subclass renders. The constructor
 * stores the views handed over by the subclass. setModel is abstract, and getModel returns the
 * stored model. Every inflate and bind overload reaches ViewDataBinding with R.layout.item_diary
 * and falls back to DataBindingUtil's default component.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;
import com.albevio.journalbook.model.DairyModelnew;

/**
 * Binding for R.layout.item_diary. It exposes the month header, the card and its images, and
 * holds the DairyModelnew that the concrete subclass renders.
 */
public abstract class ItemDiaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgDelete;

  @NonNull
  public final ImageView ImgDiary;

  @NonNull
  public final ImageView ImgMood;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  /**
   * Written only through setModel in the subclass; it is null until a model is set.
   */
  @Bindable
  protected DairyModelnew mModel;

  /**
   * The views arrive in a fixed order, which the subclass must keep when it casts them from its
   * slot array.
   */
  protected ItemDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgDelete, ImageView ImgDiary, ImageView ImgMood, CardView cardMain, LinearLayout rootView, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgDelete = ImgDelete;
    this.ImgDiary = ImgDiary;
    this.ImgMood = ImgMood;
    this.cardMain = cardMain;
    this.rootView = rootView;
    this.txtDate = txtDate;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views.
   */
  public abstract void setModel(@Nullable DairyModelnew Model);

  @Nullable
  public DairyModelnew getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiaryBinding>inflateInternal(inflater, R.layout.item_diary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is added somewhere.
    return ViewDataBinding.<ItemDiaryBinding>inflateInternal(inflater, R.layout.item_diary, null, false, component);
  }

  public static ItemDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_diary.
    return (ItemDiaryBinding)bind(component, view, R.layout.item_diary);
  }
}
