/*
 * Bundles a list of diary entries with a list of content items so both can travel together through
 * a Parcel. writeToParcel writes the entry list before the content list, and the Parcel
 * constructor reads them back in that order using each type's CREATOR. Swapping either order would
 * make reading fail or return wrong data.
 */
package com.albevio.journalbook.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;

import java.util.ArrayList;
import java.util.List;

public class DairyDocumentModel extends BaseObservable implements Parcelable {

            List<DairyModel> dairyModelList = new ArrayList<>();
            List<DairyContentModel> dairyContentModels = new ArrayList<>();

    protected DairyDocumentModel(Parcel in) {
// createTypedArrayList returns null when a null list was written. In that case the getters return
// null despite the field initialisers.
dairyModelList=in.createTypedArrayList(DairyModel.CREATOR);
dairyContentModels=in.createTypedArrayList(DairyContentModel.CREATOR);
    }
    public DairyDocumentModel() {

    }
    public static final Creator<DairyDocumentModel> CREATOR = new Creator<DairyDocumentModel>() {
        @Override
        public DairyDocumentModel createFromParcel(Parcel in) {
            return new DairyDocumentModel(in);
        }

        @Override
        public DairyDocumentModel[] newArray(int size) {
            return new DairyDocumentModel[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(dairyModelList);
        dest.writeTypedList(dairyContentModels);
    }

    public List<DairyModel> getDairyModelList() {
        return dairyModelList;
    }

    /**
     * The setters store the given list itself, so later changes the caller makes to that list show
     * up here.
     */
    public void setDairyModelList(List<DairyModel> dairyModelList) {
        this.dairyModelList = dairyModelList;
    }

    public List<DairyContentModel> getDairyContentModels() {
        return dairyContentModels;
    }

    public void setDairyContentModels(List<DairyContentModel> dairyContentModels) {
        this.dairyContentModels = dairyContentModels;
    }
}
