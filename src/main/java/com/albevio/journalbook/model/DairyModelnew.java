/*
 * Wraps one diary entry with counts of its images, files and documents, plus a path and a tag
 * string. It derives display strings from the entry's title and datetime for data binding.
 * writeToParcel and the Parcel constructor use the same field order. The boolean helpers turn the
 * counts and the path into show or hide flags. The date helpers format the entry's datetime in
 * milliseconds with the device's default locale and time zone.
 */
package com.albevio.journalbook.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import androidx.databinding.BaseObservable;

import com.albevio.journalbook.model.dairy.DairyModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public class DairyModelnew extends BaseObservable implements Parcelable {
    /**
     * Left null by the no-argument constructor. The date and title helpers and equals all
     * dereference it.
     */
    DairyModel diDairyModel ;
    int isImages=0;
    int isFiles=0;
    int isDocs=0;
    String path="";
    String tags="";

    protected DairyModelnew(Parcel in) {
        diDairyModel = in.readParcelable(DairyModel.class.getClassLoader());
        isImages = in.readInt();
        isFiles = in.readInt();
        isDocs = in.readInt();
        path = in.readString();
        tags = in.readString();
    }

    public static final Creator<DairyModelnew> CREATOR = new Creator<DairyModelnew>() {
        @Override
        public DairyModelnew createFromParcel(Parcel in) {
            return new DairyModelnew(in);
        }

        @Override
        public DairyModelnew[] newArray(int size) {
            return new DairyModelnew[size];
        }
    };

    public DairyModelnew(DairyModel diDairyModel, int isImages, int isFiles, int isDocs, String path, String tags) {
        this.diDairyModel = diDairyModel;
        this.isImages = isImages;
        this.isFiles = isFiles;
        this.isDocs = isDocs;
        this.path = path;
        this.tags = tags;
    }
public DairyModelnew()
{

}
    @Override
    public int describeContents() {
        return 0;
    }

    public DairyModel getDiDairyModel() {
        return diDairyModel;
    }

    public void setDiDairyModel(DairyModel diDairyModel) {
        this.diDairyModel = diDairyModel;

    }

    public int getIsImages() {
        return isImages;
    }
    public String Imagesget(){
        return String.valueOf(isImages);
    }

    /**
     * Depends on path, not on isImages. A null path is set to "" as a side effect, so null gives
     * false and a path such as "a.jpg" gives true.
     */
    public boolean Images() {
        if(path==null)
            path="";
        return !path.equals("");
    }
    public void setIsImages(int isImages) {
        this.isImages = isImages;
    }

    public int getIsFiles() {
        return isFiles;
    }

    /**
     * True only for a positive count; 0 or a negative value gives false.
     */
    public boolean Files(){
        return isFiles > 0;
    }

    public void setIsFiles(int isFiles) {
        this.isFiles = isFiles;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(diDairyModel, flags);
        dest.writeInt(isImages);
        dest.writeInt(isFiles);
        dest.writeInt(isDocs);
        dest.writeString(path);
        dest.writeString(tags);
    }

    public int getIsDocs() {
        return isDocs;
    }

    public boolean Docs(){
        return isDocs > 0;
    }

    public String Date(){
        Calendar cal = Calendar.getInstance();
        // Returns the day of the month without padding, for example "5" rather than "05".
        cal.setTimeInMillis(getDiDairyModel().getDatetime());
        return cal.get(Calendar.DATE)+"";
    }

    /**
     * Returns the full month name in the default locale, then a space, then the four-digit year.
     */
    public String MonthYear(){
        String myear = new SimpleDateFormat("yyyy").format(getDiDairyModel().getDatetime());
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM");
        String convertedString = sdf.format(getDiDairyModel().getDatetime());
        return convertedString+" "+myear;
    }

    public String SimpleTitle(){
        String simpleTitle="";
        // fromHtml strips markup from the title. API 24 and above use the mode flag, and older
        // versions use the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            simpleTitle= Html.fromHtml(diDairyModel.getTitle(), Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            simpleTitle= Html.fromHtml(diDairyModel.getTitle()).toString();
        }
        return simpleTitle;
    }

    public String Month(){

        SimpleDateFormat sdf = new SimpleDateFormat("MMMM");
        String convertedString = sdf.format(getDiDairyModel().getDatetime());
        return convertedString;
    }

    /**
     * Builds "<year> , <short weekday>, <HH>:<mm> <AM/PM marker>" from the same datetime.
     */
    public String daytime(){
        String myear = new SimpleDateFormat("yyyy").format(getDiDairyModel().getDatetime());
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, HH:mm aa");
        String convertedString = sdf.format(getDiDairyModel().getDatetime());
        return myear +" , "+convertedString;
    }

    public void setIsDocs(int isDocs) {
        this.isDocs = isDocs;
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers with the same note id are equal whatever their counts, path or tags are.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DairyModelnew that = (DairyModelnew) o;
        return Objects.equals(diDairyModel.getNote_Id(), that.diDairyModel.getNote_Id());
    }

    @Override
    public int hashCode() {
        return Objects.hash(diDairyModel);
    }
}
