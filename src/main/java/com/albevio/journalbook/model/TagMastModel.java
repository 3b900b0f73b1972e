/*
 * Holds one tag-to-note link as a Room row keyed by the pair, so a given note carries each tag at
 * most once. It is Parcelable so it can pass between Android components, writing tag_Id and then
 * Note_Id.
 */
package com.albevio.journalbook.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;

@Entity(tableName = "TagMast_table",primaryKeys = {"tag_Id","Note_Id"})
public class TagMastModel extends BaseObservable implements Parcelable {

    // Reads in the same order writeToParcel writes; swapping the two reads would exchange the IDs.
    protected TagMastModel(Parcel in) {
        tag_Id = in.readString();
        Note_Id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag_Id);
        dest.writeString(Note_Id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TagMastModel> CREATOR = new Creator<TagMastModel>() {
        @Override
        public TagMastModel createFromParcel(Parcel in) {
            return new TagMastModel(in);
        }

        @Override
        public TagMastModel[] newArray(int size) {
            return new TagMastModel[size];
        }
    };

    // Leaves both IDs null until the setters run.
    public TagMastModel() {
        super();
    }

    
    // @NonNull lets Room declare this primary-key part as a NOT NULL column.
    @NonNull
    private String tag_Id;
    @NonNull
    private String Note_Id;

    
    public TagMastModel(@NonNull String tag_Id, @NonNull String note_Id) {
        this.tag_Id = tag_Id;

        Note_Id = note_Id;
    }

    @NonNull
    public String getTag_Id() {
        return tag_Id;
    }

    public void setTag_Id(@NonNull String tag_Id) {
        this.tag_Id = tag_Id;
    }

    @NonNull
    public String getNote_Id() {
        return Note_Id;
    }

    public void setNote_Id(@NonNull String note_Id) {
        Note_Id = note_Id;
    }
}
