/*
 * Carries a status and a message that Gson reads from JSON. It can also pass between Android
 * components as a Parcelable that writes status and then message.
 */
package com.albevio.journalbook.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class postresponse extends BaseObservable implements Parcelable {

    public postresponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    /**
     * Reads in writeToParcel's order: status, then message.
     */
    protected postresponse(Parcel in) {
        status = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<postresponse> CREATOR = new Creator<postresponse>() {
        @Override
        public postresponse createFromParcel(Parcel in) {
            return new postresponse(in);
        }

        @Override
        public postresponse[] newArray(int size) {
            return new postresponse[size];
        }
    };

    public String getStatus() {
        return status;
    }



    public String getMessage() {
        return message;
    }



    public void setMessage(String message) {
        this.message = message;
    }

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
}
