/*
 * Declares the binding type for the activity_viewdiary layout, which exposes a single ViewPager.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The shorter overloads fill in DataBindingUtil's default component. A
 * concrete subclass finds the ViewPager and passes it to the constructor.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Only holds the view reference; lookup and dirty-bit handling are left to the subclass.
 */
public abstract class ActivityViewdiaryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * _localFieldCount is the number of observed object slots that ViewDataBinding allocates for
     * this binding.
     */
    protected ActivityViewdiaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpager = viewpager;
    }
    @NonNull
    public static ActivityViewdiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityViewdiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityViewdiaryBinding>inflateInternal(inflater, com.albevio.journalbook.R.layout.activity_viewdiary, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityViewdiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityViewdiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no parent layout parameters.
        return ViewDataBinding.<ActivityViewdiaryBinding>inflateInternal(inflater, com.albevio.journalbook.R.layout.activity_viewdiary, null, false, component);
    }
    public static ActivityViewdiaryBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityViewdiaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_viewdiary layout for the cast to this type to
        // hold.
        return (ActivityViewdiaryBinding)bind(component, view, com.albevio.journalbook.R.layout.activity_viewdiary);
    }
}
