/*
 * Represents one diary entry as a row of DairyModal_table, keyed by the string Note_Id, and as a
 * Parcelable or Serializable object. Besides the HTML body, it keeps a plain-text copy, a mood, a
 * title, a timestamp and an IsDeleted flag. DiaryDao's listing, counting and date queries leave
 * out rows whose flag is set, so the flag hides an entry while its row stays. The Parcel
 * constructor and writeToParcel must keep the same seven-field order.
 */
package com.albevio.journalbook.model.dairy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "DairyModal_table",indices = {@Index(value = {"Note_Id"},unique = true)})
public class DairyModel extends BaseObservable implements Parcelable, Serializable {
    // Leaves Note_Id null, so setNote_Id must run before the entry is inserted into the NOT NULL
    // key column.
    public DairyModel(String contentHtml, String simpleContent, String title, long datetime) {
        ContentHtml = contentHtml;
        SimpleContent = simpleContent;
        Title = title;
        this.datetime = datetime;
    }

    public DairyModel() {
    }

    @PrimaryKey
    @NonNull
    private String Note_Id;

    private String ContentHtml;
    public DairyModel(String Note_Id) {
        this.Note_Id = Note_Id;
    }

    public DairyModel(String note_Id, long datetime) {
        Note_Id = note_Id;
        this.datetime = datetime;
    }

    // Reads the fields in writeToParcel's order; IsDeleted comes back from a byte, where any
    // non-zero value means true.
    protected DairyModel(Parcel in) {
        Note_Id = in.readString();
        ContentHtml = in.readString();
        SimpleContent = in.readString();
        Mood = in.readString();
        Title = in.readString();
        datetime = in.readLong();
        IsDeleted = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Note_Id);
        dest.writeString(ContentHtml);
        dest.writeString(SimpleContent);
        dest.writeString(Mood);
        dest.writeString(Title);
        dest.writeLong(datetime);
        dest.writeByte((byte) (IsDeleted ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DairyModel> CREATOR = new Creator<DairyModel>() {
        @Override
        public DairyModel createFromParcel(Parcel in) {
            return new DairyModel(in);
        }

        @Override
        public DairyModel[] newArray(int size) {
            return new DairyModel[size];
        }
    };

    @NonNull
    public String getNote_Id() {
        return Note_Id;
    }

    public void setNote_Id(@NonNull String note_Id) {
        Note_Id = note_Id;
    }

    public String getContentHtml() {
        // A missing body becomes an empty string and is stored in the field, so later reads,
        // parcels and saves carry "" instead of null.
        if(ContentHtml==null)
        {
            ContentHtml= "";
        }
        return ContentHtml;
    }

    public void setContentHtml(String contentHtml) {
        ContentHtml = contentHtml;
    }

    public String getSimpleContent() {
        return SimpleContent;
    }

    public void setSimpleContent(String simpleContent) {
        SimpleContent = simpleContent;
    }

    public String getMood() {
        return Mood;
    }

    public void setMood(String mood) {
        Mood = mood;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    // This plain-text copy is what DiaryDao searches and counts words in.
    private String SimpleContent;
    private String Mood;
    private String Title;
    // Package-private; DiaryDao's queries sort on it, and getByDate compares it against a span of
    // 86400000.
    long datetime;
    // Set rows are skipped by getAll, getCount, getTotalWords, getByDate, getByMonth and getModel.
    boolean IsDeleted;

    // Sets every column, including the key and the deleted flag.
    public DairyModel(String note_Id, String contentHtml, String simpleContent, String mood, String title, long datetime, boolean isDeleted) {
        Note_Id = note_Id;
        ContentHtml = contentHtml;
        SimpleContent = simpleContent;
        Mood = mood;
        Title = title;
        this.datetime = datetime;
        this.IsDeleted = isDeleted;
    }
}
