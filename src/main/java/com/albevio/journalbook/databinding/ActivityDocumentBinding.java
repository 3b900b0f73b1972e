/*
 * Holds typed references to the views of the activity_document layout: a toolbar, a divider, a
 * card, three text views and several frame and linear containers, some named for ads. Static
 * factories either inflate that layout or attach to a tree already inflated from it. Overloads
 * without a component argument fetch the default binding component and pass it to a deprecated
 * twin. The twin gives the layout id to ViewDataBinding to build the concrete binding. Every field
 * is final and assigned once in the constructor, and all ten views must be passed there.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

public abstract class ActivityDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView TxtFile;

  @NonNull
  public final TextView TxtImg;

  @NonNull
  public final TextView TxtRec;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frmHome;

  @NonNull
  public final LinearLayout llAdBack;

  @NonNull
  public final CardView llMain;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TxtFile, TextView TxtImg, TextView TxtRec, FrameLayout adLayout, View divider,
      FrameLayout flAdplaceholder, FrameLayout frmHome, LinearLayout llAdBack, CardView llMain,
      Toolbar toolbar) {
    // ViewDataBinding receives the root and the observed-field count first; the ten view
    // references are then stored in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtFile = TxtFile;
    this.TxtImg = TxtImg;
    this.TxtRec = TxtRec;
    this.adLayout = adLayout;
    this.divider = divider;
    this.flAdplaceholder = flAdplaceholder;
    this.frmHome = frmHome;
    this.llAdBack = llAdBack;
    this.llMain = llMain;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is fetched here so that callers need only the inflater, parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_document and selects its binding class by the same layout
    // id; attachToRoot controls whether the result is added to root.
    return ViewDataBinding.<ActivityDocumentBinding>inflateInternal(inflater, R.layout.activity_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attachToRoot leaves parent layout parameters unapplied
    // and the root unattached until the caller adds it.
    return ViewDataBinding.<ActivityDocumentBinding>inflateInternal(inflater, R.layout.activity_document, null, false, component);
  }

  public static ActivityDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds the binding class from the layout id, so the cast is valid only for
    // views inflated from activity_document.
    return (ActivityDocumentBinding)bind(component, view, R.layout.activity_document);
  }
}
