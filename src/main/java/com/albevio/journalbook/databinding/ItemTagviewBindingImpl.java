/*
 * Shows a TagModel's title twice, as "# title" in an unnamed TextView and as "#title" in txtTag,
 * and re-renders when the model is replaced or reports a whole-object change. setModel registers
 * the model as observed field 0, marks bit 0x1 and requests a rebind. onFieldChange routes field 0
 * changes to onChangeModel, which marks the same bit. executeBindings takes and clears the flag
 * word under the lock, then writes both texts when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.albevio.journalbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevio.journalbook.BR;
import com.albevio.journalbook.R;

public class ItemTagviewBindingImpl extends ItemTagviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card gets an id-based slot; slots 0 to 2 are the root and the two bound text
        // views, which mapBindings locates from their layout tags.
        sViewsWithIds.put(R.id.card_main, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTagviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, plain text 1, txtTag 2, card 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTagviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The bound views' lookup tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next executeBindings to write both texts even if no model was
                // ever set.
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
            setModel((com.albevio.journalbook.model.tag.TagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.albevio.journalbook.model.tag.TagModel Model) {
        // Registering under local id 0 is what makes onFieldChange receive this model's change
        // events; a new model replaces the earlier registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.model is the same model variable id that setVariable checks.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.journalbook.model.tag.TagModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.journalbook.model.tag.TagModel Model, int fieldId) {
        switch (fieldId) {
            // Only field id BR._all marks the model dirty. Any other field id returns false and
            // triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;

                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag set while the views are written below
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hashModelTagTitle = null;
        com.albevio.journalbook.model.tag.TagModel model = mModel;
        java.lang.String modelTagTitle = null;
        java.lang.String hashSpaceModelTagTitle = null;

        // 0x3 covers both the model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title stays null, and Java string concatenation then
                // yields "# null" and "#null".
                if (model != null) {
                    // read model.getTagTitle()
                    modelTagTitle = model.getTagTitle();
                }


                // read ("# ") + (model.getTagTitle())
                hashSpaceModelTagTitle = ("# ") + (modelTagTitle);


                // read ("#") + (model.getTagTitle())
                hashModelTagTitle = ("#") + (modelTagTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: the title "travel" gives "# travel" here and "#travel" in txtTag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hashSpaceModelTagTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTag, hashModelTagTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
    flag mapping end*/
}
