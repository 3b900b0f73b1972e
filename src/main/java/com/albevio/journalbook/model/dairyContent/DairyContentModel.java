/*
 * Holds one content row attached to a note (id, owning note id, stored file path, numeric type,
 * timestamp). It is data-binding observable and can be passed between Android components as a
 * Parcel. Equality rests on Content_Id alone, and two helpers turn the stored path into a bare
 * file name or a file URI.
 */
package com.albevio.journalbook.model.dairyContent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.io.File;
import java.util.Objects;

public class DairyContentModel extends BaseObservable implements Parcelable {
    private String Content_Id;
    private String Note_Id;
    private String path; //file path
    private int type;
    private long datetime;

    public DairyContentModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * alone would shift values into the wrong fields, for example a string landing in path instead
     * of Note_Id.
     */
    protected DairyContentModel(Parcel in) {
        Content_Id = in.readString();
        Note_Id = in.readString();
        path = in.readString();
        type = in.readInt();
        datetime = in.readLong();
    }

    public DairyContentModel(String Content_Id, String Note_Id, String path, int type, long datetime) {
        this.Content_Id = Content_Id;
        this.Note_Id = Note_Id;
        this.path = path;
        this.type = type;
        this.datetime = datetime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Content_Id);
        dest.writeString(Note_Id);
        dest.writeString(path);
        dest.writeInt(type);
        dest.writeLong(datetime);
    }

    public static final Creator<DairyContentModel> CREATOR = new Creator<DairyContentModel>() {
        @Override
        public DairyContentModel createFromParcel(Parcel in) {
            return new DairyContentModel(in);
        }

        @Override
        public DairyContentModel[] newArray(int size) {
            return new DairyContentModel[size];
        }
    };

    public String getContent_Id() {
        return Content_Id;
    }

    public void setContent_Id(String content_Id) {
        Content_Id = content_Id;
    }

    public String getNote_Id() {
        return Note_Id;
    }

    public void setNote_Id(String note_Id) {
        Note_Id = note_Id;
    }

    public String getPath() {
        return path;
    }

    /**
     * Keeps only the last path segment, so "a/b/pic.jpg" gives "pic.jpg". A null path makes the
     * File constructor throw NullPointerException.
     */
    public String filename() {
        return new File(path).getName();
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    /**
     * Leaves Content_Id and Note_Id null and type 0.
     */
    public DairyContentModel(String path, long datetime) {
        this.path = path;
        this.datetime = datetime;
    }

    public DairyContentModel(String Content_Id, String path, long datetime) {
        this.Content_Id = Content_Id;
        this.path = path;
        this.datetime = datetime;
    }

    @Override
    public boolean equals(Object o) {
        // Only Content_Id is compared, so copies with different path or type are equal when their
        // ids match. Two objects whose ids are both null are also equal. hashCode hashes the same
        // field to stay consistent.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DairyContentModel that = (DairyContentModel) o;
        return Objects.equals(Content_Id, that.Content_Id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Content_Id);
    }

    /**
     * Prefixes a fixed images directory under the app's database folder, so path is joined as a
     * name relative to that folder.
     */
    public String getActualPath(){
        return "file:////data/user/0/com.albevio.journalbook/databases/images/" +this.path;
    }
}
