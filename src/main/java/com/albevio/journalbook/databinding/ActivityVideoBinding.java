/*
 * Exposes the video screen's single VideoView and provides static factories that inflate or bind
 * the activity_video layout. The overloads without a component argument pass DataBindingUtil's
 * default component, and each path ends in the library's inflateInternal or bind with that layout
 * id. The concrete subclass supplies the VideoView through the constructor.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.VideoView VideoView;

    /**
     * Stores the VideoView as passed by the subclass; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.VideoView VideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.VideoView = VideoView;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_video into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must place the returned
        // view.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
    }

    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, casting the library's base result to this type.
        return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
    }
}
