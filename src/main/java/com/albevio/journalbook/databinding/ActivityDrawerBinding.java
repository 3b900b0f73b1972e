/*
 * Holds typed references to the activity_drawer layout: a FullDrawerLayout, the drawer's scroll
 * container, header image and text views, cards and a tag list. It also holds a row of
 * LinearLayout entries and, through includedMainView, the binding of an included layout. Static
 * factories either inflate activity_drawer or attach to a tree already inflated from it. Overloads
 * without a component argument fetch the default binding component and pass it to a deprecated
 * twin. That twin hands the layout id to ViewDataBinding to build the concrete binding. Every
 * field is final and set once in the constructor, so all views and the included binding must be
 * supplied at construction.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.utils.FullDrawerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDrawerBinding extends ViewDataBinding {
  @NonNull
  public final CardView CardFiles;

  @NonNull
  public final CardView CardImages;

  @NonNull
  public final CardView CardRec;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final ImageView ImgPro;

  @NonNull
  public final CircleImageView ImgUser;

  /**
   * Typed as the project's FullDrawerLayout, not a plain DrawerLayout, so callers get that class's
   * behaviour when opening or closing the drawer.
   */
  @NonNull
  public final FullDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frame;

  /**
   * Not a view but the binding of an included layout, of type ActivityMainBinding; the views of
   * that layout are reached through this object rather than through fields here.
   */
  @NonNull
  public final ActivityMainBinding includedMainView;

  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final CardView llMoreapp;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final LinearLayout llRateus;

  @NonNull
  public final LinearLayout llServices;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final LinearLayout llTheme;

  /**
   * Despite its name this field is a NestedScrollView; the tag list is the separate RecyclerView
   * in recyclerTag.
   */
  @NonNull
  public final NestedScrollView recyclerDrawer;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final TextView txtDwemail;

  @NonNull
  public final TextView txtDwname;

  @NonNull
  public final TextView txtFiles;

  @NonNull
  public final TextView txtImages;

  @NonNull
  public final TextView txtRec;

  protected ActivityDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView CardFiles, CardView CardImages, CardView CardRec, ImageView ImgClose,
      ImageView ImgPro, CircleImageView ImgUser, FullDrawerLayout drawerLayout, FrameLayout frame,
      ActivityMainBinding includedMainView, LinearLayout llBackup, LinearLayout llExport,
      LinearLayout llLock, LinearLayout llLogout, CardView llMoreapp, LinearLayout llPolicy,
      LinearLayout llPro, LinearLayout llRateus, LinearLayout llServices, LinearLayout llSetting,
      LinearLayout llShare, LinearLayout llStatistics, LinearLayout llTheme,
      NestedScrollView recyclerDrawer, RecyclerView recyclerTag, TextView txtDwemail,
      TextView txtDwname, TextView txtFiles, TextView txtImages, TextView txtRec) {
    // ViewDataBinding receives the root and the observed-field count before any reference is
    // stored; the assignments then follow parameter order one to one.
    super(_bindingComponent, _root, _localFieldCount);
    this.CardFiles = CardFiles;
    this.CardImages = CardImages;
    this.CardRec = CardRec;
    this.ImgClose = ImgClose;
    this.ImgPro = ImgPro;
    this.ImgUser = ImgUser;
    this.drawerLayout = drawerLayout;
    this.frame = frame;
    // Storing the nested binding lets code here reach the included layout's views through
    // includedMainView, which stays tied to this binding's lifetime.
    this.includedMainView = includedMainView;
    this.llBackup = llBackup;
    this.llExport = llExport;
    this.llLock = llLock;
    this.llLogout = llLogout;
    this.llMoreapp = llMoreapp;
    this.llPolicy = llPolicy;
    this.llPro = llPro;
    this.llRateus = llRateus;
    this.llServices = llServices;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.llStatistics = llStatistics;
    this.llTheme = llTheme;
    this.recyclerDrawer = recyclerDrawer;
    this.recyclerTag = recyclerTag;
    this.txtDwemail = txtDwemail;
    this.txtDwname = txtDwname;
    this.txtFiles = txtFiles;
    this.txtImages = txtImages;
    this.txtRec = txtRec;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that do not manage binding components use this overload, and the default component
    // is supplied for them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_drawer and picks its binding class by the layout id;
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied and the
    // caller must attach the returned root itself.
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, null, false, component);
  }

  public static ActivityDrawerBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers of the one-argument form need no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding class from activity_drawer, so the cast is valid
    // only for a view inflated from that layout.
    return (ActivityDrawerBinding)bind(component, view, R.layout.activity_drawer);
  }
}
