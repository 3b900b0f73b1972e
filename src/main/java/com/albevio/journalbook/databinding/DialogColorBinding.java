/*
 * Declares the binding type for the dialog_color layout. It exposes a cancel ImageView, two
 * CardView buttons named BtnDefault and BtnOk, a title TextView and a RecyclerView. The
 * constructor stores them, and a subclass supplies them from its lookup. Every inflate and bind
 * overload passes the dialog_color layout id to ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds view references only; it never sets text, adapters or listeners itself.
 */
public abstract class DialogColorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView BtnCancel;
    @NonNull
    public final androidx.cardview.widget.CardView BtnDefault;
    @NonNull
    public final androidx.cardview.widget.CardView BtnOk;
    @NonNull
    public final android.widget.TextView TxtTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * The five views must be passed in this order, which the subclass's casts follow.
     */
    protected DialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView BtnCancel
        , androidx.cardview.widget.CardView BtnDefault
        , androidx.cardview.widget.CardView BtnOk
        , android.widget.TextView TxtTitle
        , androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.BtnCancel = BtnCancel;
        this.BtnDefault = BtnDefault;
        this.BtnOk = BtnOk;
        this.TxtTitle = TxtTitle;
        this.recycler = recycler;
    }
    @NonNull
    public static DialogColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only shapes layout parameters and the view stays
        // detached.
        return ViewDataBinding.<DialogColorBinding>inflateInternal(inflater, com.albevio.journalbook.R.layout.dialog_color, root, attachToRoot, component);
    }
    @NonNull
    public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no parent layout parameters.
        return ViewDataBinding.<DialogColorBinding>inflateInternal(inflater, com.albevio.journalbook.R.layout.dialog_color, null, false, component);
    }
    public static DialogColorBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of a dialog_color layout.
        return (DialogColorBinding)bind(component, view, com.albevio.journalbook.R.layout.dialog_color);
    }
}
