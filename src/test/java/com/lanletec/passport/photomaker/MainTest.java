/*
 * Drives MainActivity through Robolectric. Selecting the Mine tab in the bottom navigation shows
 * that tab only once the camera permission is granted. Pressing Back shows rating dialogs before
 * the activity finishes. The static SplashActivity.isRated flag is read by MainActivity and set by
 * other screens, so each test can change it and tearDown clears it. idle runs work posted to the
 * main looper, such as fragment commits, before the assertions look at the screen.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.lanletec.passport.photomaker.activities.MainActivity;
import com.lanletec.passport.photomaker.activities.SplashActivity;
import com.lanletec.passport.photomaker.utils.AppPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Main: bottom navigation with the camera permission, Back with the rate dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @After
    public void tearDown() {
        // isRated is static, so leaving it set would change the Back behaviour seen by later tests
        // in the same process.
        SplashActivity.isRated = false;
    }

    private static void idle() {
        // Advances the paused main looper by 100 ms of virtual time and runs every task that falls
        // due, so posted fragment transactions take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void bottomNavigation_sizeAndMineWithCameraPermission() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        // After setup the Size tab is the fragment in the llFragment container.
        assertSame(main.sizeFragment, fm.findFragmentById(R.id.llFragment));

        main.binding.bottomNavigationView.setSelectedItemId(R.id.mine);
        idle();
        // Without the camera permission, selecting Mine keeps Size on screen and sends a CAMERA
        // request instead.
        assertSame(main.sizeFragment, fm.findFragmentById(R.id.llFragment));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // The grant goes to the shadow application first, so any permission check made while
        // handling the result agrees with the GRANTED value passed in.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // The grant opens Mine, the tab that asked for it.
        assertSame(main.mineFragment, fm.findFragmentById(R.id.llFragment));
        // Being attached to a window shows that the fragment's view is on screen, not only that a
        // fragment was added.
        assertTrue(main.mineFragment.binding.getRoot().isAttachedToWindow());

        main.binding.bottomNavigationView.setSelectedItemId(R.id.size);
        idle();
        assertSame(main.sizeFragment, fm.findFragmentById(R.id.llFragment));
        // With the permission now held, a second switch to Mine happens directly, with no new
        // request.
        main.binding.bottomNavigationView.setSelectedItemId(R.id.mine);
        idle();
        assertSame(main.mineFragment, fm.findFragmentById(R.id.llFragment));
    }

    @Test
    public void back_rateDialogOnceThenFollowUpThenLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first Back shows the rating dialog, records in AppPref that it was shown, and keeps
        // the activity open.
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof com.codemybrainsout.ratingdialog.RatingDialog && rate.isShowing());
        assertTrue(AppPref.IsRateUs(main));
        assertFalse(main.isFinishing());
        rate.dismiss();

        // a screen that set isRated (My Photos, signature saved ...) brings the follow-up dialog once
        SplashActivity.isRated = true;
        main.onBackPressed();
        Dialog followUp = ShadowDialog.getLatestDialog();
        assertNotSame(rate, followUp);
        assertTrue(followUp instanceof com.codemybrainsout.ratingdialog.RatingDialog && followUp.isShowing());
        // Showing the follow-up clears isRated, so it appears only once.
        assertFalse(SplashActivity.isRated);
        assertFalse(main.isFinishing());
        followUp.dismiss();

        // A third Back opens no new dialog, because the latest dialog is still the follow-up, and
        // it finishes the activity.
        main.onBackPressed();
        assertSame(followUp, ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }
}
