package com.lanletec.passport.photomaker.utils;

/**
 * Called by MainActivity.BackPressedAd once the interstitial is closed or skipped, so the waiting
 * screen can go on.
 */
public interface adBackScreenListener {
    void BackScreen();
}
