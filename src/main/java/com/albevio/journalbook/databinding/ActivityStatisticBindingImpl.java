/*
 * Binds the statistics screen's inflated view tree to typed fields. A static table maps view ids
 * to slots in a 26-entry array that mapBindings fills, and the private constructor passes those
 * slots, cast to their widget and chart types, to the parent constructor. The layout declares no
 * variables, so mDirtyFlags only records whether a rebind is pending. The constructor calls
 * invalidateAll, which sets the flag and requests a rebind; executeBindings later clears the flag
 * without touching any view, and hasPendingBindings reads the same flag under the same lock.
 */
package com.albevio.journalbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.R;

public class ActivityStatisticBindingImpl extends ActivityStatisticBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 2 through 25 come from here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1, the root layout and the CardView passed first, have no id entry and are
        // left for mapBindings to find on its own.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.left, 3);
        sViewsWithIds.put(R.id.monthYearText, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.charCountView, 7);
        sViewsWithIds.put(R.id.wordCountView, 8);
        sViewsWithIds.put(R.id.dailyEntryView, 9);
        sViewsWithIds.put(R.id.entrieDailyCountText, 10);
        sViewsWithIds.put(R.id.entrieDailyShare, 11);
        sViewsWithIds.put(R.id.dailyEntryBarChart, 12);
        sViewsWithIds.put(R.id.monthlyEntryView, 13);
        sViewsWithIds.put(R.id.entrieMonthlyShare, 14);
        sViewsWithIds.put(R.id.monthlyEntryLineChart, 15);
        sViewsWithIds.put(R.id.wordsView, 16);
        sViewsWithIds.put(R.id.wordCountText, 17);
        sViewsWithIds.put(R.id.wordCountShare, 18);
        sViewsWithIds.put(R.id.wordsBarChart, 19);
        sViewsWithIds.put(R.id.wordMonthlyView, 20);
        sViewsWithIds.put(R.id.wordMonthlyCountShare, 21);
        sViewsWithIds.put(R.id.wordMonthlyLineBarChart, 22);
        sViewsWithIds.put(R.id.moodCountView, 23);
        sViewsWithIds.put(R.id.moodCountShare, 24);
        sViewsWithIds.put(R.id.moodCountBarChart, 25);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1; any nonzero
     * value means a rebind is still owed.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 must cover the highest slot in use, 25, since the private constructor reads
        // bindings[0] through bindings[25].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; for example, slot
        // 12, the daily BarChart, is the third view argument and slot 3 is the eighth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.BarChart) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.github.mikephil.charting.charts.BarChart) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the tag on the view held as adLayout now that it is in a field.
        this.adLayout.setTag(null);
        // Slot 0 is the root LinearLayout; the parent constructor takes no parameter for it, so
        // this class keeps its own reference.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Called last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and in executeBindings and read in hasPendingBindings, always
        // under this object's lock.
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
        // The layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the only work is marking the binding clean, which makes
        // hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
