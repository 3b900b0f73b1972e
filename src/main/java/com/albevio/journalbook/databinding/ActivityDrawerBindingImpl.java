/*
 * Wires the drawer layout's 29 slots into the ActivityDrawerBinding fields and keeps the included
 * main-screen binding in step with this one. Construction maps the views, registers the include,
 * then marks everything dirty. Invalidation, the pending-binding check and the lifecycle owner are
 * all passed on to the include. A whole-object change in the include sets flag 0, so the next
 * executeBindings runs it again.
 */
package com.albevio.journalbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.BR;
import com.albevio.journalbook.R;

/**
 * Binds the drawer layout and the activity_main layout it includes. Nothing is bound here; the
 * included binding is watched as local field 0 and executed with this one.
 */
public class ActivityDrawerBindingImpl extends ActivityDrawerBinding  {

    /**
     * Include table for mapBindings, filled in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index; mapBindings stores each view it finds under its id at that index of
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is a direct child of the root (slot 0); mapBindings finds it by the tag
        // layout/activity_main_0 on its top view and binds it into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The three arrays are parallel: name, target slot and layout, one entry per include. A
        // second include needs an entry in each.
        sIncludes.setIncludes(0,
            new String[] {"activity_main"},
            new int[] {1},
            new int[] {R.layout.activity_main});
        // Slots 2 to 28 follow the root in slot 0 and the include in slot 1, giving the size 29
        // used here and in mapBindings. A view with no entry is not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_drawer, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.Img_user, 4);
        sViewsWithIds.put(R.id.txt_dwname, 5);
        sViewsWithIds.put(R.id.txt_dwemail, 6);
        sViewsWithIds.put(R.id.Img_close, 7);
        sViewsWithIds.put(R.id.Card_images, 8);
        sViewsWithIds.put(R.id.txt_images, 9);
        sViewsWithIds.put(R.id.Card_files, 10);
        sViewsWithIds.put(R.id.txt_files, 11);
        sViewsWithIds.put(R.id.Card_rec, 12);
        sViewsWithIds.put(R.id.txt_rec, 13);
        sViewsWithIds.put(R.id.recyclerTag, 14);
        sViewsWithIds.put(R.id.ll_pro, 15);
        sViewsWithIds.put(R.id.Img_pro, 16);
        sViewsWithIds.put(R.id.ll_statistics, 17);
        sViewsWithIds.put(R.id.ll_export, 18);
        sViewsWithIds.put(R.id.ll_backup, 19);
        sViewsWithIds.put(R.id.ll_lock, 20);
        sViewsWithIds.put(R.id.ll_theme, 21);
        sViewsWithIds.put(R.id.ll_setting, 22);
        sViewsWithIds.put(R.id.ll_moreapp, 23);
        sViewsWithIds.put(R.id.ll_rateus, 24);
        sViewsWithIds.put(R.id.ll_share, 25);
        sViewsWithIds.put(R.id.ll_policy, 26);
        sViewsWithIds.put(R.id.ll_services, 27);
        sViewsWithIds.put(R.id.ll_logout, 28);
    }

    public ActivityDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[29] holding each view,
        // and the include binding, at the slot the two tables give. The private constructor then
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included binding. The arguments follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.albevio.journalbook.utils.FullDrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.albevio.journalbook.databinding.ActivityMainBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag the layout put on the root view, after mapBindings has used it.
        this.drawerLayout.setTag(null);
        // Makes the include a child of this binding, so it is rebound as part of this binding's
        // passes.
        setContainedBinding(this.includedMainView);
        // Stores this binding on the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        // Must come after includedMainView is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full pass. Assignment replaces any pending flag 0,
                // because the include is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on, so the included layout is rebound as well.
        includedMainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included one still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedMainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports true for any id, since this binding stores no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share one lifecycle owner.
        includedMainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMainView((com.albevio.journalbook.databinding.ActivityMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMainView(com.albevio.journalbook.databinding.ActivityMainBinding IncludedMainView, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Other property ids return
        // false, so no rebind is requested for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets flag 0 (0x1), the includedMainView bit in the flag map below.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving during the pass sets
            // fresh flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound; the included binding runs its pending bindings here.
        executeBindingsOn(includedMainView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedMainView
        flag 1 (0x2L): null
    flag mapping end*/
}
