/*
 * Shows a DairyContentModel's file name in the document row's text view. setModel registers the
 * model as the only observed object, sets bit 0x1 and schedules a rebind. invalidateAll sets bit
 * 0x2 for a full refresh. executeBindings clears the flags under the lock and, if either bit was
 * set, writes model.filename() into the text view.
 */
package com.albevio.journalbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevio.journalbook.BR;
import com.albevio.journalbook.R;

public class ItemDocBindingImpl extends ItemDocBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, the file name text, is found by its binding tag.
        sViewsWithIds.put(R.id.ll_document, 2);
        sViewsWithIds.put(R.id.Img_type, 3);
        sViewsWithIds.put(R.id.Img_menu, 4);
        sViewsWithIds.put(R.id.img_share, 5);
    }
    /**
     * The root FrameLayout (slot 0) and the file-name TextView (slot 1). The base class exposes
     * neither of them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is found by tag, and 2 to 5 are found by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the model. The views are passed in the base constructor's order:
        // menu (4), type (3), share (5), then the document row (2).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with no model, so the file name text starts out empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Assignment replaces any bits already pending.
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
            setModel((com.albevio.journalbook.model.dairyContent.DairyContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.albevio.journalbook.model.dairyContent.DairyContentModel Model) {
        // Moves the change listener to the new model. A null model unregisters it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Only schedules executeBindings, so the text updates on the next pass and not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.journalbook.model.dairyContent.DairyContentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.journalbook.model.dairyContent.DairyContentModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the row. A property-specific
        // notification returns false.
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
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a change made during the pass sets fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevio.journalbook.model.dairyContent.DairyContentModel model = mModel;
        java.lang.String modelFilename = null;

        // Example: after setModel only 0x1 is pending, and 0x1 & 0x3 is non-zero, so the name is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, so the text view shows nothing.
                if (model != null) {
                    // read model.filename()
                    modelFilename = model.filename();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelFilename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
