/*
 * Declares the public face of the binding for the restore-list layout. It holds final references
 * to its layouts, list, toolbar and path text, plus a model variable that the subclass fills in.
 * Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.activity_restore_list, so the returned object is the subclass the data binding library
 * maps to that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the given component straight
 * through.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.backupRestore.RestoreListModel;

public abstract class ActivityRestoreListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtPath;
    @Bindable
    protected RestoreListModel mModel;
    /**
     * _localFieldCount tells the base class how many observable objects this binding may register
     * listeners on. The view references arrive already found and cast by the subclass.
     */
    protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linData, LinearLayout linMain, LinearLayout linNoData, RecyclerView recycler
        , Toolbar toolbar, TextView txtPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.txtPath = txtPath;
    }
    /**
     * Implementations store the model, register to observe it and schedule a rebind; null is
     * allowed.
     */
    public abstract void setModel(@Nullable RestoreListModel model);
    @Nullable
    public RestoreListModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned unattached.
        return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added to one.
        return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
    }
    @NonNull
    public static ActivityRestoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_restore_list layout. The cast holds
        // because the library creates the matching subclass for that layout id.
        return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
    }
}
