/*
 * Exercises the Mine tab's cards through the activity's started intents. Share wraps a text intent
 * ending in the app's store link inside a chooser. The privacy, terms and ads cards each start a
 * view intent for their URL. Rate us shows a RatingDialog: 4 stars opens the store listing, while
 * 3 stars shows a feedback form whose Submit starts a mail intent with device details. After a
 * submit, AppPref.ShowNever holds, and a new tap only shows a toast. mineTab grants the camera
 * permission before switching, so the tab opens straight away.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;


import com.lanletec.passport.photomaker.activities.MainActivity;
import com.lanletec.passport.photomaker.fragment.MineFragment;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Mine tab: share the app, rate us with the feedback mail, privacy, terms and the ads link. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Granting before the switch means selecting Mine needs no permission round trip and shows
        // MineFragment at once.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.binding.bottomNavigationView.setSelectedItemId(R.id.mine);
        idle();
        return main;
    }

    /**
     * Depth-first search from v, in child order, for the first view of the given type; when text
     * is non-null it must also match exactly, which casts to TextView, so text is only for
     * TextView types. For example find(root, TextView.class, "Submit") returns the first TextView
     * reading "Submit", and null comes back when nothing matches.
     */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Dialog rateUs(MineFragment mine) {
        // Returns the last dialog shown, so if the click opens nothing it returns the earlier
        // dialog; the already-submitted check relies on this.
        mine.binding.rateUsCard.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void shareAndLinks() {
        MainActivity main = mineTab();
        MineFragment mine = main.mineFragment;
        String store = "https://play.google.com/store/apps/details?id=com.lanletec.passport.photomaker";

        mine.binding.sharWithFriendsCard.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each check consumes
        // exactly one started activity, in order.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        // cards and urls are paired by index: each click must start a view intent for the URL at
        // the same position.
        View[] cards = {mine.binding.privacyPolicyCard, mine.binding.termsOfServicesCard, mine.binding.adsCard};
        String[] urls = {Constants.PRIVACY_POLICY_URL, Constants.TERMS_OF_SERVICE_URL, "https://play.google.com/store/apps/details?id=com.example.photowidget"};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }

    @Test
    public void rateUs_storeAtThresholdFeedbackMailBelowThenAlreadySubmitted() {
        MainActivity main = mineTab();
        MineFragment mine = main.mineFragment;

        Dialog dialog = rateUs(mine);
        assertTrue(dialog instanceof com.codemybrainsout.ratingdialog.RatingDialog && dialog.isShowing());
        // Setting the rating fires the dialog's rating listener; at 4 stars it goes straight to
        // the store listing.
        find(dialog.getWindow().getDecorView(), RatingBar.class, null).setRating(4f);
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanletec.passport.photomaker", store.getDataString());

        dialog = rateUs(mine);
        View root = dialog.getWindow().getDecorView();
        // 3 stars is below the store threshold, so the dialog switches to its feedback form; idle
        // lets that switch run before the EditText is looked up.
        find(root, RatingBar.class, null).setRating(3f);
        idle();
        find(root, EditText.class, null).setText("Crop is slow");
        find(root, TextView.class, "Submit").performClick();
        idle();
        // The mail is started for a result with request code 9, so it is read from the for-result
        // queue, not the plain one.
        ShadowActivity.IntentForResult mail = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(9, mail.requestCode);
        assertEquals(Intent.ACTION_SENDTO, mail.intent.getAction());
        // A mailto: selector limits the ACTION_SENDTO intent to apps that handle mail, while the
        // extras carry the recipient and the body.
        assertEquals("mailto:", mail.intent.getSelector().getDataString());
        assertArrayEquals(new String[]{"support@photo-app.example"}, mail.intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String body = mail.intent.getStringExtra(Intent.EXTRA_TEXT);
        // The body is the typed feedback, a blank line, then one line each for manufacturer, model
        // and Android version, ending with the app version.
        assertTrue(body, body.startsWith("Crop is slow\n\nDevice Manufacturer : "));
        assertTrue(body, body.contains("\nDevice Model : ") && body.contains("\nAndroid Version : ") && body.endsWith("\nApp Version : 1.3"));
        assertTrue(AppPref.ShowNever(main));

        // After submission a tap opens no new dialog, so the latest dialog is still the earlier
        // one, and a toast reports the earlier submission.
        assertSame(dialog, rateUs(mine));
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
    }
}
