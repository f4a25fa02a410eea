/*
 * Relays a successful consent-info update to SplashActivity's static handleConsentInfoUpdate,
 * which loads the consent form when one is available and otherwise goes on to the interstitial ad.
 */
package com.lanletec.passport.photomaker.activities;

import com.google.android.ump.ConsentInformation;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
	public final SplashActivity activity;

	public ConsentInfoListener(SplashActivity splashActivity) {
		activity = splashActivity;
	}

	@Override
	public final void onConsentInfoUpdateSuccess() {
		SplashActivity.handleConsentInfoUpdate(activity);
	}
}
