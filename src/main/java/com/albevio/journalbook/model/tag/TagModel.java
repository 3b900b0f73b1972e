/*
 * Holds one tag, stored as a row of Tag_table with tag_Id as key and tagTitle as its value, plus
 * an unstored checked flag. It can travel through a Parcel with that flag included. Two instances
 * compare and hash by tag_Id alone.
 */
package com.albevio.journalbook.model.tag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A tag of Tag_table. Ischecked is the selection state of the tag lists and is not stored.
 */
@Entity(tableName = "Tag_table")
public class TagModel extends BaseObservable implements Parcelable {
    @PrimaryKey
    @NonNull
    private String tag_Id;
    private String tagTitle;
    @Ignore
    private boolean Ischecked;

    public TagModel() {
    }

    public TagModel(@NonNull String tag_Id, String tagTitle) {
        this.tag_Id = tag_Id;
        this.tagTitle = tagTitle;
    }

    protected TagModel(Parcel in) {
        tag_Id = in.readString();
        tagTitle = in.readString();
        // Fields are read in the order writeToParcel writes them: tag_Id, tagTitle, then the flag
        // as one byte, where non-zero means checked.
        Ischecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag_Id);
        dest.writeString(tagTitle);
        // Unlike the table, the parcel keeps the checked state, so a tag rebuilt from it stays
        // checked.
        dest.writeByte((byte) (Ischecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<TagModel> CREATOR = new Creator<TagModel>() {
        @Override
        public TagModel createFromParcel(Parcel in) {
            return new TagModel(in);
        }

        @Override
        public TagModel[] newArray(int size) {
            return new TagModel[size];
        }
    };

    @NonNull
    public String getTag_Id() {
        return tag_Id;
    }

    public void setTag_Id(@NonNull String tag_Id) {
        this.tag_Id = tag_Id;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public boolean isIschecked() {
        return Ischecked;
    }

    public void setIschecked(boolean ischecked) {
        Ischecked = ischecked;
    }

    // Two tags are the same tag when their ids match, whatever their checked state.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Objects.equals handles a null tag_Id on either side, as on a tag built with the no-arg
        // constructor.
        return Objects.equals(tag_Id, ((TagModel) o).tag_Id);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal tags give equal hash codes.
        return Objects.hash(tag_Id);
    }
}
