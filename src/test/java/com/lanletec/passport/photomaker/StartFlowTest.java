/*
 * Tests the start flow and the disclosure screen. SplashActivity opens Disclouser while the
 * AppPref terms flag is unset and MainActivity once it is set. On Disclouser, the privacy and
 * terms links start ACTION_VIEW intents for the URLs in Constants. The agreement dialog ignores
 * back and closes only with Ok, and it changes no flag. Accept-and-continue stores acceptance,
 * opens MainActivity and finishes.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.lanletec.passport.photomaker.activities.Disclouser;
import com.lanletec.passport.photomaker.activities.MainActivity;
import com.lanletec.passport.photomaker.activities.SplashActivity;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start and the disclosure screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * The application context is used to set the terms flag before the splash reads it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Runs the splash until it opens its next screen. */
    private Intent runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 16 s of looper time lets the splash's consent and ad callbacks and its delayed fallback
        // run until it moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // Checking the finish first means the intent returned is the screen the splash moved on
        // to. A null here would throw in the caller.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensDisclosureAndAcceptedTermsOpenMain() {
        assertEquals(Disclouser.class.getName(), runSplash().getComponent().getClassName());

        // The flag stays in preferences within the test, so only the second run sees it and routes
        // to MainActivity.
        AppPref.setIsTermsAccept(app, true);
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void disclosureLinksDialogAndAccept() {
        Disclouser activity = Robolectric.buildActivity(Disclouser.class).setup().get();

        activity.binding.privacyPolicy.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(Constants.PRIVACY_POLICY_URL), privacy.getData());
        activity.binding.termsServices.performClick();
        assertEquals(Uri.parse(Constants.TERMS_OF_SERVICE_URL), shadowOf(activity).getNextStartedActivity().getData());

        // The agreement shows the disclosure text; only Ok closes it, and it accepts nothing.
        activity.binding.userAgreement.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(Constants.DISCLOSURE_DIALOG_DESC, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog still showing after back means it cannot be cancelled.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs any dismissal work posted by the Ok click before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Ok only closes the dialog: terms stay unaccepted and no screen opens.
        assertFalse(AppPref.IsTermsAccept(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // This is the only control that records acceptance, then it opens MainActivity and
        // finishes the disclosure screen.
        activity.binding.acceptContinue.performClick();
        assertTrue(AppPref.IsTermsAccept(activity));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
