// Stand-in for the User Messaging Platform's UserMessagingPlatform: consent kept in the app's shared preferences, answered on the main looper, no network.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /** The app's default shared preferences file holds the consent. */
    private static final String PREFS_SUFFIX = "_preferences";
    private static final String KEY_CONSENT_OBTAINED = "ump_consent_obtained";

    private UserMessagingPlatform() {
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return app.getSharedPreferences(app.getPackageName() + PREFS_SUFFIX, Context.MODE_PRIVATE);
    }

    /** Status REQUIRED, with a form available, until a shown form stores the consent; OBTAINED after. */
    public static ConsentInformation getConsentInformation(final Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 final OnConsentInfoUpdateSuccessListener successListener,
                                                 OnConsentInfoUpdateFailureListener failureListener) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        successListener.onConsentInfoUpdateSuccess();
                    }
                });
            }

            @Override
            public int getConsentStatus() {
                return prefs(context).getBoolean(KEY_CONSENT_OBTAINED, false)
                        ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
            }

            @Override
            public boolean isConsentFormAvailable() {
                return getConsentStatus() == ConsentStatus.REQUIRED;
            }
        };
    }

    /** With no form available fails at once with FormError code 3; else hands the form over on the main looper. */
    public static void loadConsentForm(final Context context,
                                       final OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        if (!getConsentInformation(context).isConsentFormAvailable()) {
            failureListener.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                successListener.onConsentFormLoadSuccess(new ConsentForm() {
                    /** The person gives consent: it is stored, then the form is dismissed. */
                    @Override
                    public void show(Activity activity, final OnConsentFormDismissedListener listener) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                prefs(context).edit().putBoolean(KEY_CONSENT_OBTAINED, true).apply();
                                listener.onConsentFormDismissed(null);
                            }
                        });
                    }
                });
            }
        });
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
