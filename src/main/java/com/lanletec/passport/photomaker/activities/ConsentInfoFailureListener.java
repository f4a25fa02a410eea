package com.lanletec.passport.photomaker.activities;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Routes a failed consent info update, with its error, to SplashActivity, which then goes on to
 * the ad.
 */
public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
	public final SplashActivity activity;

	public ConsentInfoFailureListener(SplashActivity splashActivity) {
		activity = splashActivity;
	}

	@Override
	public final void onConsentInfoUpdateFailure(FormError formError) {
		SplashActivity.handleConsentInfoUpdateFailure(activity, formError);
	}
}
