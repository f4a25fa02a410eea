/*
 * Holds one set of ad settings: the type returned by APIService's readJson call and the object
 * that AppPref saves and reloads as Gson JSON. Every setting is a String. The one number,
 * updateDateTime, records when AppPref last saved the object. Each field has its own
 * @SerializedName key, so the JSON names and the Java names are separate and can change on their
 * own.
 */
package com.lanletec.passport.photomaker.utils;

import com.google.gson.annotations.SerializedName;

public class AdStructure {
    /**
     * Gson matches JSON keys by these annotation values, not by field names, so renaming a field
     * is harmless but changing a value breaks reading both fetched JSON and JSON already stored in
     * preferences.
     */
    @SerializedName("app_open")
    private String appOpen;
    @SerializedName("app_id")
    private String appId;
    @SerializedName("publisher_id")
    private String publisherId;
    @SerializedName("banner")
    private String banner;
    @SerializedName("native_ad")
    private String nativeAd;
    @SerializedName("interstitial")
    private String interstitial;
    @SerializedName("rewarded")
    private String rewarded;
    /**
     * The key here is ad_type, while the field and its accessors use the name mainAdType.
     */
    @SerializedName("ad_type")
    private String mainAdType;
    @SerializedName("splash_full")
    private String splashFull;
    @SerializedName("app_open_type")
    private String appOpenType;
    @SerializedName("banner_type")
    private String bannerType;
    @SerializedName("native_type")
    private String nativeType;
    @SerializedName("interstitial_type")
    private String interstitialType;
    @SerializedName("rewarded_type")
    private String rewardedType;
    @SerializedName("splash_full_type")
    private String splashFullType;
    private long updateDateTime = 0;

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppOpenType(String appOpenType) {
        this.appOpenType = appOpenType;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getNativeType() {
        return nativeType;
    }

    public void setNativeType(String nativeType) {
        this.nativeType = nativeType;
    }

    public void setInterstitialType(String interstitialType) {
        this.interstitialType = interstitialType;
    }

    public String getRewardedType() {
        return rewardedType;
    }

    public void setRewardedType(String rewardedType) {
        this.rewardedType = rewardedType;
    }

    public void setSplashFullType(String splashFullType) {
        this.splashFullType = splashFullType;
    }

    public long getUpdateDateTime() {
        return updateDateTime;
    }

    public void setUpdateDateTime(long updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    public String getMainAdType() {
        return mainAdType;
    }

    public void setMainAdType(String mainAdType) {
        this.mainAdType = mainAdType;
    }

    public String getSplashFull() {
        return splashFull;
    }

    public void setSplashFull(String splashFull) {
        this.splashFull = splashFull;
    }

    public void setAppOpen(String appOpen) {
        this.appOpen = appOpen;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setNativeAd(String nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setInterstitial(String interstitial) {
        this.interstitial = interstitial;
    }

    public String getRewarded() {
        return rewarded;
    }

    public void setRewarded(String rewarded) {
        this.rewarded = rewarded;
    }
}
