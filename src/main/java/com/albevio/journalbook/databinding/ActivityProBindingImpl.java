/*
 * Builds the purchase screen binding. It maps the layout's seventeen ids plus the root into an
 * array, casts each slot to its view type for ActivityProBinding, and marks itself dirty. Its
 * single dirty flag is cleared by executeBindings without touching any view, since the layout
 * binds no data.
 */
package com.albevio.journalbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

public class ActivityProBindingImpl extends ActivityProBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout, so ids start at 1. After the two header icons, each
        // option takes five slots in a row: card, purchase LinearLayout, price, RelativeLayout,
        // done image.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.imgHelp, 2);
        sViewsWithIds.put(R.id.cardMonthly, 3);
        sViewsWithIds.put(R.id.linMonthPurchase, 4);
        sViewsWithIds.put(R.id.txtMonthlyPrice, 5);
        sViewsWithIds.put(R.id.relMonthly, 6);
        sViewsWithIds.put(R.id.imageDoneMonthly, 7);
        sViewsWithIds.put(R.id.cardYearly, 8);
        sViewsWithIds.put(R.id.linYearlyPurchase, 9);
        sViewsWithIds.put(R.id.txtYearlyPrice, 10);
        sViewsWithIds.put(R.id.relYearly, 11);
        sViewsWithIds.put(R.id.imageDoneyearly, 12);
        sViewsWithIds.put(R.id.cardForever, 13);
        sViewsWithIds.put(R.id.linForeverPurchase, 14);
        sViewsWithIds.put(R.id.txtForeverPrice, 15);
        sViewsWithIds.put(R.id.relForever, 16);
        sViewsWithIds.put(R.id.imageDoneForever, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 is the root plus the seventeen mapped ids. It has to match the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in superclass parameter order. For example, cardForever is
        // bindings[13], cardMonthly is 3 and cardYearly is 8, because monthly fills slots 3 to 7,
        // yearly 8 to 12 and forever 13 to 17.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root element.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so the view can be traced back to it.
        setRootTag(root);
        // Called only after every field is set, because it flags the binding dirty and requests
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. This overwrites the all-ones value that the field starts
                // with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is bound, so resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
