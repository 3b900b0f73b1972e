/*
 * Declares the two views of the row_diary_image layout, a share card and a
 * SubsamplingScaleImageView, and provides static factories that inflate or bind that layout. The
 * layout has no data variables, so callers work with the fields directly. Overloads without a
 * component pass DataBindingUtil's default component on to inflateInternal or bind with
 * R.layout.row_diary_image, and bind's result is cast to this type.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.albevio.journalbook.R;

public abstract class RowDiaryImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView ImgShare;

  @NonNull
  public final SubsamplingScaleImageView myZoomageView;

  /**
   * The subclass passes in the views found during mapping; the fields are final, so they stay
   * fixed for the binding's life.
   */
  protected RowDiaryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ImgShare, SubsamplingScaleImageView myZoomageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgShare = ImgShare;
    this.myZoomageView = myZoomageView;
  }

  @NonNull
  public static RowDiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDiaryImageBinding>inflateInternal(inflater, R.layout.row_diary_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowDiaryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<RowDiaryImageBinding>inflateInternal(inflater, R.layout.row_diary_image, null, false, component);
  }

  public static RowDiaryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiaryImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDiaryImageBinding)bind(component, view, R.layout.row_diary_image);
  }
}
