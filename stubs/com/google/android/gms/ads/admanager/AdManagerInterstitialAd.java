// Stand-in for Google Mobile Ads' AdManagerInterstitialAd: an Ad Manager interstitial (the app never loads one).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
}
