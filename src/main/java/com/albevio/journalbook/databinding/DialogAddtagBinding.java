/*
 * Declares the binding type for the dialog_addtag layout. It exposes a CardView button, an
 * ImageView, an EditText and two TextViews as final public fields. The constructor stores them,
 * and a subclass supplies them from its lookup. The inflate and bind overloads all pass the
 * dialog_addtag layout id to ViewDataBinding. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the looked-up views only; it has no variables and reads or writes no view content itself.
 */
public abstract class DialogAddtagBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView BtnAdd;
    @NonNull
    public final android.widget.ImageView BtnCancel;
    @NonNull
    public final android.widget.EditText EditTag;
    @NonNull
    public final android.widget.TextView TxtAdd;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * The view arguments arrive in this fixed order, and the subclass must cast its slots to match
     * it.
     */
    protected DialogAddtagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView BtnAdd
        , android.widget.ImageView BtnCancel
        , android.widget.EditText EditTag
        , android.widget.TextView TxtAdd
        , android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.BtnAdd = BtnAdd;
        this.BtnCancel = BtnCancel;
        this.EditTag = EditTag;
        this.TxtAdd = TxtAdd;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static DialogAddtagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddtagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated dialog root is added to root or only takes its
        // layout parameters.
        return ViewDataBinding.<DialogAddtagBinding>inflateInternal(inflater, com.albevio.journalbook.R.layout.dialog_addtag, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAddtagBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAddtagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null root and false: the view is returned detached, with no parent layout parameters.
        return ViewDataBinding.<DialogAddtagBinding>inflateInternal(inflater, com.albevio.journalbook.R.layout.dialog_addtag, null, false, component);
    }
    public static DialogAddtagBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAddtagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_addtag layout.
        return (DialogAddtagBinding)bind(component, view, com.albevio.journalbook.R.layout.dialog_addtag);
    }
}
