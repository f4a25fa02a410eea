/*
 * Holds one entry for PassportVisaAdapter: a country name, a ratio description and a ratio string
 * that are shown as text, and an asset image name that is loaded as a picture. It also carries an
 * id, a country number, two float ratio values and a unit string. Equality uses id alone, so
 * lookups such as indexOf or contains match on id regardless of the other fields. Parcelable
 * support lets instances pass through an Intent or Bundle, with writeToParcel and the Parcel
 * constructor kept in the same field order.
 */
package com.yalantis.ucrop.modal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PassportVisaModal implements Parcelable {

    public int id;
    public int country;
    public String countryName, ratioDescription, ratio, imageName, unit;
    /**
     * Named ratiox and ratioy in lower case, unlike the other entry classes, so their accessors
     * are getRatiox and getRatioy.
     */
    public float ratiox, ratioy;

    /**
     * Takes imageName before countryName, the reverse of their declaration order; since both are
     * Strings, passing them the wrong way round compiles and shows the file name as the country.
     */
    public PassportVisaModal(int id, int country, String imageName, String countryName, String ratioDescription, String ratio, float ratiox, float ratioy, String unit) {
        this.id = id;
        this.country = country;
        this.imageName = imageName;
        this.countryName = countryName;
        this.ratioDescription = ratioDescription;
        this.ratio = ratio;
        this.ratiox = ratiox;
        this.ratioy = ratioy;
        this.unit = unit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getRatioDescription() {
        return ratioDescription;
    }

    public void setRatioDescription(String ratioDescription) {
        this.ratioDescription = ratioDescription;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public float getRatiox() {
        return ratiox;
    }

    public void setRatiox(float ratiox) {
        this.ratiox = ratiox;
    }

    public float getRatioy() {
        return ratioy;
    }

    public void setRatioy(float ratioy) {
        this.ratioy = ratioy;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // The getClass check rejects subclasses, so an object equals only another object of
        // exactly this class with the same id.
        PassportVisaModal passportVisaModal = (PassportVisaModal) o;
        return id == passportVisaModal.id;
    }

    @Override
    public int hashCode() {
        // Hashes id alone, as equals compares id alone.
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two ints, four strings, two floats, then one string; the Parcel constructor must
        // read them back in this same order, or later fields get the wrong values.
        dest.writeInt(this.id);
        dest.writeInt(this.country);
        dest.writeString(this.imageName);
        dest.writeString(this.countryName);
        dest.writeString(this.ratioDescription);
        dest.writeString(this.ratio);
        dest.writeFloat(this.ratiox);
        dest.writeFloat(this.ratioy);
        dest.writeString(this.unit);
    }

    /**
     * Must mirror writeToParcel step for step; Android reaches it only through CREATOR.
     */
    public PassportVisaModal(Parcel in) {
        this.id = in.readInt();
        this.country = in.readInt();
        this.imageName = in.readString();
        this.countryName = in.readString();
        this.ratioDescription = in.readString();
        this.ratio = in.readString();
        this.ratiox = in.readFloat();
        this.ratioy = in.readFloat();
        this.unit = in.readString();
    }

    /**
     * Android looks up this static field by name to create objects and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<PassportVisaModal> CREATOR = new Parcelable.Creator<PassportVisaModal>() {
        @Override
        public PassportVisaModal createFromParcel(Parcel source) {
            return new PassportVisaModal(source);
        }

        @Override
        public PassportVisaModal[] newArray(int size) {
            return new PassportVisaModal[size];
        }
    };
}
