/*
 * Fills a diary row from one DairyModelnew and its nested DairyModel. setModel and the two change
 * callbacks only record what changed in mDirtyFlags and ask for a rebind. executeBindings later
 * reads the month-year header, day, title, image flag and nested content text, then writes only
 * the views whose inputs are dirty. mDirtyFlags is the state these methods share, and every read
 * or write of it happens inside synchronized(this). The model watched in local field 0 is set in
 * setModel, and the nested object watched in local field 1 is re-registered on each binding pass.
 */
package com.albevio.journalbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevio.journalbook.BR;
import com.albevio.journalbook.R;

/**
 * Binds one DairyModelnew variable, "model", to a diary row. Dirty bits: 0x1 is model, 0x2 is
 * model.diDairyModel and 0x4 is a full refresh.
 */
public class ItemDiaryBindingImpl extends ItemDiaryBinding {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings has nothing to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are bound views found by tag; 6 to 9 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_main, 6);
        sViewsWithIds.put(R.id.rootView, 7);
        sViewsWithIds.put(R.id.Img_mood, 8);
        sViewsWithIds.put(R.id.Img_delete, 9);
    }
    /**
     * The root LinearLayout in slot 0, kept here because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, indexes 0 to 9, matching the tag slots and the
        // sViewsWithIds values above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 watches model and local field 1 watches model.diDairyModel.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Once mapBindings has found the views, their binding tags are no longer needed, so they
        // are cleared.
        this.ImgDiary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtDate.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil.getBinding
        // on that view returns it.
        setRootTag(root);
        // Queues a full first pass. With no model set yet, that pass leaves every text null and
        // sets the image to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the full-refresh bit already covers everything, so
                // other pending bits are replaced.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Returns false for any id other than BR.model so the caller knows the variable was not
        // applied. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        // BR.model is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.albevio.journalbook.model.DairyModelnew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.albevio.journalbook.model.DairyModelnew Model) {
        // Moves the local-field-0 listener from the previous model to this one, so changes on the
        // old object stop dirtying this row. A null model simply unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reaches listeners on this binding. requestRebind only schedules
        // executeBindings, so several setModel calls before the next frame share one pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is made in setModel and 1 in executeBindings.
        // Any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.journalbook.model.DairyModelnew) object, fieldId);
            case 1 :
                return onChangeModelDiDairyModel((com.albevio.journalbook.model.dairy.DairyModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.journalbook.model.DairyModelnew Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty. A notification for a
        // single property returns false and changes nothing.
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
                    // This sets bit 0x2 alone, so the next pass refreshes only the content text
                    // and skips the header, day, title and image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and triggers a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevio.journalbook.model.DairyModelnew model = mModel;
        com.albevio.journalbook.model.dairy.DairyModel modelDiDairyModel = null;
        java.lang.String modelMonthYear = null;
        java.lang.String modelDate = null;
        java.lang.String modelSimpleTitle = null;
        java.lang.String modelDiDairyModelSimpleContent = null;
        boolean modelImagesBoolean = false;
        int modelImagesViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means model or a full refresh. The header, day, title and image depend only on
            // model, so a change to diDairyModel alone (0x2) skips them.
            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.MonthYear()
                    modelMonthYear = model.MonthYear();
                    // read model.Date()
                    modelDate = model.Date();
                    // read model.SimpleTitle()
                    modelSimpleTitle = model.SimpleTitle();
                    // read model.Images()
                    modelImagesBoolean = model.Images();
                }
                if(modelImagesBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read model.Images() ? View.VISIBLE : View.GONE
                modelImagesViewVISIBLEViewGONE = ((modelImagesBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The nested object is reread on any dirty bit, including 0x2 alone, because its
            // content text is rewritten whenever any bit is set.
            if (model != null) {
                // read model.diDairyModel
                modelDiDairyModel = model.getDiDairyModel();
            }
            // This re-points the field-1 listener at the current nested object, so after
            // setModel(m) it watches m.getDiDairyModel(). When the nested object is null, the
            // listener is removed.
            this.updateRegistration(1, modelDiDairyModel);


            if (modelDiDairyModel != null) {
                // read model.diDairyModel.simpleContent
                modelDiDairyModelSimpleContent = modelDiDairyModel.getSimpleContent();
            }
        }
        // Example: if only 0x2 is pending, 0x2 & 0x5 is 0. This block is skipped and only the
        // content text below is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ImgDiary.setVisibility(modelImagesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSimpleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, modelMonthYear);
        }
        // 0x7 matches any of the three bits, so the content text is written in every pass. It is
        // null when the model or its nested object is null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDiDairyModelSimpleContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.diDairyModel
        flag 2 (0x4L): null
        flag 3 (0x8L): model.Images() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.Images() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
