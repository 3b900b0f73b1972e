/*
 * Gives typed access to the views of the item_audio layout and holds the model that the concrete
 * subclass turns into title text. setModel is left abstract so the subclass can register the model
 * for change notices and mark itself dirty. getModel only returns the stored field. The inflate
 * and bind overloads all reach ViewDataBinding with R.layout.item_audio, using DataBindingUtil's
 * default component when none is given.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;
import com.albevio.journalbook.model.RecordCombineModel;

/**
 * Binding for R.layout.item_audio. It exposes the player row and the two title rows, and holds
 * the RecordCombineModel whose title the concrete subclass shows.
 */
public abstract class ItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMenu;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMain1;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final SeekBar sBar;

  @NonNull
  public final TextView songTime;

  @NonNull
  public final TextView startTime;

  /**
   * Written only through setModel; it is null until a model is set, or after null is set.
   */
  @Bindable
  protected RecordCombineModel mModel;

  /**
   * The subclass casts each view argument from its slot in the bound view array, so the order here
   * must match that call.
   */
  protected ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgMenu, ImageView button, ImageView imgShare, LinearLayout llMain, LinearLayout llMain1, LinearLayout llPlay, SeekBar sBar, TextView songTime, TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMenu = ImgMenu;
    this.button = button;
    this.imgShare = imgShare;
    this.llMain = llMain;
    this.llMain1 = llMain1;
    this.llPlay = llPlay;
    this.sBar = sBar;
    this.songTime = songTime;
    this.startTime = startTime;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind; the title only
   * changes on the next executeBindings pass.
   */
  public abstract void setModel(@Nullable RecordCombineModel Model);

  @Nullable
  public RecordCombineModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root, if given, only supplies layout parameters to the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root view has no layout parameters until it is attached.
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, null, false, component);
  }

  public static ItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_audio.
    return (ItemAudioBinding)bind(component, view, R.layout.item_audio);
  }
}
