// Stand-in for Google Mobile Ads' InterstitialAd: loads on the main looper with no network; a shown ad is closed a moment later.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    /** How long the shown ad stays up before it is closed, as a person closing it would. */
    private static final long SHOWN_MILLIS = 1000;

    private FullScreenContentCallback fullScreenContentCallback;

    protected InterstitialAd() {
    }

    /** Answers on the main looper: fails without a unit id, else hands over a loaded ad. */
    public static void load(Context context, final String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    // Code 1: a request without a unit id cannot be served.
                    loadCallback.onAdFailedToLoad(new LoadAdError(1));
                } else {
                    loadCallback.onAdLoaded(new InterstitialAd());
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Reports the ad shown at once and dismissed SHOWN_MILLIS later, through the callback set by then. */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        }, SHOWN_MILLIS);
    }
}
