/*
 * Declares the public view references of the rich-edit layout, together with a DairyModelnew model
 * variable. The views include two RichEditor fields, a row of formatting ImageButtons, two
 * RecyclerViews, a SeekBar with two time labels, cards, frames, scroll containers and a toolbar.
 * The fields are final and set once by the constructor from views a subclass has already located
 * and cast, so callers read views directly instead of searching by id. All static inflate and bind
 * overloads resolve to R.layout.activity_richedit, with the default component or a supplied one.
 */
package com.albevio.journalbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.utils.MyNestedScrollView;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ActivityRicheditBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout BtnDoc;
    @NonNull
    public final ProgressBar CropProgressBar;
    /**
     * EditTitle and editor are both RichEditor views from the wasabeef richeditor library, so each
     * keeps its own content and must be read separately.
     */
    @NonNull
    public final RichEditor EditTitle;
    @NonNull
    public final ImageView ImgDelFile;
    @NonNull
    public final ImageView ImgDelPlayer;
    @NonNull
    public final ImageView ImgMood;
    @NonNull
    public final ImageView ImgType;
    @NonNull
    public final TextView TxtNote;
    @NonNull
    public final TextView TxtTitle;
    /**
     * Apart from actionTag, every action field is an ImageButton. If a view's element type in the
     * layout changes, the declared type here has to change with it, or the subclass's cast into
     * this field fails.
     */
    @NonNull
    public final ImageButton actionAlignCenter;
    @NonNull
    public final ImageButton actionAlignLeft;
    @NonNull
    public final ImageButton actionAlignRight;
    @NonNull
    public final ImageButton actionBgColor;
    @NonNull
    public final ImageButton actionBlockquote;
    @NonNull
    public final ImageButton actionBold;
    @NonNull
    public final ImageButton actionHeading1;
    @NonNull
    public final ImageButton actionHeading2;
    @NonNull
    public final ImageButton actionHeading3;
    @NonNull
    public final ImageButton actionHeading4;
    @NonNull
    public final ImageButton actionHeading5;
    @NonNull
    public final ImageButton actionHeading6;
    @NonNull
    public final ImageButton actionIndent;
    @NonNull
    public final ImageButton actionInsertBullets;
    @NonNull
    public final ImageButton actionInsertCheckbox;
    @NonNull
    public final ImageButton actionInsertLink;
    @NonNull
    public final ImageButton actionInsertNumbers;
    @NonNull
    public final ImageButton actionItalic;
    @NonNull
    public final ImageButton actionOutdent;
    @NonNull
    public final ImageButton actionRedo;
    @NonNull
    public final ImageButton actionStrikethrough;
    @NonNull
    public final ImageButton actionSubscript;
    @NonNull
    public final ImageButton actionSuperscript;
    /**
     * actionTag is an ImageView, unlike the ImageButton action fields around it.
     */
    @NonNull
    public final ImageView actionTag;
    @NonNull
    public final ImageButton actionTxtColor;
    @NonNull
    public final ImageButton actionUnderline;
    @NonNull
    public final ImageButton actionUndo;
    @NonNull
    public final ImageView button;
    @NonNull
    public final TextView date;
    /**
     * divider is typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RichEditor editor;
    @NonNull
    public final RelativeLayout linMain;
    /**
     * llDate and llMood are CardViews, llDocument and llPlay are FrameLayouts and llMain is a
     * LinearLayout; each field type follows the element type in the layout.
     */
    @NonNull
    public final CardView llDate;
    @NonNull
    public final FrameLayout llDocument;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final CardView llMood;
    @NonNull
    public final FrameLayout llPlay;
    /**
     * recyclerImg and recyclerTag get no adapter in this class. Code using the binding must attach
     * an adapter and layout manager before either list shows items.
     */
    @NonNull
    public final RecyclerView recyclerImg;
    @NonNull
    public final RecyclerView recyclerTag;
    /**
     * sBar is a standard SeekBar. songTime and startTime are separate TextViews, and nothing in
     * this class links their text to the bar's progress.
     */
    @NonNull
    public final SeekBar sBar;
    /**
     * scrollMain uses the app's own MyNestedScrollView type, so the layout must declare that exact
     * class for the cast into this field to hold.
     */
    @NonNull
    public final MyNestedScrollView scrollMain;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final TextView songTime;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtDocname;
    @Bindable
    protected DairyModelnew mModel;
    /**
     * Arguments arrive in a fixed positional order that callers must match exactly. Because many
     * share a type, such as the ImageButtons, a swapped pair would still compile and bind the
     * wrong view to a field. _localFieldCount is the number of observable objects the base class
     * can track.
     */
    protected ActivityRicheditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout BtnDoc, ProgressBar CropProgressBar, RichEditor EditTitle
        , ImageView ImgDelFile, ImageView ImgDelPlayer, ImageView ImgMood, ImageView ImgType
        , TextView TxtNote, TextView TxtTitle, ImageButton actionAlignCenter, ImageButton actionAlignLeft
        , ImageButton actionAlignRight, ImageButton actionBgColor, ImageButton actionBlockquote
        , ImageButton actionBold, ImageButton actionHeading1, ImageButton actionHeading2
        , ImageButton actionHeading3, ImageButton actionHeading4, ImageButton actionHeading5
        , ImageButton actionHeading6, ImageButton actionIndent, ImageButton actionInsertBullets
        , ImageButton actionInsertCheckbox, ImageButton actionInsertLink, ImageButton actionInsertNumbers
        , ImageButton actionItalic, ImageButton actionOutdent, ImageButton actionRedo
        , ImageButton actionStrikethrough, ImageButton actionSubscript, ImageButton actionSuperscript
        , ImageView actionTag, ImageButton actionTxtColor, ImageButton actionUnderline
        , ImageButton actionUndo, ImageView button, TextView date, View divider
        , RichEditor editor, RelativeLayout linMain, CardView llDate, FrameLayout llDocument
        , LinearLayout llMain, CardView llMood, FrameLayout llPlay, RecyclerView recyclerImg
        , RecyclerView recyclerTag, SeekBar sBar, MyNestedScrollView scrollMain
        , HorizontalScrollView scrollView, TextView songTime, TextView startTime
        , Toolbar toolbar, TextView txtDocname) {
        // The ViewDataBinding constructor runs first and keeps the root and binding component, and
        // only then are the view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.BtnDoc = BtnDoc;
        this.CropProgressBar = CropProgressBar;
        this.EditTitle = EditTitle;
        this.ImgDelFile = ImgDelFile;
        this.ImgDelPlayer = ImgDelPlayer;
        this.ImgMood = ImgMood;
        this.ImgType = ImgType;
        this.TxtNote = TxtNote;
        this.TxtTitle = TxtTitle;
        this.actionAlignCenter = actionAlignCenter;
        this.actionAlignLeft = actionAlignLeft;
        this.actionAlignRight = actionAlignRight;
        this.actionBgColor = actionBgColor;
        this.actionBlockquote = actionBlockquote;
        this.actionBold = actionBold;
        this.actionHeading1 = actionHeading1;
        this.actionHeading2 = actionHeading2;
        this.actionHeading3 = actionHeading3;
        this.actionHeading4 = actionHeading4;
        this.actionHeading5 = actionHeading5;
        this.actionHeading6 = actionHeading6;
        this.actionIndent = actionIndent;
        this.actionInsertBullets = actionInsertBullets;
        this.actionInsertCheckbox = actionInsertCheckbox;
        this.actionInsertLink = actionInsertLink;
        this.actionInsertNumbers = actionInsertNumbers;
        this.actionItalic = actionItalic;
        this.actionOutdent = actionOutdent;
        this.actionRedo = actionRedo;
        this.actionStrikethrough = actionStrikethrough;
        this.actionSubscript = actionSubscript;
        this.actionSuperscript = actionSuperscript;
        this.actionTag = actionTag;
        this.actionTxtColor = actionTxtColor;
        this.actionUnderline = actionUnderline;
        this.actionUndo = actionUndo;
        this.button = button;
        this.date = date;
        this.divider = divider;
        this.editor = editor;
        this.linMain = linMain;
        this.llDate = llDate;
        this.llDocument = llDocument;
        this.llMain = llMain;
        this.llMood = llMood;
        this.llPlay = llPlay;
        this.recyclerImg = recyclerImg;
        this.recyclerTag = recyclerTag;
        this.sBar = sBar;
        this.scrollMain = scrollMain;
        this.scrollView = scrollView;
        this.songTime = songTime;
        this.startTime = startTime;
        this.toolbar = toolbar;
        this.txtDocname = txtDocname;
    }
    /**
     * Implementations store and observe the model and schedule a rebind; a null model is accepted.
     */
    public abstract void setModel(@Nullable DairyModelnew model);
    @Nullable
    public DairyModelnew getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityRicheditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRicheditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and with attachToRoot true the new view is also added
        // to it.
        return ViewDataBinding.<ActivityRicheditBinding>inflateInternal(inflater, R.layout.activity_richedit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRicheditBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component, which inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRicheditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view has no container layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<ActivityRicheditBinding>inflateInternal(inflater, R.layout.activity_richedit, null, false, component);
    }
    @NonNull
    public static ActivityRicheditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRicheditBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of an inflated activity_richedit layout, since the cast
        // relies on the library returning the subclass it maps to that layout id.
        return (ActivityRicheditBinding)bind(component, view, R.layout.activity_richedit);
    }
}
