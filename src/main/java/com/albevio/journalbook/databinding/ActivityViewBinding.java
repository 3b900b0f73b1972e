/*
 * Exposes the journal-entry view screen's widgets as public final fields: two RichEditor views,
 * date and month text, mood and document images, file and mp3 cards, a tag RecyclerView and ad
 * containers. It also holds one bindable DairyModelnew in mModel, which subclasses set through the
 * abstract setModel. Static factories inflate or bind the activity_view layout, and the overloads
 * without a component argument pass DataBindingUtil's default component. The constructor stores
 * exactly the views the subclass passes to it.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.model.DairyModelnew;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ActivityViewBinding extends ViewDataBinding {
    /**
     * Text view holding the entry's date and time.
     */
    @NonNull
    public final TextView DateTime;
    /**
     * A RichEditor is used for the title as well as the body held in editor.
     */
    @NonNull
    public final RichEditor EditTitle;
    @NonNull
    public final FrameLayout FrmImg;
    @NonNull
    public final ImageView ImgDoc;
    @NonNull
    public final ImageView ImgMood;
    @NonNull
    public final TextView TxtDate;
    @NonNull
    public final TextView TxtMonth;
    /**
     * adLayout, flAdplaceholder and llAdBack are separate fields, so each can be reached without
     * searching the tree.
     */
    @NonNull
    public final FrameLayout adLayout;
    /**
     * Typed as a plain View because only its position and visibility are available through this
     * field.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RichEditor editor;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final LinearLayout llAdBack;
    @NonNull
    public final CardView llFile;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final CardView llMp3;
    /**
     * Scroll container wrapping the entry's content; the field name is used as it stands.
     */
    @NonNull
    public final NestedScrollView llSrollView;
    @NonNull
    public final RelativeLayout mainLayout;
    /**
     * RecyclerView that lists the entry's tags.
     */
    @NonNull
    public final RecyclerView recyclerTag;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtFile;
    @NonNull
    public final TextView txtMp3;
    @Bindable
    protected DairyModelnew mModel;

    /**
     * Each view argument is assigned to the field with the same name; _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected ActivityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView DateTime, RichEditor EditTitle, FrameLayout FrmImg, ImageView ImgDoc,
        ImageView ImgMood, TextView TxtDate, TextView TxtMonth, FrameLayout adLayout, View divider,
        RichEditor editor, FrameLayout flAdplaceholder, LinearLayout llAdBack, CardView llFile,
        LinearLayout llMain, CardView llMp3, NestedScrollView llSrollView,
        RelativeLayout mainLayout, RecyclerView recyclerTag, Toolbar toolbar, TextView txtFile,
        TextView txtMp3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DateTime = DateTime;
        this.EditTitle = EditTitle;
        this.FrmImg = FrmImg;
        this.ImgDoc = ImgDoc;
        this.ImgMood = ImgMood;
        this.TxtDate = TxtDate;
        this.TxtMonth = TxtMonth;
        this.adLayout = adLayout;
        this.divider = divider;
        this.editor = editor;
        this.flAdplaceholder = flAdplaceholder;
        this.llAdBack = llAdBack;
        this.llFile = llFile;
        this.llMain = llMain;
        this.llMp3 = llMp3;
        this.llSrollView = llSrollView;
        this.mainLayout = mainLayout;
        this.recyclerTag = recyclerTag;
        this.toolbar = toolbar;
        this.txtFile = txtFile;
        this.txtMp3 = txtMp3;
    }

    /**
     * Subclasses decide how a new model is stored in mModel and when the views update from it.
     */
    public abstract void setModel(@Nullable DairyModelnew Model);

    @Nullable
    public DairyModelnew getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_view into root, attaching it only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<ActivityViewBinding>inflateInternal(inflater, R.layout.activity_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the returned view is attached to nothing.
        return ViewDataBinding.<ActivityViewBinding>inflateInternal(inflater, R.layout.activity_view, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static ActivityViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the base binding type.
        return (ActivityViewBinding)bind(component, view, R.layout.activity_view);
    }
}
