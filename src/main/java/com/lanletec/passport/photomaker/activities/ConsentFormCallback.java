/*
 * Relays the consent form's dismissal, with any FormError, to SplashActivity's static
 * handleConsentFormDismissed, which checks the consent status and then either moves on or reloads
 * the form.
 */
package com.lanletec.passport.photomaker.activities;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {
	public final SplashActivity activity;

	public ConsentFormCallback(SplashActivity splashActivity) {
		activity = splashActivity;
	}

	@Override
	public final void onConsentFormDismissed(FormError formError) {
		SplashActivity.handleConsentFormDismissed(activity, formError);
	}
}
