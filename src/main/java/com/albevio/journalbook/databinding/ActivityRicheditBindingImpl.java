/*
 * Connects the rich-edit screen's 55 views to a DairyModelnew and copies the nested DairyModel's
 * title, content HTML and formatted date into three of them. The constructor maps view ids to
 * slots of a bindings array and hands the typed views to the superclass. It calls invalidateAll
 * last, so the first pass writes every value. All change tracking runs through one bit mask,
 * mDirtyFlags, which is read and written under synchronized(this): setModel sets 0x1, a change
 * reported by the nested DairyModel sets 0x2, and invalidateAll sets 0x4. executeBindings takes
 * and clears that mask, reads the model chain with null checks, and registers the nested
 * DairyModel again as observed local field 1 on each pass.
 */
package com.albevio.journalbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.BR;
import com.albevio.journalbook.R;

public class ActivityRicheditBindingImpl extends ActivityRicheditBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and every slot comes from this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, for slots 4 to 54; slots 0 to 3 have no
     * entry here. Every slot number must match the cast used for it in the private constructor,
     * e.g. R.id.sBar goes to slot 18, which is cast to SeekBar.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scroll_main, 5);
        sViewsWithIds.put(R.id.llMain, 6);
        sViewsWithIds.put(R.id.llDate, 7);
        sViewsWithIds.put(R.id.ll_mood, 8);
        sViewsWithIds.put(R.id.Img_mood, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.Txt_title, 11);
        sViewsWithIds.put(R.id.Txt_note, 12);
        sViewsWithIds.put(R.id.recyclerTag, 13);
        sViewsWithIds.put(R.id.recycler_img, 14);
        sViewsWithIds.put(R.id.ll_play, 15);
        sViewsWithIds.put(R.id.button, 16);
        sViewsWithIds.put(R.id.startTime, 17);
        sViewsWithIds.put(R.id.sBar, 18);
        sViewsWithIds.put(R.id.songTime, 19);
        sViewsWithIds.put(R.id.Img_delPlayer, 20);
        sViewsWithIds.put(R.id.ll_document, 21);
        sViewsWithIds.put(R.id.Img_type, 22);
        sViewsWithIds.put(R.id.txt_docname, 23);
        sViewsWithIds.put(R.id.Img_delFile, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.Btn_Doc, 26);
        sViewsWithIds.put(R.id.action_tag, 27);
        sViewsWithIds.put(R.id.action_undo, 28);
        sViewsWithIds.put(R.id.action_redo, 29);
        sViewsWithIds.put(R.id.action_bold, 30);
        sViewsWithIds.put(R.id.action_italic, 31);
        sViewsWithIds.put(R.id.action_subscript, 32);
        sViewsWithIds.put(R.id.action_superscript, 33);
        sViewsWithIds.put(R.id.action_strikethrough, 34);
        sViewsWithIds.put(R.id.action_underline, 35);
        sViewsWithIds.put(R.id.action_heading1, 36);
        sViewsWithIds.put(R.id.action_heading2, 37);
        sViewsWithIds.put(R.id.action_heading3, 38);
        sViewsWithIds.put(R.id.action_heading4, 39);
        sViewsWithIds.put(R.id.action_heading5, 40);
        sViewsWithIds.put(R.id.action_heading6, 41);
        sViewsWithIds.put(R.id.action_txt_color, 42);
        sViewsWithIds.put(R.id.action_bg_color, 43);
        sViewsWithIds.put(R.id.action_indent, 44);
        sViewsWithIds.put(R.id.action_outdent, 45);
        sViewsWithIds.put(R.id.action_align_left, 46);
        sViewsWithIds.put(R.id.action_align_center, 47);
        sViewsWithIds.put(R.id.action_align_right, 48);
        sViewsWithIds.put(R.id.action_insert_bullets, 49);
        sViewsWithIds.put(R.id.action_insert_numbers, 50);
        sViewsWithIds.put(R.id.action_blockquote, 51);
        sViewsWithIds.put(R.id.action_insert_link, 52);
        sViewsWithIds.put(R.id.action_insert_checkbox, 53);
        sViewsWithIds.put(R.id.CropProgressBar, 54);
    }

    public ActivityRicheditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array length: one slot for each index 0 through 54 used by the map and by the
        // cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityRicheditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: one for the model (id 0) and one for its nested DairyModel
        // (id 1), which are the two ids onFieldChange handles. Views are passed by slot index in
        // the order the superclass constructor expects, so reordering either list hands views to
        // the wrong fields or fails a cast.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[54]
            , (jp.wasabeef.richeditor.RichEditor) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageButton) bindings[48]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.ImageButton) bindings[53]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (jp.wasabeef.richeditor.RichEditor) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.SeekBar) bindings[18]
            , (com.albevio.journalbook.utils.MyNestedScrollView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[23]
            );
        // These tags are cleared only after mapBindings has read the views in the this(...) call.
        // setRootTag then records this binding on the root view. invalidateAll comes last, so
        // every field is set before the first rebind is requested.
        this.EditTitle.setTag(null);
        this.date.setTag(null);
        this.editor.setTag(null);
        this.linMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4 rather than OR-ing it in; since executeBindings tests 0x7, this
     * one bit is enough to make the next pass rewrite all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock its writers use, so a bit set by setModel or by a field
     * change is seen here; any nonzero mask, e.g. 0x2 alone, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the id of the model variable. For any other id this returns false, and
        // nothing changes.
        if (BR.model == variableId) {
            setModel((com.albevio.journalbook.model.DairyModelnew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as observed local field 0 before storing it, so later changes on it
     * arrive at onFieldChange case 0; the 0x1 bit then makes the next executeBindings reread the
     * whole chain from this model.
     */
    @Override
    public void setModel(@Nullable com.albevio.journalbook.model.DairyModelnew Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the model variable changed. Then a rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Routes a change by local field id: 0 is the model registered in setModel, and 1 is the
     * nested DairyModel registered in executeBindings. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.journalbook.model.DairyModelnew) object, fieldId);
            case 1 :
                return onChangeModelDiDairyModel((com.albevio.journalbook.model.dairy.DairyModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.journalbook.model.DairyModelnew Model, int fieldId) {
        // Only field id BR._all marks the model dirty. Any other id returns false, and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the nested DairyModel reports BR._all, e.g. after its title changes; any
     * other field id returns false and leaves the mask as it is.
     */
    private boolean onChangeModelDiDairyModel(com.albevio.journalbook.model.dairy.DairyModel ModelDiDairyModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that lands while views are
        // being written sets a new bit and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diDairyModelContentHtml = null;
        com.albevio.journalbook.model.DairyModelnew model = mModel;
        java.lang.String diDairyModelTitle = null;
        java.lang.String constantsGetDateDiDairyModelDatetime = null;
        long diDairyModelDatetime = 0;
        com.albevio.journalbook.model.dairy.DairyModel diDairyModel = null;

        // 0x7 covers all three bits, so any single reason rereads everything: a mask of 0x2 gives
        // 0x2 & 0x7 = 2, which is nonzero. With a null model every read falls back to null or 0,
        // and Constants.getDate is still called with 0.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read model.diDairyModel
                    diDairyModel = (model != null) ? model.getDiDairyModel() : null;
                    // observe model.diDairyModel
                    updateRegistration(1, diDairyModel);
                    // read model.diDairyModel.contentHtml
                    diDairyModelContentHtml = (diDairyModel != null) ? diDairyModel.getContentHtml() : null;
                    // read model.diDairyModel.title
                    diDairyModelTitle = (diDairyModel != null) ? diDairyModel.getTitle() : null;
                    // read model.diDairyModel.datetime
                    diDairyModelDatetime = (diDairyModel != null) ? diDairyModel.getDatetime() : 0;


                    // read Constants.getDate(model.diDairyModel.datetime)
                    constantsGetDateDiDairyModelDatetime = com.albevio.journalbook.utils.Constants.getDate(diDairyModelDatetime);
        }
        // This is the same test as above, so the three views are written exactly when their values
        // were read; a null title or content is passed on to setHtml as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            this.EditTitle.setHtml(diDairyModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, constantsGetDateDiDairyModelDatetime);
            this.editor.setHtml(diDairyModelContentHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Model.diDairyModel
        flag 2 (0x4L): null
    flag mapping end*/
}
