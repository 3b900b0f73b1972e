/*
 * Binds a ColorModel to the item_colorlist views. The background frame gets the model colour, and
 * an ImageView is shown or hidden according to the checked state. The constructor finds all three
 * views by their binding tags, and setModel registers the model and sets flag 0x1. executeBindings
 * reads both values and applies them when flag 0x1 or the full-invalidation flag 0x2 is set. Flag
 * changes happen under the binding's lock.
 */
package com.albevio.journalbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevio.journalbook.BR;

public class ItemColorlistBindingImpl extends ItemColorlistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both bound views are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemColorlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root frame, 1 the FrmBkg frame and 2 the check ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColorlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the watched model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tag this view was found by, as is also done for the two views below.
        this.FrmBkg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The check ImageView has no id, so it is reached only through this field.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation flag; the 0x3 tests in executeBindings treat it like a model
                // change.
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
            // The cast expects a ColorModel or null for the model id.
            setModel((com.albevio.journalbook.model.ColorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.albevio.journalbook.model.ColorModel Model) {
        // Moves the change listener from the previous model to this one; a null Model just removes
        // it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.journalbook.model.ColorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.journalbook.model.ColorModel Model, int fieldId) {
        // Only a whole-object notification rebinds. A notice for one property such as checked is
        // ignored, so the check mark updates only after a whole-object notice, setModel or
        // invalidateAll.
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
        // Taking and clearing the flags under the lock lets a change made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albevio.journalbook.model.ColorModel model = mModel;
        // These defaults are applied when the model is null.
        int modelColor = 0;
        boolean modelIsChecked = false;
        int modelIsCheckedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model gives colour 0 (transparent) and hides the check mark.
                if (model != null) {
                    // read model.color()
                    modelColor = model.color();
                    // read model.checked
                    modelIsChecked = model.isChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.checked ? View.VISIBLE : View.GONE
                modelIsCheckedViewVISIBLEViewGONE = ((modelIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable; for example 0xFFFF0000
            // paints the frame opaque red.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.FrmBkg, androidx.databinding.adapters.Converters.convertColorToDrawable(modelColor));
            // VISIBLE when checked; otherwise GONE, so the mark takes no space in the layout.
            this.mboundView2.setVisibility(modelIsCheckedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.checked ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.checked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
