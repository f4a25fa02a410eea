/*
 * Runs the launch screen. It starts a fallback timer, may show a UMP consent form, then loads and
 * shows one interstitial ad before opening MainActivity, or Disclouser when the terms aren't
 * accepted. The static Ad_Show flag decides who may navigate: the timers and the failed-load path
 * move on only while it is true. Showing the consent form or the ad clears the flag so a timer
 * can't cut them short, and afternpa sets it again. The consent path goes fornpa,
 * handleConsentInfoUpdate, loadForm, handleConsentFormLoaded, and reloads after each dismissal
 * that leaves consent unobtained; failures and non-required statuses fall through to afternpa.
 */
package com.lanletec.passport.photomaker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.databinding.ActivitySplashBinding;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.AppPref;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {



    public ActivitySplashBinding binding;
    public static boolean isRated = false;
    /**
     * Static, so the value is shared with other code and outlives this instance; the constructor
     * resets it for each new splash.
     */
    public static boolean Ad_Show = true;
    public SplashActivity splashActivity;
    private WeakReference<SplashActivity> SplashActivityWeakReference;
    /**
     * Assigned only in fornpa, and every consent handler reads it, so those handlers depend on
     * fornpa having run.
     */
    @NonNull
    public ConsentInformation consentInformation;
    @Nullable
    private ConsentForm consentForm;
    private InterstitialAd interstitialAd;
    private AdManagerInterstitialAd adManagerInterstitialAd;

    /**
     * Resets the static flags and the shared ad counter each time an activity object is created,
     * so values from an earlier launch don't carry over.
     */
    public SplashActivity() {
        isRated = false;
        Ad_Show = true;
        Ad_Global.adCount = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.txtVersion.setText("Version 1.3");

        splashActivity = SplashActivity.this;
        SplashActivityWeakReference = new WeakReference<>(splashActivity);
        // When AppPref.getIsAdfree() is true there is no consent flow and no ad, and navigation
        // happens after 3000 ms. Otherwise a 12000 ms fallback timer runs alongside the consent
        // and ad flow and navigates only if Ad_Show is true when it fires.
        if (AppPref.getIsAdfree()) {
            Ad_Show = true;
            new Handler().postDelayed(new DelayedInitRunnable(), 3000);
        } else {
            new Handler().postDelayed(new DelayedInitRunnable(), 12000);
            fornpa();
        }
    }

    private void InitView() {
        // Cleared first so a timer that is still pending does not start a second navigation.
        Ad_Show = false;
        startActivity((AppPref.IsTermsAccept(this) ? new Intent(this, MainActivity.class) : new Intent(this, Disclouser.class)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // finish() keeps the splash off the back stack, so back from the next screen does not
        // return here.
        finish();
    }


    /**
     * These static forwarders let the separate listener classes reach the private handlers below.
     */
    public static void handleConsentFormDismissed(
            SplashActivity activity, @Nullable FormError formError) {
        activity.handleConsentFormDismissed(formError);
    }

    public static void handleConsentInfoUpdateFailure(
            SplashActivity activity, @Nullable FormError formError) {
        activity.handleConsentInfoUpdateFailure(formError);
    }

    public static void handleConsentInfoUpdate(SplashActivity activity) {
        activity.handleConsentInfoUpdate();
    }

    public static void handleConsentFormLoaded(SplashActivity activity, ConsentForm form) {
        activity.handleConsentFormLoaded(form);
    }


    private void handleConsentInfoUpdateFailure(@Nullable FormError formError) {
        Log.d("CONSENT", "onConsentInfoUpdateFailure: error  " + formError);
        afternpa();
    }

    private void handleConsentInfoUpdate() {
        // The form is loaded only when one is available. Otherwise the flow goes straight to the
        // ad.
        if (consentInformation.isConsentFormAvailable()) {
            loadForm();
        } else {
            Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTE");
            afternpa();
        }
    }

    private void handleConsentFormDismissed(@Nullable FormError formError) {
        // A dismissal without obtained consent reloads the form, and handleConsentFormLoaded shows
        // it again while the status is still REQUIRED, so the flow continues only once the status
        // changes.
        int consentStatus = consentInformation.getConsentStatus();
        if (consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            Log.d("CONSENT", "onConsentFormDismissed: consent");
            afternpa();
            return;
        }
        Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
        loadForm();

    }


    private void handleConsentFormLoaded(ConsentForm form) {
        consentForm = form;
        int consentStatus = consentInformation.getConsentStatus();
        if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            // Cleared while the form is on screen so the 12000 ms fallback timer can't navigate
            // underneath it; afternpa sets it back.
            Ad_Show = false;
            ConsentForm.OnConsentFormDismissedListener formCallback = new ConsentFormCallback(this);
            consentForm.show(this, formCallback);
        } else {
            afternpa();
            Log.d("CONSENT", "onConsentFormDismissed: not consent");
        }
    }

    public void fornpa() {
        // Debug settings for consent testing

        ConsentDebugSettings.Builder debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(1)
                .addTestDeviceHashedId("5F2B6378E56981E364AEEC517BB8A08D");
        ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings.build())
                .setTagForUnderAgeOfConsent(false)
                .build();

        // UMP Consent

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The answer arrives asynchronously: success goes through ConsentInfoListener to
        // handleConsentInfoUpdate, and failure goes to ConsentInfoFailureListener.
        consentInformation.requestConsentInfoUpdate(
                this,
                requestParameters,
                new ConsentInfoListener(this),
                new ConsentInfoFailureListener(this));
    }

    public void loadForm() {
        ConsentFormLoadListener loadSuccessListener = new ConsentFormLoadListener(this);
        UserMessagingPlatform.OnConsentFormLoadFailureListener loadFailureListener = new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            @Override
            public void onConsentFormLoadFailure(@NonNull FormError formError) {
                Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                afternpa();
            }
        };
        // Called off the main thread, this throws IllegalStateException before any form is
        // requested.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        UserMessagingPlatform.loadConsentForm(this, loadSuccessListener, loadFailureListener);
    }

    /**
     * Re-enables Ad_Show so the ad callbacks or the fallback timer can navigate again. Once the
     * splash has moved on, a late consent callback loads no ad and reopens nothing.
     */
    public void afternpa() {
        if (isFinishing()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        Ad_Show = true;
        // Each call starts a separate load of the Ad_Global.AD_Full unit, and AdMobCallClass
        // receives the outcome.
        InterstitialAd.load(SplashActivity.this, Ad_Global.AD_Full, adRequest, new AdMobCallClass());
    }

    public boolean isTimeExpired() {
        // True once more than 259200000 ms have passed since the update time stored in AppPref's
        // ad structure.
        return (System.currentTimeMillis() - AppPref.getAdStructure().getUpdateDateTime()) > 259200000L;
    }

    public class DelayedInitRunnable implements Runnable {

        @Override
        public void run() {
            // Does nothing while Ad_Show is false, that is, while the consent form or the ad is
            // showing, or after navigation has already happened.
            if (Ad_Show) {
                InitView();
            }
        }

    }

    public class AdMobCallClass extends InterstitialAdLoadCallback {

        public class AdLoadTimeoutRunnable implements Runnable {

            @Override
            public void run() {
                if (Ad_Show) {
                    InitView();
                }
            }

        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // After a failed load the splash waits another 3000 ms and then navigates, unless
            // Ad_Show was cleared in the meantime.
            new Handler().postDelayed(new AdLoadTimeoutRunnable(), 3000);
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
            // Both dismissal and a failure to show navigate directly, because Ad_Show is cleared
            // before showing and the timers no longer navigate.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    InitView();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    InitView();
                }
            };
            interstitialAd = loadedAd;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            // If Ad_Show was cleared in the meantime, for example because InitView already ran,
            // the loaded ad is not shown.
            if (interstitialAd == null || !Ad_Show) {
                return;
            }
            // Cleared before showing so the fallback timer cannot navigate while the ad is on
            // screen.
            Ad_Show = false;
            try {
                interstitialAd.show(SplashActivity.this);
            } catch (Exception e) {
                InitView();
            }
        }
    }


}
