/*
 * Exposes the theme picker screen's views as public final fields and provides static factories
 * that inflate or bind the activity_theme layout. Each inflate and bind overload ends in the
 * library's inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. The constructor only stores the views it
 * receives, so the concrete subclass decides which view goes into each field.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

public abstract class ActivityThemeBinding extends ViewDataBinding {
    /**
     * The button the user presses to apply the chosen theme.
     */
    @NonNull
    public final CardView CardApply;
    @NonNull
    public final ImageView ImgClose;
    @NonNull
    public final FrameLayout ImgPro1;
    @NonNull
    public final FrameLayout ImgPro2;
    @NonNull
    public final ImageView ImgTheme;
    @NonNull
    public final LinearLayout bkgTheme;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final FrameLayout selected1;
    /**
     * selected1 through selected4 pair by number with the cards theme1 through theme4.
     */
    @NonNull
    public final FrameLayout selected2;
    @NonNull
    public final FrameLayout selected3;
    @NonNull
    public final FrameLayout selected4;
    @NonNull
    public final CardView theme1;
    @NonNull
    public final CardView theme2;
    @NonNull
    public final CardView theme3;
    @NonNull
    public final CardView theme4;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; each view
     * argument is stored unchanged in the field of the same name.
     */
    protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView CardApply, ImageView ImgClose, FrameLayout ImgPro1, FrameLayout ImgPro2,
        ImageView ImgTheme, LinearLayout bkgTheme, LinearLayout llBottom, FrameLayout selected1,
        FrameLayout selected2, FrameLayout selected3, FrameLayout selected4, CardView theme1,
        CardView theme2, CardView theme3, CardView theme4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CardApply = CardApply;
        this.ImgClose = ImgClose;
        this.ImgPro1 = ImgPro1;
        this.ImgPro2 = ImgPro2;
        this.ImgTheme = ImgTheme;
        this.bkgTheme = bkgTheme;
        this.llBottom = llBottom;
        this.selected1 = selected1;
        this.selected2 = selected2;
        this.selected3 = selected3;
        this.selected4 = selected4;
        this.theme1 = theme1;
        this.theme2 = theme2;
        this.theme3 = theme3;
        this.theme4 = theme4;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so that callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_theme, attaching it to root only when attachToRoot is true, and
        // returns the binding created for it.
        return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the overload below then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the new view is attached to nothing, so the caller must add
        // it to a hierarchy itself.
        return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, null, false, component);
    }

    /**
     * For a view that is already inflated; no new view is created.
     */
    public static ActivityThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the base binding type, so the result is cast to this screen's
        // type.
        return (ActivityThemeBinding)bind(component, view, R.layout.activity_theme);
    }
}
