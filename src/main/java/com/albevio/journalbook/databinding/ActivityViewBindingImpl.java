/*
 * Copies a DairyModelnew, the layout variable "model", into the views of an activity layout. Views
 * are found once by slot index. A long of dirty bits records what changed: 0x1 for a new or
 * changed model, 0x2 for its nested DairyModel, and 0x4 for a full refresh. setModel, the change
 * callbacks and invalidateAll set bits under the object lock and call requestRebind. The pass that
 * follows runs executeBindings, which takes and clears the bits, then updates only the views those
 * bits cover. Those views are several TextViews, the visibility of a FrameLayout and the HTML of
 * two RichEditor views.
 */
package com.albevio.journalbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.BR;
import com.albevio.journalbook.R;

public class ActivityViewBindingImpl extends ActivityViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps view ids to slot indexes 8 to 21 of the bindings array. Slots 0 to 7 are not listed
        // here; they are the root and the views that receive values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.ll_srollView, 10);
        sViewsWithIds.put(R.id.Img_doc, 11);
        sViewsWithIds.put(R.id.ll_main, 12);
        sViewsWithIds.put(R.id.Img_mood, 13);
        sViewsWithIds.put(R.id.ll_file, 14);
        sViewsWithIds.put(R.id.txt_file, 15);
        sViewsWithIds.put(R.id.ll_mp3, 16);
        sViewsWithIds.put(R.id.txt_mp3, 17);
        sViewsWithIds.put(R.id.recyclerTag, 18);
        sViewsWithIds.put(R.id.adLayout, 19);
        sViewsWithIds.put(R.id.llAdBack, 20);
        sViewsWithIds.put(R.id.fl_adplaceholder, 21);
    }
    /**
     * The TextView at slot 2 has no public field; executeBindings writes model.Imagesget() into
     * it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, slots 0 to 21, so it must be one more than the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed slots, matching updateRegistration ids 0 (model) and 1
        // (model.diDairyModel). The casts must follow the parent constructor's parameter order,
        // for example slot 5 first for DateTime and slot 0 for mainLayout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (jp.wasabeef.richeditor.RichEditor) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[9]
            , (jp.wasabeef.richeditor.RichEditor) bindings[7]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.DateTime.setTag(null);
        this.EditTitle.setTag(null);
        this.FrmImg.setTag(null);
        this.TxtDate.setTag(null);
        this.TxtMonth.setTag(null);
        this.editor.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone passes both masks in executeBindings (0x4 &
                // 0x5 = 0x4, 0x4 & 0x7 = 0x4), so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the id passed to notifyPropertyChanged too. Any other id returns false,
        // so the caller learns this layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.albevio.journalbook.model.DairyModelnew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.albevio.journalbook.model.DairyModelnew Model) {
        // Moves the slot-0 change listener to the new model, so its notifications reach
        // onFieldChange with localFieldId 0; passing null only drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field inside that lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An unknown slot returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.journalbook.model.DairyModelnew) object, fieldId);
            case 1 :
                return onChangeModelDiDairyModel((com.albevio.journalbook.model.dairy.DairyModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.journalbook.model.DairyModelnew Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a notification for one
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiDairyModel(com.albevio.journalbook.model.dairy.DairyModel ModelDiDairyModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 on its own fails the 0x5 mask (0x2 & 0x5 = 0) but passes 0x7, so only
                    // the two RichEditor views are refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change that lands during the pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or its nested object is null:
        // null text, null HTML and a hidden frame.
        java.lang.String modelDiDairyModelTitle = null;
        java.lang.String modelDiDairyModelGetContentHtml = null;
        com.albevio.journalbook.model.dairy.DairyModel modelDiDairyModel = null;
        int modelImagesViewVISIBLEViewGONE = 0;
        com.albevio.journalbook.model.DairyModelnew model = mModel;
        java.lang.String modelDaytime = null;
        java.lang.String modelImagesget = null;
        java.lang.String modelDate = null;
        java.lang.String modelMonth = null;
        boolean modelImagesBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Entered for bit 0x1 or 0x4; a change to the nested object alone skips re-reading the
            // outer model's values.
            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.daytime
                    modelDaytime = model.daytime();
                    // read model.Month
                    modelMonth = model.Month();
                    // read model.Imagesget()
                    modelImagesget = model.Imagesget();
                    // read model.Date()
                    modelDate = model.Date();
                    // read model.Images
                    modelImagesBoolean = model.Images();
                }
                if(modelImagesBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read model.Images ? View.VISIBLE : View.GONE
                modelImagesViewVISIBLEViewGONE = ((modelImagesBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The nested object is read again on any dirty bit, because a new outer model may hold
            // a different DairyModel.
            if (model != null) {
                // read model.diDairyModel
                modelDiDairyModel = model.getDiDairyModel();
            }
            // Re-registers slot 1 on the current nested object so its changes set 0x2; a null
            // value just removes the previous listener.
            this.updateRegistration(1, modelDiDairyModel);


            if (modelDiDairyModel != null) {
                // read model.diDairyModel.title
                modelDiDairyModelTitle = modelDiDairyModel.getTitle();
                // read model.diDairyModel.contentHtml
                modelDiDairyModelGetContentHtml = modelDiDairyModel.getContentHtml();
            }
        }
        // Outer-model views are written only for bits 0x1 or 0x4, using the values read in the
        // matching branch above.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DateTime, modelDaytime);
            this.FrmImg.setVisibility(modelImagesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TxtDate, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TxtMonth, modelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelImagesget);
        }
        // The editors are rewritten for any bit, since title and content come from the nested
        // object that each bit may have replaced.
        if ((dirtyFlags & 0x7L) != 0) {
            this.EditTitle.setHtml(modelDiDairyModelTitle);
            this.editor.setHtml(modelDiDairyModelGetContentHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.diDairyModel
        flag 2 (0x4L): null
    flag mapping end*/
}
