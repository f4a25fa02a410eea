/*
 * Holds one entry for MostCommonAdapter, which shows its ratio description, passport and visa
 * strings. It also carries two float ratio values, their text forms and a parameter string.
 * Equality and hashing use id alone, so two objects with the same id but different text count as
 * equal in sets, maps and list lookups. The class is Parcelable so it can travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * CREATOR is what Android calls to rebuild an object.
 */
package com.yalantis.ucrop.modal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MostCommonModal implements Parcelable {
    public int id;
    public String ratioDescription, txtRatioY, txtRatioX, passport, visa;
    public float ratioY, ratioX;

    public String parameter;

    /**
     * Takes ratioX before ratioY, while the fields are declared Y first; callers must follow the
     * parameter order, or the two values are swapped without any error.
     */
    public MostCommonModal(int id, String ratioDescription, String passport, String visa, float ratioX, float ratioY, String txtRatioX, String txtRatioY, String parameter) {
        this.id = id;
        this.ratioDescription = ratioDescription;
        this.passport = passport;
        this.visa = visa;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.txtRatioX = txtRatioX;
        this.txtRatioY = txtRatioY;
        this.parameter = parameter;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRatioDescription() {
        return ratioDescription;
    }

    public void setRatioDescription(String ratioDescription) {
        this.ratioDescription = ratioDescription;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getVisa() {
        return visa;
    }

    public void setVisa(String visa) {
        this.visa = visa;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        MostCommonModal mostCommonModal = (MostCommonModal) o;
        return id == mostCommonModal.id;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the single id gives 31 + id, so id 5 hashes to 36, and it stays
        // consistent with equals because both use only id.
        return Objects.hash(id);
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

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, three strings, two floats, then three strings; the Parcel constructor reads
        // in exactly this order, so adding or moving a field means changing both, or every later
        // field is read from the wrong bytes.
        dest.writeInt(this.id);
        dest.writeString(this.ratioDescription);
        dest.writeString(this.passport);
        dest.writeString(this.visa);
        dest.writeFloat(this.ratioX);
        dest.writeFloat(this.ratioY);
        dest.writeString(this.txtRatioX);
        dest.writeString(this.txtRatioY);
        dest.writeString(this.parameter);
    }

    /**
     * Must mirror writeToParcel field by field; it is called only through CREATOR when Android
     * unpacks a Parcel.
     */
    public MostCommonModal(Parcel in) {
        this.id = in.readInt();
        this.ratioDescription = in.readString();
        this.passport = in.readString();
        this.visa = in.readString();
        this.ratioX = in.readFloat();
        this.ratioY = in.readFloat();
        this.txtRatioX = in.readString();
        this.txtRatioY = in.readString();
        this.parameter = in.readString();
    }

    /**
     * Android reads this static field by name to rebuild objects from a Parcel; newArray supplies
     * typed arrays when a whole array of these is read.
     */
    public static final Parcelable.Creator<MostCommonModal> CREATOR = new Parcelable.Creator<MostCommonModal>() {
        @Override
        public MostCommonModal createFromParcel(Parcel source) {
            return new MostCommonModal(source);
        }

        @Override
        public MostCommonModal[] newArray(int size) {
            return new MostCommonModal[size];
        }
    };
}
