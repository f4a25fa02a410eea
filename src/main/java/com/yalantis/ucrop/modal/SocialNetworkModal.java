/*
 * Holds one entry for SocialNetworkAdapter, which shows its network name and ratio description. It
 * also carries two float ratio values and their text forms. Equality and hashing use id alone, so
 * duplicates by id collapse in a HashSet even when their other fields differ. Parcelable support
 * lets instances move through an Intent or Bundle, with writeToParcel and the Parcel constructor
 * reading and writing the same seven fields in the same order.
 */
package com.yalantis.ucrop.modal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SocialNetworkModal implements Parcelable {
    public int id;
    public String socialNetworkName, ratioDescription, txtRatioX, txtRatioY;
    public float ratioX, ratioY;

    /**
     * Takes ratioX before ratioY and txtRatioX before txtRatioY; floats and strings in the wrong
     * order still compile, so the order matters at each call.
     */
    public SocialNetworkModal(int id, String socialNetworkName, String ratioDescription, float ratioX, float ratioY, String txtRatioX, String txtRatioY) {
        this.id = id;
        this.socialNetworkName = socialNetworkName;
        this.ratioDescription = ratioDescription;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.txtRatioX = txtRatioX;
        this.txtRatioY = txtRatioY;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSocialNetworkName() {
        return socialNetworkName;
    }

    public void setSocialNetworkName(String socialNetworkName) {
        this.socialNetworkName = socialNetworkName;
    }

    public String getRatioDescription() {
        return ratioDescription;
    }

    public void setRatioDescription(String ratioDescription) {
        this.ratioDescription = ratioDescription;
    }

    public float getRatioY() {
        return ratioY;
    }

    public void setRatioY(float ratioY) {
        this.ratioY = ratioY;
    }

    public float getRatioX() {
        return ratioX;
    }

    public void setRatioX(float ratioX) {
        this.ratioX = ratioX;
    }

    public String getTxtRatioX() {
        return txtRatioX;
    }

    public void setTxtRatioX(String txtRatioX) {
        this.txtRatioX = txtRatioX;
    }

    public String getTxtRatioY() {
        return txtRatioY;
    }

    public void setTxtRatioY(String txtRatioY) {
        this.txtRatioY = txtRatioY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SocialNetworkModal socialNetworkModal = (SocialNetworkModal) o;
        // Only id is compared, so two objects with id 3 but different names are equal.
        return id == socialNetworkModal.id;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the single id gives 31 + id, so id 3 hashes to 34, which matches
        // equals because both use only id.
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes an int, two strings, two floats and two strings; the Parcel constructor reads in
        // exactly this order, so a change to one needs the same change to the other.
        dest.writeInt(this.id);
        dest.writeString(this.socialNetworkName);
        dest.writeString(this.ratioDescription);
        dest.writeFloat(this.ratioX);
        dest.writeFloat(this.ratioY);
        dest.writeString(this.txtRatioX);
        dest.writeString(this.txtRatioY);
    }

    /**
     * Must mirror writeToParcel step for step; Android calls it only through CREATOR.
     */
    public SocialNetworkModal(Parcel in) {
        this.id = in.readInt();
        this.socialNetworkName = in.readString();
        this.ratioDescription = in.readString();
        this.ratioX = in.readFloat();
        this.ratioY = in.readFloat();
        this.txtRatioX = in.readString();
        this.txtRatioY = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild objects from a Parcel and to create typed
     * arrays of them.
     */
    public static final Parcelable.Creator<SocialNetworkModal> CREATOR = new Parcelable.Creator<SocialNetworkModal>() {
        @Override
        public SocialNetworkModal createFromParcel(Parcel source) {
            return new SocialNetworkModal(source);
        }

        @Override
        public SocialNetworkModal[] newArray(int size) {
            return new SocialNetworkModal[size];
        }
    };
}
