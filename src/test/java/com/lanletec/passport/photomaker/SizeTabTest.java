/*
 * Covers SizeFragment inside MainActivity. It checks the previous-selection panel built from
 * values stored in AppPref, the bottom sheet that panel opens, and the two signature buttons that
 * start SignatureCreator once permissions are granted. It also checks the three size lists, whose
 * results update the panel. The fragment writes static fields of PassportVisaSizes, so setUp saves
 * them and tearDown restores them. Each sizeTab call builds a fresh activity, so the panel is read
 * again from the current preferences.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanletec.passport.photomaker.activities.MainActivity;
import com.lanletec.passport.photomaker.activities.MostCommonSize;
import com.lanletec.passport.photomaker.activities.PassportVisaSizes;
import com.lanletec.passport.photomaker.activities.SignatureCreator;
import com.lanletec.passport.photomaker.activities.SocialNetworkSizes;
import com.lanletec.passport.photomaker.databinding.FragmentSizeBinding;
import com.lanletec.passport.photomaker.fragment.SizeFragment;
import com.lanletec.passport.photomaker.utils.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The size tab: the previous-selection panel, its capture sheet, the signature buttons, the lists' picks. */
@RunWith(RobolectricTestRunner.class)
public class SizeTabTest {
    /**
     * Copies of PassportVisaSizes statics, restored after each test.
     */
    private String countryName, setUnit;
    private float ratioX, ratioY;
    /**
     * Application context used for every AppPref write.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        countryName = PassportVisaSizes.CountryName;
        setUnit = PassportVisaSizes.setUnit;
        ratioX = PassportVisaSizes.ratioX;
        ratioY = PassportVisaSizes.ratioY;
        MainActivity.admob_interstitial = null;
        MainActivity.adManagerInterstitialAd = null;
        AppPref.setIsAdfree(true);
    }

    @After
    public void tearDown() {
        PassportVisaSizes.CountryName = countryName;
        PassportVisaSizes.setUnit = setUnit;
        PassportVisaSizes.ratioX = ratioX;
        PassportVisaSizes.ratioY = ratioY;
    }

    /**
     * Builds a new MainActivity each time and drains the looper, so the fragment shows whatever
     * the preferences hold at that moment.
     */
    private static SizeFragment sizeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main.sizeFragment;
    }

    /**
     * Writes a complete previous selection; the 35×45 mm ratio and the image name i5.png are the
     * same for every call, so only the type and texts differ.
     */
    private void store(String type, String title, String d1, String d2) {
        AppPref.setSizeType(app, type);
        AppPref.setTitle(app, title);
        AppPref.setDescription1(app, d1);
        AppPref.setDescription2(app, d2);
        AppPref.setRatioX(app, "35");
        AppPref.setRatioY(app, "45");
        AppPref.setUnit(app, "mm");
        AppPref.setImageName(app, "i5.png");
    }

    @Test
    public void previousSelectionPanelAndItsCaptureSheet() {
        // No size type is stored yet, so the panel is hidden.
        assertEquals(View.GONE, sizeTab().binding.llPreviousSelection.getVisibility());

        // For Passport_Visa the panel shows the image and hides the second description, even
        // though one is stored.
        store("Passport_Visa", "Austria", "for Passport", "unused");
        FragmentSizeBinding b = sizeTab().binding;
        assertEquals(View.VISIBLE, b.llPreviousSelection.getVisibility());
        assertEquals("Austria", b.txttitle.getText().toString());
        assertEquals("for Passport", b.txtDescription1.getText().toString());
        assertEquals(View.GONE, b.txtDescription2.getVisibility());
        assertEquals(View.VISIBLE, b.img.getVisibility());
        // Building the panel also copies the stored ratio, here "35", into the static
        // PassportVisaSizes.ratioX.
        assertEquals(35f, PassportVisaSizes.ratioX, 0f);

        // Most_Common shows both descriptions and no image.
        store("Most_Common", "2x2 inches", "Passport:United States", "VISA:India");
        b = sizeTab().binding;
        assertEquals("VISA:India", b.txtDescription2.getText().toString());
        assertEquals(View.VISIBLE, b.txtDescription2.getVisibility());
        assertEquals(View.GONE, b.img.getVisibility());

        // Social_Network shows a single description and no image.
        store("Social_Network", "Instagram", "612px x 612px", "unused");
        b = sizeTab().binding;
        assertEquals("Instagram", b.txttitle.getText().toString());
        assertEquals(View.GONE, b.txtDescription2.getVisibility());
        assertEquals(View.GONE, b.img.getVisibility());

        // Changing the stored ratio before the tap shows the sheet reads it again on click, giving
        // 2 instead of 35.
        AppPref.setRatioX(app, "2");
        b.llPrevious.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Instagram", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertEquals("612px x 612px", ((TextView) sheet.findViewById(R.id.description1)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.description2).getVisibility());
        assertEquals(2f, PassportVisaSizes.ratioX, 0f);
    }

    @Test
    public void signatureButtonsOpenSignatureCreatorOnceThePermissionsAreHeld() {
        SizeFragment tab = sizeTab();
        ShadowActivity main = shadowOf(tab.requireActivity());
        // Without the permissions, the tap only requests them, which Robolectric records as a
        // started ACTION_REQUEST_PERMISSIONS intent.
        tab.binding.btnSignPassportPhoto.performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, main.getNextStartedActivity().getAction());

        // The grant opens the screen of the button that asked for it.
        ShadowActivity.PermissionsRequest request = main.getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tab.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent granted = main.getNextStartedActivity();
        assertEquals(SignatureCreator.class.getName(), granted.getComponent().getClassName());
        // The fromPick extra marks the sign-passport-photo flow, which opens SignatureCreator in
        // pick mode.
        assertTrue(granted.getBooleanExtra("fromPick", false));

        // With the permission now held, each button starts SignatureCreator straight away, and
        // only the sign button sets fromPick.
        tab.binding.btnSignatureCreator.performClick();
        Intent plain = main.getNextStartedActivity();
        assertEquals(SignatureCreator.class.getName(), plain.getComponent().getClassName());
        assertFalse(plain.getBooleanExtra("fromPick", false));
        tab.binding.btnSignPassportPhoto.performClick();
        Intent sign = main.getNextStartedActivity();
        assertEquals(SignatureCreator.class.getName(), sign.getComponent().getClassName());
        assertTrue(sign.getBooleanExtra("fromPick", false));
    }

    @Test
    public void theSizeListsPicksArriveInTheSizeTab() {
        SizeFragment tab = sizeTab();
        ShadowActivity main = shadowOf(tab.requireActivity());

        tab.binding.mostCommonSizes.performClick();
        // Each size list is started for a result, and the reply goes back through the activity to
        // the fragment.
        Intent list = main.getNextStartedActivityForResult().intent;
        assertEquals(MostCommonSize.class.getName(), list.getComponent().getClassName());
        // isSelect true marks a pick; Title and the descriptions fill the panel, and Description2
        // makes the second line visible.
        main.receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("isSelect", true)
                .putExtra("Title", "2x2 inches").putExtra("Description1", "Passport:US").putExtra("Description2", "VISA:IN"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2x2 inches", tab.binding.txttitle.getText().toString());
        assertEquals("VISA:IN", tab.binding.txtDescription2.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.txtDescription2.getVisibility());

        tab.binding.socialNetworkSizes.performClick();
        list = main.getNextStartedActivityForResult().intent;
        assertEquals(SocialNetworkSizes.class.getName(), list.getComponent().getClassName());
        main.receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("isSelect", true)
                .putExtra("Title", "Instagram").putExtra("Description1", "612px x 612px"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Instagram", tab.binding.txttitle.getText().toString());
        assertEquals(View.GONE, tab.binding.txtDescription2.getVisibility());

        tab.binding.passportVisaSizes.performClick();
        list = main.getNextStartedActivityForResult().intent;
        assertEquals(PassportVisaSizes.class.getName(), list.getComponent().getClassName());
        // Back without a pick leaves the selection as it was
        main.receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("isSelect", false).putExtra("Title", "x"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Instagram", tab.binding.txttitle.getText().toString());
        tab.binding.passportVisaSizes.performClick();
        list = main.getNextStartedActivityForResult().intent;
        main.receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("isSelect", true)
                .putExtra("Title", "Austria").putExtra("Description1", "for Passport").putExtra("CountryImageName", "i5.png"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Austria", tab.binding.txttitle.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.img.getVisibility());
        assertEquals(View.GONE, tab.binding.txtDescription2.getVisibility());
    }
}
