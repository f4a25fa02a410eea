/*
 * Checks the ad placements under Robolectric by setting the Ad_Global unit ids to test values or
 * null and building the screens that show them. Banners are checked on MostCommonSize, and native
 * ads on SizeFragment inside MainActivity and on PreviewImage. The interstitial counting of
 * MainActivity.BackPressedAd is tracked through a listener counter. The unit ids are saved when
 * the instance is built and, like the counters, cached ads, splash flags and the ad-free
 * preference, are reset after each test, because these statics outlive a single activity.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanletec.passport.photomaker.activities.MainActivity;
import com.lanletec.passport.photomaker.activities.MostCommonSize;
import com.lanletec.passport.photomaker.activities.PreviewImage;
import com.lanletec.passport.photomaker.activities.SplashActivity;
import com.lanletec.passport.photomaker.fragment.SizeFragment;
import com.lanletec.passport.photomaker.modal.ImageModal;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.AppPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Ads: banners on the list screens, native ads, interstitials between screens. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * JUnit builds a new instance per test method, so these hold the ids as they were before each
     * test changes them.
     */
    private final String adFull = Ad_Global.AD_Full;
    private final String adBanner = Ad_Global.AD_Banner;
    private final String adNative = Ad_Global.AD_Native;

    @After
    public void resetStatics() {
        Ad_Global.AD_Full = adFull;
        Ad_Global.AD_Banner = adBanner;
        Ad_Global.AD_Native = adNative;
        // adCount decides whether BackPressedAd shows an ad, so every test starts it from 0.
        Ad_Global.adCount = 0;
        MainActivity.admob_interstitial = null;
        SizeFragment.nativeAd = null;
        PreviewImage.nativeAd = null;
        SplashActivity.isRated = false;
        SplashActivity.Ad_Show = true;
        // The ad-free flag is a stored preference, so it is switched back off for the next test.
        AppPref.setIsAdfree(false);
    }

    /**
     * Runs the main-looper tasks due within the given time, which is when posted callbacks such as
     * ad load results arrive.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MostCommonSize listScreen() {
        MostCommonSize activity = Robolectric.buildActivity(MostCommonSize.class).setup().get();
        // idleFor(0) runs the tasks already due, so callbacks posted during setup land before the
        // asserts.
        idleFor(0);
        return activity;
    }

    @Test
    public void bannerHidesShimmerOnLoadAndContainerOnFailureOrAdFree() {
        // With a unit id the load succeeds: the shimmer hides and an AdView sits inside
        // bannerView.
        Ad_Global.AD_Banner = "test-banner";
        MostCommonSize loaded = listScreen();
        assertEquals(View.GONE, loaded.binding.frmShimmer.getVisibility());
        assertEquals(View.VISIBLE, loaded.binding.frmMainBannerView.getVisibility());
        assertTrue(loaded.binding.bannerView.getChildAt(0) instanceof AdView);

        // A null id makes the load fail, and the whole banner frame hides.
        Ad_Global.AD_Banner = null;
        MostCommonSize failed = listScreen();
        assertEquals(View.GONE, failed.binding.frmMainBannerView.getVisibility());

        // Ad-free hides the frame and adds no AdView at all.
        AppPref.setIsAdfree(true);
        Ad_Global.AD_Banner = "test-banner";
        MostCommonSize adFree = listScreen();
        assertEquals(View.GONE, adFree.binding.frmMainBannerView.getVisibility());
        assertEquals(0, adFree.binding.bannerView.getChildCount());
    }

    /** The native ad view populateMedium filled, checked against the ad's own assets. */
    private static void assertNativeAdShown(FrameLayout placeholder, View shimmer, NativeAd ad) {
        // populateMedium should leave exactly one NativeAdView whose texts match the ad's
        // headline, body, call to action and advertiser.
        assertNotNull(ad);
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(1, placeholder.getChildCount());
        NativeAdView adView = (NativeAdView) placeholder.getChildAt(0);
        assertEquals(ad.getHeadline(), ((TextView) adView.findViewById(R.id.contentad_headline)).getText().toString());
        assertEquals(ad.getBody(), ((TextView) adView.findViewById(R.id.contentad_body)).getText().toString());
        assertEquals(ad.getCallToAction(), ((TextView) adView.findViewById(R.id.contentad_call_to_action)).getText().toString());
        assertEquals(ad.getAdvertiser(), ((TextView) adView.findViewById(R.id.contentad_advertiser)).getText().toString());
        // The ad has no icon: the logo collapses.
        assertEquals(View.GONE, adView.findViewById(R.id.contentad_logo).getVisibility());
    }

    private static PreviewImage previewScreen() {
        // The ImageModal points at a path that does not exist; only the ad part of the screen is
        // checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewImage.class)
                .putExtra("imageModal", new ImageModal("a.jpg", "file:///none/a.jpg", 2048, "jpg", 0));
        PreviewImage activity = Robolectric.buildActivity(PreviewImage.class, intent).setup().get();
        idleFor(0);
        return activity;
    }

    @Test
    public void nativeAdFillsPlaceholderOrHidesCard() {
        Ad_Global.AD_Native = "test-native";
        // SizeFragment is reached through MainActivity's sizeFragment field, and its nativeAd is a
        // static.
        SizeFragment size = Robolectric.buildActivity(MainActivity.class).setup().get().sizeFragment;
        idleFor(0);
        assertNativeAdShown(size.binding.flAdplaceholder, size.binding.shimmerView, SizeFragment.nativeAd);
        PreviewImage preview = previewScreen();
        assertNativeAdShown(preview.binding.flAdplaceholder, preview.binding.shimmerView, PreviewImage.nativeAd);

        Ad_Global.AD_Native = null;
        // The static ads are cleared before the failing round, so the card's state comes from the
        // null-id load.
        SizeFragment.nativeAd = null;
        PreviewImage.nativeAd = null;
        size = Robolectric.buildActivity(MainActivity.class).setup().get().sizeFragment;
        idleFor(0);
        assertEquals(View.GONE, size.binding.cardAdView.getVisibility());
        assertEquals(View.GONE, previewScreen().binding.cardAdView.getVisibility());
    }

    @Test
    public void backPressedAdShowsOnEvenCountsContinuesOnOddAndStopsLoadingAtLimit() {
        // MainActivity loads an interstitial at startup when a unit id is set.
        Ad_Global.AD_Full = "test-interstitial";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(0);
        assertNotNull(MainActivity.admob_interstitial);
        int[] continued = {0};

        // Even count: the loaded ad shows; the screen continues when it is dismissed.
        MainActivity.BackPressedAd(activity, () -> continued[0]++);
        assertEquals(1, Ad_Global.adCount);
        assertEquals(0, continued[0]);
        // Idling for one second lets the shown ad's dismissal reach the listener.
        idleFor(1000);
        assertEquals(1, continued[0]);
        // Below the limit another ad is loaded.
        assertNotNull(MainActivity.admob_interstitial);

        // Odd count: continues at once.
        MainActivity.BackPressedAd(activity, () -> continued[0]++);
        // A count of 1 is odd, so the listener runs at once and the count becomes 2.
        assertEquals(2, continued[0]);
        assertEquals(2, Ad_Global.adCount);
        // This lets the reload started below the limit finish before the next step.
        idleFor(0); // its reload, below the limit, answers

        // Reaching the limit: continues, and no ad is loaded again.
        Ad_Global.adCount = Ad_Global.adLimit - 1;
        // With no ad ready and the count one below adLimit, the call brings it to the limit; after
        // idling, no new interstitial appears.
        MainActivity.admob_interstitial = null;
        MainActivity.BackPressedAd(activity, () -> continued[0]++);
        assertEquals(3, continued[0]);
        assertEquals(Ad_Global.adLimit, Ad_Global.adCount);
        idleFor(1000);
        assertNull(MainActivity.admob_interstitial);
    }
}
