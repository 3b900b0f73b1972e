/*
 * Holds the eighteen views of the entry-list layout, each set once by ActivityMainBindingImpl's
 * constructor. ActivityDrawerBindingImpl holds one as its included main view. The static inflate
 * and bind overloads attach it to R.layout.activity_main. Each non-deprecated overload hands
 * DataBindingUtil's default component to a deprecated twin, which calls ViewDataBinding.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_main, the list screen included in activity_drawer: header, totals,
 * search, entry list and add button. It has no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button BtnAdd;

  @NonNull
  public final ImageView ImgNodata;

  /**
   * Declared as a Button, like OpenCalender below, so it takes Button APIs rather than ImageView
   * ones.
   */
  @NonNull
  public final Button ImgSearch;

  @NonNull
  public final Button OpenCalender;

  /**
   * The type comes from the de.hdodenhof.circleimageview library.
   */
  @NonNull
  public final CircleImageView ProfileUser;

  @NonNull
  public final TextView TxtTotal;

  @NonNull
  public final TextView TxtWords;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView header;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The AppCompat SearchView, not android.widget.SearchView, so listeners must use the androidx
   * types.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are sorted by field name, capitals first. ActivityMainBindingImpl passes bindings
   * slots in this order, so a new view needs an entry on both sides.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button BtnAdd,
      ImageView ImgNodata,
      Button ImgSearch,
      Button OpenCalender,
      CircleImageView ProfileUser,
      TextView TxtTotal,
      TextView TxtWords,
      AppBarLayout appbar,
      CollapsingToolbarLayout collapsingToolbar,
      ImageView header,
      LinearLayout llBottom,
      LinearLayout noData,
      RecyclerView recyclerview,
      SearchView search,
      Toolbar toolbar,
      TextView txtMail,
      TextView txtName,
      TextView txtTitle) {
    // ActivityMainBindingImpl passes 0 local fields, so this binding observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnAdd = BtnAdd;
    this.ImgNodata = ImgNodata;
    this.ImgSearch = ImgSearch;
    this.OpenCalender = OpenCalender;
    this.ProfileUser = ProfileUser;
    this.TxtTotal = TxtTotal;
    this.TxtWords = TxtWords;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.llBottom = llBottom;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.search = search;
    this.toolbar = toolbar;
    this.txtMail = txtMail;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the root itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view already inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.activity_main on this view and casts it.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
