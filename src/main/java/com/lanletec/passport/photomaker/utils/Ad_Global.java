/*
 * Gathers the app's ad helpers around shared static state. Loading the class loads a native
 * library, and the library's methods supply the three ad unit strings kept in public static
 * fields. loadBanner checks AppPref's ad-free flag, builds a banner sized by getAdSize and
 * switches its placeholder views on the load result. Two populate methods bind a loaded NativeAd
 * into large or medium layouts. isOnline checks connectivity, and storetime resets AppPref's
 * stored count when the calendar day changes.
 */
package com.lanletec.passport.photomaker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanletec.passport.photomaker.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Ad_Global {

    static {
        // Static initializers run in textual order, so this library is loaded before the field
        // initializers below call the native strAd methods; without it those calls would throw
        // UnsatisfiedLinkError when the class initializes.
        System.loadLibrary("native-lib");
    }

    public static boolean stopDownloading = false;
    public static int showcount = 6;
    /**
     * The three unit strings are read only once, when the class initializes, and later reads such
     * as loadBanner's use of AD_Banner see these cached values.
     */
    public static String AD_Full = strAdFull();
    public static String AD_Banner = strAdBanner();
    public static String AD_Native = strAdNative();
    public static boolean isFbAdShown = false;
    public static int adCount = 0;
    public static int adLimit = 4;

    public static AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        int width;
        float density;
        // API 30 and above take the width from the activity window's current bounds; older
        // releases fall back to the default display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();

            width = bounds.width();
            density = activity.getResources().getDisplayMetrics().density;
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            density = outMetrics.density;

            width = outMetrics.widthPixels;
        }

        // Pixels divided by density give the width in dp, truncated by the cast; e.g. 1080 px at
        // density 2.625 is 411 dp.
        int adWidth = (int) (width / density);

        AdSize size = AdSize.BANNER;
        Context context = activity;
        int screenHeightDp = -1;
        if (activity != null) {
            Context appContext = activity.getApplicationContext();
            if (appContext != null) {
                // Resources come from the application context when there is one, otherwise from
                // the activity itself.
                context = appContext;
            }
            Resources resources = context.getResources();

            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null && resources.getConfiguration() != null) {
                    // Screen height in dp, rounded; e.g. 2340 px at density 2.625 is 891.4, so
                    // 891.
                    screenHeightDp = Math.round((displayMetrics.heightPixels / (displayMetrics.density)));
                }
            }
        }

        // Without a screen height the fixed AdSize.INVALID size is used instead of a computed one.
        if (screenHeightDp == -1) {
            size = AdSize.INVALID;
        } else {
            // Banner height follows the width, capped at 15% of the screen height (max 90) and at least 50.
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f));
            // Width bands pick the height: above 655 dp it scales 90 per 728, 633 to 655 gives 81,
            // 527 to 632 scales 60 per 468, 433 to 526 gives 68, and narrower scales 50 per 320.
            // For 411 dp wide and 891 dp high: round(411/320*50) = 64, cap min(90, round(133.65) =
            // 134) = 90, floor 50, so the size is 411x64.
            int adHeight = Math.max(Math.min((adWidth > 655) ? Math.round(((adWidth / 728.0f) * 90.0f)) : ((adWidth > 632) ? 81 : ((adWidth > 526) ? Math.round(((adWidth / 468.0f) * 60.0f)) : ((adWidth > 432) ? 68 : Math.round(((adWidth / 320.0f) * 50.0f))))), maxHeight), 50);
            size = new AdSize(adWidth, adHeight);
        }

        return size;
    }

    /**
     * When ads are allowed, a new AdView is added to frmAdContainer while frmShimmer shows as a
     * placeholder. A successful load hides only the shimmer; a failed load hides the whole
     * frmContainer.
     */
    public static void loadBanner(Activity activity, final FrameLayout frmContainer, final FrameLayout frmShimmer, FrameLayout frmAdContainer) {
        try {
            // getIsAdfree reads the stored PURCHASED flag. When it is true, no AdView is built and
            // the container is hidden at once.
            if (!AppPref.getIsAdfree()) {
                AdView mAdView;

                mAdView = new AdView(activity);
                mAdView.setAdUnitId(AD_Banner);
                frmAdContainer.addView(mAdView);

                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();


                // Size and unit id are set before the load call loadAd(adRequest).
                mAdView.setAdSize(getAdSize(activity));
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        frmShimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d("banner", "onAdFailedToLoad - " + error.getCode());
                        frmContainer.setVisibility(View.GONE);
                    }
                });
            } else {
                frmContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Expects a layout holding the eight ad_* views found below, with the headline, body, price,
     * store and advertiser as TextViews, the call to action as a Button, the icon as an ImageView
     * and the stars as a RatingBar. Each view is registered with the NativeAdView before its
     * content is filled.
     */
    public static void populateLarge(NativeAd nativeAd, NativeAdView unifiedNativeAdView) {
        // Set the media view.
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.ad_media));

        // Set other ad assets.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        unifiedNativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Optional assets are hidden when missing.
        if (nativeAd.getBody() == null) {
            // A missing text asset is made INVISIBLE, which keeps its space so the other views
            // don't shift. Only the icon below uses GONE and gives up its space.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Runs after every asset view has been registered and filled, so the ad is attached to the
        // view in its final state.
        unifiedNativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Medium layout using the contentad_* ids with six asset views. Only the icon's visibility
     * depends on whether the asset is present; headline, body, call-to-action and advertiser text
     * are set as the ad gives them.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView unifiedNativeAdView) {

        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.contentad_headline));

        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.contentad_image));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.contentad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.contentad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.contentad_logo));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.contentad_advertiser));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());

        ((TextView) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

        NativeAd.Image icon = nativeAd.getIcon();

        if (icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        unifiedNativeAdView.setNativeAd(nativeAd);

    }

    /**
     * Implemented in the native-lib library loaded in the static block; they are called only from
     * the static field initializers above.
     */
    public native static String strAdBanner();

    public native static String strAdFull();

    public native static String strAdNative();

    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network it returns false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * Today's date is formatted as yyyy-MM-dd in the default time zone and compared, ignoring
     * case, with the stored date. The first call on a new day stores that day and sets Count back
     * to 0; later calls on the same day change nothing.
     */
    public static void storetime(Context context) {
        Date time = new Date();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(time);
        Log.d("Date", date);
        if (!(AppPref.getdate(context).equalsIgnoreCase(date))) {
            AppPref.setStoreDate(context, date);
            AppPref.setCount(context, 0);
        }
    }

}
