package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.lanletec.passport.photomaker.activities.ConsentInfoFailureListener;
import com.lanletec.passport.photomaker.activities.Disclouser;
import com.lanletec.passport.photomaker.activities.SplashActivity;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.AppPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Start: the consent flow, the splash interstitial and the fallback timers of SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final String adFull = Ad_Global.AD_Full;

    @After
    public void resetStatics() {
        Ad_Global.AD_Full = adFull;
        Ad_Global.adCount = 0;
        SplashActivity.Ad_Show = true;
        SplashActivity.isRated = false;
        AppPref.setIsAdfree(false);
    }

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen the splash opened, or null; first run without accepted terms opens Disclouser. */
    private static String nextScreen(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void consentFormThenInterstitialThenNextScreenOnce() {
        Ad_Global.AD_Full = "test-interstitial";

        // Consent required: the form shows and stores consent, then the interstitial shows.
        SplashActivity first = start();
        idleFor(0);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, first.consentInformation.getConsentStatus());
        assertFalse(SplashActivity.Ad_Show);
        assertNull(nextScreen(first));

        // Its dismissal opens the next screen, once, and no timer opens another.
        idleFor(1000);
        assertEquals(Disclouser.class.getName(), nextScreen(first));
        assertTrue(first.isFinishing());
        idleFor(15000);
        assertNull(nextScreen(first));

        // Consent already obtained: straight to the ad, whose dismissal moves on.
        SplashActivity second = start();
        idleFor(0);
        assertFalse(SplashActivity.Ad_Show);
        assertNull(nextScreen(second));
        idleFor(1000);
        assertEquals(Disclouser.class.getName(), nextScreen(second));
        idleFor(15000);
        assertNull(nextScreen(second));
    }

    @Test
    public void failedAdMovesOnAfterThreeSeconds() {
        // The app's own unit id is absent, so the interstitial fails to load.
        SplashActivity activity = start();
        idleFor(2900);
        assertNull(nextScreen(activity));
        idleFor(200);
        assertEquals(Disclouser.class.getName(), nextScreen(activity));
        idleFor(15000);
        assertNull(nextScreen(activity));

        // A consent answer that comes after the splash moved on opens nothing more.
        new ConsentInfoFailureListener(activity).onConsentInfoUpdateFailure(null);
        idleFor(15000);
        assertNull(nextScreen(activity));
    }

    @Test
    public void adFreeUserWaitsThreeSecondsWithoutConsentOrAd() {
        AppPref.setIsAdfree(true);
        // A loadable unit id: an ad, had one been loaded, would have closed and moved on at 1 s.
        Ad_Global.AD_Full = "test-interstitial";
        SplashActivity activity = start();
        idleFor(2900);
        assertNull(activity.consentInformation);
        assertNull(nextScreen(activity));
        idleFor(200);
        assertEquals(Disclouser.class.getName(), nextScreen(activity));
    }
}
