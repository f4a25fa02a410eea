/*
 * Stores the app's settings and ad data in one private SharedPreferences file, MyPref, through
 * static getter and setter pairs keyed by the constants below. When a key was never written, a
 * getter returns its fixed default. Most methods reach the file through the given Context's
 * application context. The count, stored-date, purchase and ad-structure methods go through
 * MyApplication.getAppContext() instead. Ad_Global.storetime uses setStoreDate and setCount
 * together for a daily reset, and setAdStructure and getAdStructure keep an AdStructure as Gson
 * JSON.
 */
package com.lanletec.passport.photomaker.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class AppPref {

    /**
     * The single preferences file name; every accessor opens it in MODE_PRIVATE, so all keys below
     * share one store.
     */
    public static final String MyPref = "MyPref";

    /**
     * Keys inside MyPref. A getter and its setter must use the same key, and changing a key's
     * value leaves anything saved under the old value unreadable.
     */
    public static final String IS_FIRST_TIME = "IS_FIRST_TIME";
    public static final String SHOW_NEVER = "SHOW_NEVER";
    public static final String SHOW_RATE_US_ACTION = "SHOW_RATE_US_ACTION";
    public static final String IS_RATE_US = "IS_RATE_US";
    public static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    public static final String Count = "Count";
    public static final String IS_TORCH_SET = "IS_TORCH_SET";
    /**
     * The stored key is Store_Date, not the field name.
     */
    public static final String storeDate = "Store_Date";
    /**
     * Read by getIsAdfree, which Ad_Global.loadBanner checks before building a banner.
     */
    public static final String PURCHASED = "PURCHASED";
    public static final String TORCH_MODE = "TORCH_MODE";
    public static final String RATIO_X = "RATIO_X";
    public static final String RATIO_Y = "RATIO_Y";
    public static final String UNIT = "UNIT";
    public static final String IMAGE_NAME = "IMAGE_NAME";
    public static final String SIZE_TYPE = "SIZE_TYPE";
    public static final String DESCRIPTION_1 = "DESCRIPTION_1";
    public static final String DESCRIPTION_2 = "DESCRIPTION_2";
    public static final String TITLE = "TITLE";
    public static final String AD_STRUCTURE = "AD_STRUCTURE";

    /**
     * A flag reads as false until its setter has run at least once.
     */
    public static boolean IsFirstTime(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_FIRST_TIME, false);
    }

    public static void setIsFirstTime(Context context, boolean isFirstTime) {

        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FIRST_TIME, isFirstTime);
        // commit writes to disk on the calling thread and returns a success flag, which is dropped
        // here. Other reads of MyPref see the new value as soon as it returns.
        editor.commit();
    }

    public static boolean ShowNever(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(SHOW_NEVER, false);
    }

    public static void setShowNever(Context context, boolean showNever) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SHOW_NEVER, showNever);
        editor.commit();
    }

    public static boolean ShowRateUsAction(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(SHOW_RATE_US_ACTION, false);
    }

    public static void setShowRateUsAction(Context context, boolean showRateUsAction) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SHOW_RATE_US_ACTION, showRateUsAction);
        editor.commit();
    }

    public static boolean IsRateUs(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_RATE_US, false);
    }

    public static void setIsRateUs(Context context, boolean isRateUs) {

        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_RATE_US, isRateUs);
        editor.commit();
    }


    public static boolean IsTermsAccept(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean isTermsAccept) {

        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        editor.commit();
    }

    public static void setCount(Context context, int count) {
        // Goes through MyApplication's context, the same route getCount and Ad_Global.storetime
        // use, so all three work on one stored Count.
        SharedPreferences.Editor editor = MyApplication.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putInt(Count, count);
        editor.commit();
    }

    public static boolean IsTorchSet(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_TORCH_SET, false);
    }

    public static void setIsTorchSet(Context context, boolean isTorchSet) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_TORCH_SET, isTorchSet);
        editor.commit();
    }

    public static int getCount(Context context) {
        SharedPreferences sharedPreferences = MyApplication.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Gives 0 when nothing is stored, the same value storetime writes on a new day.
        return sharedPreferences.getInt(Count, 0);
    }

    public static void setStoreDate(Context context, String date) {
        SharedPreferences.Editor editor = MyApplication.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(storeDate, date);
        editor.commit();
    }

    public static String getdate(Context context) {
        SharedPreferences sharedPreferences = MyApplication.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Ad_Global.storetime compares this value with today's formatted date to decide whether to
        // reset Count.
        return sharedPreferences.getString(storeDate, "");
    }

    public static void setIsAdfree(boolean isadfree) {
        SharedPreferences.Editor editor = MyApplication.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PURCHASED, isadfree);
        editor.commit();
    }

    /**
     * Gives false when nothing is stored, so loadBanner shows banners by default.
     */
    public static boolean getIsAdfree() {
        SharedPreferences sharedPreferences = MyApplication.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PURCHASED, false);
    }


    public static void setTorchMode(Context context, String torchMode) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(TORCH_MODE, torchMode);
        editor.commit();
    }

    /**
     * Stored and returned as a String rather than a number; until it is set, the literal default
     * below is returned.
     */
    public static String getTorchMode(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TORCH_MODE, "3");
    }

    public static void setRatioX(Context context, String ratioX) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(RATIO_X, ratioX);
        editor.commit();
    }

    public static String getRatioX(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The X and Y ratios are separate string keys, and both read as "0" until they are set.
        return sharedPreferences.getString(RATIO_X, "0");
    }

    public static void setRatioY(Context context, String ratioY) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(RATIO_Y, ratioY);
        editor.commit();
    }

    public static String getRatioY(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getString(RATIO_Y, "0");
    }

    public static void setUnit(Context context, String unit) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(UNIT, unit);
        editor.commit();
    }

    public static String getUnit(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Until a unit is saved, callers get "mm".
        return sharedPreferences.getString(UNIT, "mm");
    }

    public static void setImageName(Context context, String imageName) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(IMAGE_NAME, imageName);
        editor.commit();
    }

    public static String getImageName(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getString(IMAGE_NAME, "i1.png");
    }

    public static void setSizeType(Context context, String sizeType) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(SIZE_TYPE, sizeType);
        editor.commit();
    }


    public static String getSizeType(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The size type, both descriptions and the title each have a fixed string default, so a
        // fresh install gets readable values without any setter having run.
        return sharedPreferences.getString(SIZE_TYPE, "Passport_Visa");
    }

    public static void setDescription1(Context context, String description1) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(DESCRIPTION_1, description1);
        editor.commit();
    }

    public static String getDescription1(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getString(DESCRIPTION_1, "India");
    }

    public static void setDescription2(Context context, String description2) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(DESCRIPTION_2, description2);
        editor.commit();
    }

    public static String getDescription2(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getString(DESCRIPTION_2, "India");
    }

    public static void setTitle(Context context, String title) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(TITLE, title);
        editor.commit();
    }

    public static String getTitle(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TITLE, "India");
    }

    public static void setAdStructure(AdStructure aStructure) {
        // Stamps the current time in milliseconds on the passed object itself before it is
        // serialized, so both the stored JSON and the caller's object carry the save time.
        aStructure.setUpdateDateTime(System.currentTimeMillis());
        SharedPreferences.Editor editor = MyApplication.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        editor.putString(AD_STRUCTURE, new Gson().toJson(aStructure));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getAdStructure in the same process already sees the new JSON.
        editor.apply();
    }

    /**
     * Reads with a null default; Gson reads a null string as null, so nothing stored gives null.
     */
    public static AdStructure getAdStructure() {
        SharedPreferences sharedPreferences = MyApplication.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Each call parses a new AdStructure, so changes to a returned object are not persisted
        // until it is passed to setAdStructure.
        return new Gson().fromJson(sharedPreferences.getString(AD_STRUCTURE, null), AdStructure.class);
    }

    public static void ClearAdStructurePref() {
        SharedPreferences.Editor editor = MyApplication.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        // Once the key is removed, getAdStructure falls back to its null default again.
        editor.remove(AD_STRUCTURE);
        editor.apply();
    }



}
