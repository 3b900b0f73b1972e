/*
 * Holds a colour string and a checked flag. It is observable for data binding and parcelable so it
 * can be passed between components. color() parses the string into an ARGB int on each call.
 * writeToParcel and the Parcel constructor must keep the same field order: the string first, then
 * the flag byte.
 */
package com.albevio.journalbook.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class ColorModel  extends BaseObservable implements Parcelable {
    String color;
    boolean IsChecked;

    public ColorModel(String color, boolean isChecked) {
        this.color = color;
        IsChecked = isChecked;
    }

    public String getColor() {
        return color;
    }

    public int color(){
        // color holds a colour string. Color.parseColor throws IllegalArgumentException if it
        // cannot be parsed.
        return Color.parseColor(color);
    }
    public void setColor(String color) {
        this.color = color;
    }

    public boolean isChecked() {
        return IsChecked;
    }

    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    protected ColorModel(Parcel in) {
        color = in.readString();
        // The flag is sent as one byte, 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        IsChecked = in.readByte() != 0;
    }

    public static final Creator<ColorModel> CREATOR = new Creator<ColorModel>() {
        @Override
        public ColorModel createFromParcel(Parcel in) {
            return new ColorModel(in);
        }

        @Override
        public ColorModel[] newArray(int size) {
            return new ColorModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeByte((byte) (IsChecked ? 1 : 0));
    }
}
