package com.albevio.journalbook.backupRestore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * State of the restore list screen (activity_restore_list): either the list of backups or a
 * "no data" message. BR holds no ids for these properties, so a change is announced for the
 * whole object, which is what ActivityRestoreListBindingImpl listens for.
 */
public class RestoreListModel extends BaseObservable {
    private boolean listData;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public boolean isListData() {
        return listData;
    }

    public void setListData(boolean listData) {
        this.listData = listData;
        notifyChange();
    }

    @Bindable
    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
        notifyChange();
    }

    @Bindable
    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
        notifyChange();
    }
}
