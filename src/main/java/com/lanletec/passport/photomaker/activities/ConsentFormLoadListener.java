package com.lanletec.passport.photomaker.activities;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Routes a loaded consent form to SplashActivity, which shows it while consent is still required.
 */
public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
	public final SplashActivity activity;

	public ConsentFormLoadListener(SplashActivity splashActivity) {
		activity = splashActivity;
	}

	@Override
	public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
		SplashActivity.handleConsentFormLoaded(activity, consentForm);
	}
}
