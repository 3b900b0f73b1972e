/*
 * Declares the binding type for the dialog_backup layout. It exposes an ImageView and two
 * CardViews, the backup and restore options named llTakeBackUp and llRestorebackup. The
 * constructor stores the views that a subclass looks up. All inflate and bind overloads target the
 * dialog_backup layout id through ViewDataBinding. Overloads without a component use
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
 * Keeps only final view references, each set once in the constructor.
 */
public abstract class DialogBackupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ImgCancel;
    @NonNull
    public final androidx.cardview.widget.CardView llRestorebackup;
    @NonNull
    public final androidx.cardview.widget.CardView llTakeBackUp;
    /**
     * Parameter order is ImgCancel, llRestorebackup, llTakeBackUp; the subclass's casts must
     * follow it.
     */
    protected DialogBackupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ImgCancel
        , androidx.cardview.widget.CardView llRestorebackup
        , androidx.cardview.widget.CardView llTakeBackUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImgCancel = ImgCancel;
        this.llRestorebackup = llRestorebackup;
        this.llTakeBackUp = llTakeBackUp;
    }
    @NonNull
    public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when it is given and attachToRoot is false, it only provides layout
        // parameters.
        return ViewDataBinding.<DialogBackupBinding>inflateInternal(inflater, com.albevio.journalbook.R.layout.dialog_backup, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<DialogBackupBinding>inflateInternal(inflater, com.albevio.journalbook.R.layout.dialog_backup, null, false, component);
    }
    public static DialogBackupBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBackupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_backup layout for this cast to hold.
        return (DialogBackupBinding)bind(component, view, com.albevio.journalbook.R.layout.dialog_backup);
    }
}
