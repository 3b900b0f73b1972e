/*
 * Carries an email, a pass code and a token as one request body. Gson names the JSON keys from
 * SerializedName, and Expose marks each field for serializers that include only exposed fields. It
 * is also parcelable, writing and reading the three strings in the same order: email, pass code,
 * token.
 */
package com.albevio.journalbook.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefauktReqmodel extends BaseObservable implements Parcelable {

    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("pass_code")
    @Expose
    private String pass_code;
    @SerializedName("token")
    @Expose
    private String token;

    public DefauktReqmodel(Parcel in) {
        userEmail = in.readString();
        pass_code = in.readString();
        token = in.readString();
    }

    public static final Creator<DefauktReqmodel> CREATOR = new Creator<DefauktReqmodel>() {
        @Override
        public DefauktReqmodel createFromParcel(Parcel in) {
            return new DefauktReqmodel(in);
        }

        @Override
        public DefauktReqmodel[] newArray(int size) {
            return new DefauktReqmodel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userEmail);
        dest.writeString(pass_code);
        dest.writeString(token);
    }

/**
 * The parameters come in the order email, token, pass code, which differs from the field and
 * parcel order. Callers must therefore pass the token second.
 */
public DefauktReqmodel(String userEmail,String token,String pass_code) {
    this.userEmail = userEmail;
    this.pass_code = pass_code;
    this.token = token;
}

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getPass_code() {
        return pass_code;
    }

    public void setPass_code(String pass_code) {
        this.pass_code = pass_code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
