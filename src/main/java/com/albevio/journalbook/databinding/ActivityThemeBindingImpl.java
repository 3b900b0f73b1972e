/*
 * Binds the theme picker's inflated views to the fields of its parent class. A static id table
 * assigns views to slots 1 through 14 of a 15-entry array that mapBindings fills, slot 0 being the
 * root. The private constructor casts each slot and passes it to the parent in parameter order.
 * There are no variables, so mDirtyFlags only records a pending rebind: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.albevio.journalbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

public class ActivityThemeBindingImpl extends ActivityThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root, bkgTheme in slot 0, has no entry here; every other slot from 1 to 14 is
        // listed.
        sViewsWithIds.put(R.id.Img_close, 1);
        sViewsWithIds.put(R.id.Img_theme, 2);
        sViewsWithIds.put(R.id.Card_apply, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.theme_1, 5);
        sViewsWithIds.put(R.id.selected_1, 6);
        sViewsWithIds.put(R.id.theme_2, 7);
        sViewsWithIds.put(R.id.selected_2, 8);
        sViewsWithIds.put(R.id.theme_3, 9);
        sViewsWithIds.put(R.id.selected_3, 10);
        sViewsWithIds.put(R.id.Img_pro1, 11);
        sViewsWithIds.put(R.id.theme_4, 12);
        sViewsWithIds.put(R.id.selected_4, 13);
        sViewsWithIds.put(R.id.Img_pro2, 14);
    }
    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters; for example, CardApply
        // comes first but lives in slot 3, and bkgTheme, the root in slot 0, is sixth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            );
        // bkgTheme is the root view, and its tag is cleared now that the view is held in a field.
        this.bkgTheme.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after all fields and the root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards this write, the clear in executeBindings and the read in
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
