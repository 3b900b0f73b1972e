/*
 * Binds a RecordCombineModel to the item_audio views. The constructor collects twelve views into
 * slots, and setModel registers the model and sets flag 0x1. executeBindings then copies
 * model.settitle() into both title TextViews. Two flags are used: 0x1 for a model change and 0x2
 * for a full invalidation, and a rebind applies the title when either is set. The flags are
 * changed under the binding's own lock, and executeBindings clears them before reading the model,
 * so a change made meanwhile schedules another pass.
 */
package com.albevio.journalbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevio.journalbook.BR;
import com.albevio.journalbook.R;

public class ItemAudioBindingImpl extends ItemAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2, the title texts of the two rows, are found by their binding tags.
        sViewsWithIds.put(R.id.ll_play, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.sBar, 5);
        sViewsWithIds.put(R.id.startTime, 6);
        sViewsWithIds.put(R.id.songTime, 7);
        sViewsWithIds.put(R.id.ll_main, 8);
        sViewsWithIds.put(R.id.Img_menu, 9);
        sViewsWithIds.put(R.id.ll_main1, 10);
        sViewsWithIds.put(R.id.img_share, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and 2 are the tagged title texts, and slots 3 to 11 are the
        // id-mapped views, 12 in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the model, watched in field slot 0. View slots map to fields by
        // position, for example bindings[9] is ImgMenu and bindings[4] is button.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two title TextViews have no ids, so they are reachable only through these private
        // fields.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind and passes the same 0x3 test as a model change.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.model is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.albevio.journalbook.model.RecordCombineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.albevio.journalbook.model.RecordCombineModel Model) {
        // Moves the change listener in local field 0 from the previous model to this one, or drops
        // it when Model is null.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the binding itself that its model property changed.
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it now, so several setModel calls before
        // the next frame lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched object, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.journalbook.model.RecordCombineModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.journalbook.model.RecordCombineModel Model, int fieldId) {
        // Only a whole-object notification marks the title dirty. A notice for a single property
        // returns false, and the title stays as it was until setModel or invalidateAll runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets them again and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevio.journalbook.model.RecordCombineModel model = mModel;
        java.lang.String modelSettitle = null;

        // 0x3 covers both flags; after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // settitle() gives the title, or the recording's date when the title is blank.
                if (model != null) {
                    // read model.settitle()
                    modelSettitle = model.settitle();
                }
        }
        // Both rows show the same title; the adapter shows one of them.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves modelSettitle null, and that null is passed as the text of both
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSettitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSettitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
