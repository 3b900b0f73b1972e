/*
 * Binds a row of tag views (a check image, a text, a delete image and a divider, under a root
 * FrameLayout) into the ItemTagBinding fields and tracks a DairyModel variable with a dirty-flag
 * word. The constructor maps the inflated tree into a five-slot array, passes the slots to the
 * superclass, then calls invalidateAll so a rebind is requested. setModel only stores the model
 * and executeBindings only clears the flags, so no view content is written from the model here.
 */
package com.albevio.journalbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevio.journalbook.BR;
import com.albevio.journalbook.R;

public class ItemTagBindingImpl extends ItemTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // which has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Img_check, 1);
        sViewsWithIds.put(R.id.txt_tag, 2);
        sViewsWithIds.put(R.id.Img_delete, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, room for one observed object; the casts follow slot
        // numbers, so the argument order is check image, delete image, divider, text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit past the single model flag, so hasPendingBindings
                // reports true until executeBindings clears it.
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
            setModel((com.albevio.journalbook.model.dairy.DairyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.albevio.journalbook.model.dairy.DairyModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.journalbook.model.dairy.DairyModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.journalbook.model.dairy.DairyModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A whole-object change (BR._all) marks bit 0x1, and returning true tells
                        // the framework a rebind is wanted.
                        mDirtyFlags |= 0x1L;

                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags; no view is updated from the model here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
    flag mapping end*/
}
