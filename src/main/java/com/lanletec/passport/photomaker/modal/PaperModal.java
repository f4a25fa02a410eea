/*
 * Value holder whose five public fields are written to a Parcel in a fixed order and rebuilt in
 * that same order by the Parcel constructor, which CREATOR calls.
 */
package com.lanletec.passport.photomaker.modal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One preset print paper: its name, its size text and its width and height in millimetres. It is
 * passed to PrintImage as a Parcelable.
 */
public class PaperModal implements Parcelable {
    /**
     * Parcelled first, but it has no getter; read it from the field.
     */
    public int id;
    public String paper, paperSize;
    public int paperWidth, paperHeight;

    /**
     * The constructor stores values as given, with no checks on sizes or nulls.
     */
    public PaperModal(int id, String paper, String paperSize, int paperWidth, int paperHeight) {
        this.id = id;
        this.paper = paper;
        this.paperSize = paperSize;
        this.paperWidth = paperWidth;
        this.paperHeight = paperHeight;
    }

    public String getPaper() {
        return paper;
    }

    public String getPaperSize() {
        return paperSize;
    }

    public int getPaperWidth() {
        return paperWidth;
    }

    public int getPaperHeight() {
        return paperHeight;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        dest.writeInt(this.id);
        dest.writeString(this.paper);
        dest.writeString(this.paperSize);
        dest.writeInt(this.paperWidth);
        dest.writeInt(this.paperHeight);
    }

    public PaperModal(Parcel in) {
        // Must mirror writeToParcel exactly: int, string, string, int, int. Any change in one
        // order must be made in the other.
        this.id = in.readInt();
        this.paper = in.readString();
        this.paperSize = in.readString();
        this.paperWidth = in.readInt();
        this.paperHeight = in.readInt();
    }

    public static final Parcelable.Creator<PaperModal> CREATOR = new Parcelable.Creator<PaperModal>() {
        @Override
        public PaperModal createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order lives in one place.
            return new PaperModal(source);
        }

        @Override
        public PaperModal[] newArray(int size) {
            // Used by Parcel to build typed arrays of this class.
            return new PaperModal[size];
        }
    };
}
