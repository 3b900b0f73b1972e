package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;

/**
 * Binding for R.layout.dialog_mood: the chosen mood, the mood grid, and the styles, cancel and save
 * actions. It has no variables.
 */
public abstract class DialogMoodBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnSave;

  @NonNull
  public final FrameLayout FrmMore;

  @NonNull
  public final ImageView ImgCancel;

  @NonNull
  public final ImageView ImgSelect;

  @NonNull
  public final RecyclerView recycler;

  protected DialogMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnSave,
      FrameLayout FrmMore,
      ImageView ImgCancel,
      ImageView ImgSelect,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnSave = BtnSave;
    this.FrmMore = FrmMore;
    this.ImgCancel = ImgCancel;
    this.ImgSelect = ImgSelect;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static DialogMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoodBinding>inflateInternal(inflater, R.layout.dialog_mood, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static DialogMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoodBinding>inflateInternal(inflater, R.layout.dialog_mood, null, false, component);
  }

  public static DialogMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static DialogMoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoodBinding)bind(component, view, R.layout.dialog_mood);
  }
}
