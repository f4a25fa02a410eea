package com.lanletec.passport.photomaker.modal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved photo: its name, where it is (a content URI string on Android Q and later, a file path
 * before), its size in bytes, its type label and its date in milliseconds. It is passed between
 * screens as a Parcelable.
 */
public class ImageModal implements Parcelable {
    public String imgName, uri, fileType;
    public long fileSize, date;

    public ImageModal(String imgName, String uri, long fileSize, String fileType, long date) {
        this.imgName = imgName;
        this.uri = uri;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.date = date;
    }

    public String getImgName() {
        return imgName;
    }

    public String getUri() {
        return uri;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public long getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        dest.writeString(this.imgName);
        dest.writeString(this.uri);
        dest.writeLong(this.fileSize);
        dest.writeString(this.fileType);
        dest.writeLong(this.date);
    }

    public ImageModal(Parcel in) {
        this.imgName = in.readString();
        this.uri = in.readString();
        this.fileSize = in.readLong();
        this.fileType = in.readString();
        this.date = in.readLong();
    }

    public static final Parcelable.Creator<ImageModal> CREATOR = new Parcelable.Creator<ImageModal>() {
        @Override
        public ImageModal createFromParcel(Parcel source) {
            return new ImageModal(source);
        }

        @Override
        public ImageModal[] newArray(int size) {
            return new ImageModal[size];
        }
    };
}
