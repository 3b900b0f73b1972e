/*
 * Pairs one stored content item with a display title. It is observable for data binding and
 * parcelable, with the content item first and the title second. settitle() picks the label shown
 * for a record: the title with its HTML removed, or a date built from the item's datetime when the
 * title is blank. Equality and hashing depend only on the wrapped content item, so the title plays
 * no part in comparisons.
 */
package com.albevio.journalbook.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import androidx.databinding.BaseObservable;

import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;

import java.util.Objects;

public class RecordCombineModel extends BaseObservable implements Parcelable {
    DairyContentModel dairyContentModel;
    /**
     * Defaults to "". If setTitle or a parcel supplies null, settitle throws on trim().
     */
    String title = "";

    protected RecordCombineModel(Parcel in) {
        dairyContentModel = in.readParcelable(DairyContentModel.class.getClassLoader());
        title = in.readString();
    }

    public RecordCombineModel() {

    }

    public static final Creator<RecordCombineModel> CREATOR = new Creator<RecordCombineModel>() {
        @Override
        public RecordCombineModel createFromParcel(Parcel in) {
            return new RecordCombineModel(in);
        }

        @Override
        public RecordCombineModel[] newArray(int size) {
            return new RecordCombineModel[size];
        }
    };

    public DairyContentModel getDairyContentModel() {
        return dairyContentModel;
    }

    public void setDairyContentModel(DairyContentModel dairyContentModel) {
        this.dairyContentModel = dairyContentModel;

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dairyContentModel, flags);
        dest.writeString(title);
    }

public String settitle(){
    // Because of trim(), a title of only spaces such as "   " also falls back to Constants.getDate
    // on the item's datetime.
    if (title.trim().isEmpty()){
        return Constants.getDate(getDairyContentModel().getDatetime());
    }
    else
    {
        return GetSimpleString(title);
    }
}
/**
 * Parses the string as HTML and keeps only its text, so "<b>Walk</b>" becomes "Walk".
 */
public String GetSimpleString(String data){
    String simpleTitle="";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        simpleTitle= Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY).toString();
    } else {
        simpleTitle= Html.fromHtml(data).toString();
    }
    return simpleTitle;
}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordCombineModel recordCombineModel = (RecordCombineModel) o;
        // Objects.equals returns true when both content items are null, and otherwise relies on
        // DairyContentModel's own equals.
        return Objects.equals(dairyContentModel, recordCombineModel.dairyContentModel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dairyContentModel);
    }
}
