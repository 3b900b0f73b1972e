/*
 * Connects a RestoreListModel to the restore-list layout. It shows either the data section or the
 * no-data section, fills the two no-data texts from the model, and writes a fixed backup-path
 * string into txtPath. setModel and whole-object change events from the observed model set bit 0x1
 * of mDirtyFlags, while invalidateAll sets bit 0x2; each then asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and writes into the views only for the bits
 * that were set.
 */
package com.albevio.journalbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.journalbook.BR;
import com.albevio.journalbook.R;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and recycler are found by id; slots 0 to 5 are found through tags
        // written into the layout. executeBindings never writes to the toolbar or recycler.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root LinearLayout at 0, the path text at 1, the data and no-data layouts at
        // 2 and 3, the no-data texts at 4 and 5, and the toolbar and recycler at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtPath.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model bit is dropped. That loses
                // nothing, because executeBindings treats 0x2 as covering the model too through
                // its 0x3 mask.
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
        // BR.model is the binding id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.albevio.journalbook.backupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.albevio.journalbook.backupRestore.RestoreListModel Model) {
        // Moves the observer from the old model to the new one in slot 0, so change events from
        // the old object stop reaching onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs anyone observing this binding's own model property, then the rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.albevio.journalbook.backupRestore.RestoreListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.albevio.journalbook.backupRestore.RestoreListModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A change event for a single
        // property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Taking a snapshot and resetting under the lock means a change arriving while views
            // are being written sets fresh bits that a later pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetNoDataDetail = null;
        com.albevio.journalbook.backupRestore.RestoreListModel model = mModel;
        boolean modelIsListData = false;
        java.lang.String modelGetNoDataText = null;
        boolean notModelIsListData = false;
        int modelIsListDataViewVISIBLEViewGONE = 0;
        int notModelIsListDataViewVISIBLEViewGONE = 0;

        // 0x3 covers both the model bit and the invalidateAll bit, so the model is read on the
        // first bind as well as after each model change.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: listData stays false, so linData becomes
                // GONE, linNoData becomes VISIBLE and both no-data texts are set to null.
                if (model != null) {
                    // read model.listData
                    modelIsListData = model.isListData();
                    // read model.noDataDetail
                    modelGetNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelGetNoDataText = model.getNoDataText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsListData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.listData ? View.VISIBLE : View.GONE
                modelIsListDataViewVISIBLEViewGONE = ((modelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !model.listData
                notModelIsListData = !modelIsListData;
            if((dirtyFlags & 0x3L) != 0) {
                if(notModelIsListData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !model.listData ? View.VISIBLE : View.GONE
                notModelIsListDataViewVISIBLEViewGONE = ((notModelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two sections always get opposite visibilities: if isListData() is true, linData is
        // VISIBLE and linNoData is GONE, and the reverse when it is false.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(notModelIsListDataViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelGetNoDataDetail);
        }
        // Runs after invalidateAll, which includes the first bind from the constructor, but not
        // after setModel alone, because the path text does not depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPath, "Backup Path : /storage/emulated/0/MyDiaryBackup");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
