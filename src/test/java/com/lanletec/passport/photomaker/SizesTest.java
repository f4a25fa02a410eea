/*
 * Robolectric tests for choosing a photo size and for the capture sheet that follows.
 * MainActivity's size fragment buttons start a list activity for a result. Clicking a row stores
 * the choice in AppPref and shows a bottom sheet, and pressing back hands the result to the size
 * tab, which updates its labels. Other tests check that every passport/visa preset's numbers match
 * its label text, that CustomSizes rejects bad and out-of-range input, and the camera and album
 * paths with the permission request. A picked custom size is written to static fields, so tearDown
 * clears them between tests.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.passport.photomaker.activities.CameraActivity;
import com.lanletec.passport.photomaker.activities.CustomSizes;
import com.lanletec.passport.photomaker.activities.EditImage;
import com.lanletec.passport.photomaker.activities.MainActivity;
import com.lanletec.passport.photomaker.activities.MostCommonSize;
import com.lanletec.passport.photomaker.activities.PassportVisaSizes;
import com.lanletec.passport.photomaker.activities.SocialNetworkSizes;
import com.lanletec.passport.photomaker.fragment.SizeFragment;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.yalantis.ucrop.modal.PassportVisaModal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The size lists, custom size and the capture sheet. */
@RunWith(RobolectricTestRunner.class)
public class SizesTest {

    /**
     * The custom-size test writes these statics, and JUnit does not fix test order, so clearing
     * them here stops values leaking into a later test.
     */
    @After
    public void tearDown() {
        // Reference fields go back to null and the ratios to 0, so a stale unit, name or ratio
        // from one test cannot satisfy another test's asserts.
        PassportVisaSizes.setUnit = null;
        PassportVisaSizes.CountryName = null;
        PassportVisaSizes.Ratio = null;
        PassportVisaSizes.ratioX = 0;
        PassportVisaSizes.ratioY = 0;
        CustomSizes.isFromCustom = false;
    }

    private static void idle() {
        // The main looper's clock is paused under Robolectric; this runs everything already posted
        // plus delayed tasks due within the next 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void grantCamera(Activity activity) {
        // Granting at the application shadow makes later permission checks in any activity of this
        // app report CAMERA as granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Lays the list out and clicks row pos's tap target (the row's only clickable view). */
    private static void clickRow(RecyclerView recycle, int pos) {
        // Without a measure and layout pass the RecyclerView has no bound view holders. An exact
        // 1080x4000 size makes the layout independent of any parent.
        recycle.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycle.layout(0, 0, 1080, 4000);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so pos
        // must fall among the rows that fit; otherwise this line throws a NullPointerException.
        View item = recycle.findViewHolderForAdapterPosition(pos).itemView;
        clickable(item).performClick();
        idle();
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first view with a click listener, or null when none has one.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = clickable(g.getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    private static String text(Dialog d, int id) {
        // Throws if the id is not in the dialog's layout or is not a TextView.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * The item count can change only after work that is not on the main thread posts back. This
     * polls up to 100 times, sleeping 20 ms and idling each round, so it waits about 2 s at most.
     * The final assert then fails with the actual count if the target was never reached.
     */
    private static void waitForCount(RecyclerView recycle, int count) throws InterruptedException {
        for (int i = 0; i < 100 && recycle.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(20);
            idle();
        }
        idle();
        assertEquals(count, recycle.getAdapter().getItemCount());
    }

    /** Size tab button -> list activity started for a result (returned with its request). */
    private static class Launched<T extends Activity> {
        /**
         * The recorded request keeps the exact intent, so back can route the list's result to the
         * matching onActivityResult call in main.
         */
        final ShadowActivity.IntentForResult request;
        final T list;

        Launched(MainActivity main, View button, Class<T> cls) {
            button.performClick();
            // Peek leaves the request queued. If the click started nothing for a result, this is
            // null and the next line throws.
            request = shadowOf(main).peekNextStartedActivityForResult();
            assertEquals(cls.getName(), request.intent.getComponent().getClassName());
            // The list activity is built from the same intent, so any extras the size tab put on
            // it are present.
            list = Robolectric.buildActivity(cls, request.intent).setup().get();
        }

        /** Back in the list, its result handed to the size tab. */
        void back(MainActivity main) {
            // Back is expected to set the result and finish the list. The assert confirms the
            // finish before that result is delivered.
            list.onBackPressed();
            assertTrue(list.isFinishing());
            // receiveResult matches request.intent to find its request code, then calls main's
            // onActivityResult with the list's code and data.
            shadowOf(main).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            idle();
        }
    }

    @Test
    public void passportVisaSizes_listSearchPickAndBackToSizeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SizeFragment size = main.sizeFragment;
        Launched<PassportVisaSizes> l = new Launched<>(main, size.binding.passportVisaSizes, PassportVisaSizes.class);
        PassportVisaSizes pvs = l.list;
        RecyclerView recycle = pvs.binding.recycle;
        // 92 is also the preset count that passportVisaPresetsMatchTheirLabels checks in both
        // copies of the list.
        assertEquals(92, recycle.getAdapter().getItemCount());
        for (PassportVisaModal m : pvs.adapter.getFilterList()) {
            // AssetManager.open throws if a file is missing, so this fails the test for any row
            // whose image is not bundled.
            pvs.getAssets().open(m.getImageName()).close();
        }

        // Performing the menu action expands the search item, which is needed before the
        // SearchView can take a query.
        pvs.binding.toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        SearchView searchView = (SearchView) pvs.binding.toolbar.getMenu().findItem(R.id.search).getActionView();
        // The leading and trailing spaces and the mixed case mean the filter must trim and ignore
        // case to reach the 4 India rows.
        searchView.setQuery("  inDIA ", false);
        waitForCount(recycle, 4);
        for (PassportVisaModal m : pvs.adapter.getFilterList()) {
            assertTrue(m.getCountryName().startsWith("India"));
        }

        // the row shown second in the narrowed list is the one picked
        clickRow(recycle, 1);
        // Ratios are stored as float strings, so the 2x2 inch preset reads back as "2.0" and
        // "2.0".
        assertEquals("Passport_Visa", AppPref.getSizeType(pvs));
        assertEquals("India (VISA)", AppPref.getTitle(pvs));
        assertEquals("for VISA", AppPref.getDescription1(pvs));
        assertEquals("2.0", AppPref.getRatioX(pvs));
        assertEquals("2.0", AppPref.getRatioY(pvs));
        assertEquals("in", AppPref.getUnit(pvs));
        assertEquals("i28.png", AppPref.getImageName(pvs));
        // The row click, not the back press, is what opens the capture sheet, so it is already
        // showing here.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertEquals("India (VISA)", text(sheet, R.id.title));
        assertEquals("for VISA", text(sheet, R.id.description1));
        sheet.dismiss();

        // An empty query restores the full list of 92.
        searchView.setQuery("", false);
        waitForCount(recycle, 92);

        l.back(main);
        assertEquals("India (VISA)", size.binding.txttitle.getText().toString());
        assertEquals("for VISA", size.binding.txtDescription1.getText().toString());
        // For a Passport_Visa pick the tab hides description2 and shows the image, the reverse of
        // the Most_Common case below.
        assertEquals(View.GONE, size.binding.txtDescription2.getVisibility());
        assertEquals(View.VISIBLE, size.binding.img.getVisibility());
    }

    /** Each preset makes the photo at the size its label shows, in the list and in the crop module's copy. */
    @Test
    public void passportVisaPresetsMatchTheirLabels() {
        // The app and the crop module each build their own preset list, and both copies must agree
        // with their labels.
        List<List<PassportVisaModal>> lists = Arrays.asList(
                com.lanletec.passport.photomaker.utils.Constants.passportVisaList(), com.yalantis.ucrop.util.Constants.passportVisaList());
        for (List<PassportVisaModal> list : lists) {
            assertEquals(92, list.size());
            for (PassportVisaModal m : list) {
                // A label such as "35x45mm" gives the groups "35", "45" and "mm". Only surrounding
                // spaces are trimmed, so a space inside the label fails the match.
                Matcher label = Pattern.compile("([0-9.]+)x([0-9.]+)(mm|in)").matcher(m.getRatio().trim());
                assertTrue(m.getRatio(), label.matches());
                String name = m.getCountryName() + " " + m.getRatio();
                // A delta of 0 demands exact float equality. For example, "3.5" must parse to
                // exactly the stored ratiox.
                assertEquals(name, Float.parseFloat(label.group(1)), m.getRatiox(), 0f);
                assertEquals(name, Float.parseFloat(label.group(2)), m.getRatioy(), 0f);
                assertEquals(name, label.group(3), m.getUnit());
            }
        }
    }

    @Test
    public void mostCommonAndSocialNetworkSizes_pickStoresAndReturns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SizeFragment size = main.sizeFragment;

        Launched<MostCommonSize> mc = new Launched<>(main, size.binding.mostCommonSizes, MostCommonSize.class);
        // Only 2 rows exist, and row 1, the second, is the Type 1 size.
        assertEquals(2, mc.list.binding.recycle.getAdapter().getItemCount());
        clickRow(mc.list.binding.recycle, 1);
        assertEquals("Most_Common", AppPref.getSizeType(main));
        assertEquals("35mm x 45mm (Type 1)", AppPref.getTitle(main));
        assertEquals("Passport:United States", AppPref.getDescription1(main));
        // Most_Common is the only type here that fills description2, which is why the tab shows it
        // below and hides the image.
        assertEquals("VISA:Brazil,Italy,India,Korea,Spain", AppPref.getDescription2(main));
        assertEquals("35.0", AppPref.getRatioX(main));
        assertEquals("45.0", AppPref.getRatioY(main));
        assertEquals("mm", AppPref.getUnit(main));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("VISA:Brazil,Italy,India,Korea,Spain", text(sheet, R.id.description2));
        sheet.dismiss();
        mc.back(main);
        assertEquals("35mm x 45mm (Type 1)", size.binding.txttitle.getText().toString());
        assertEquals("VISA:Brazil,Italy,India,Korea,Spain", size.binding.txtDescription2.getText().toString());
        assertEquals(View.VISIBLE, size.binding.txtDescription2.getVisibility());
        assertEquals(View.GONE, size.binding.img.getVisibility());

        // The same MainActivity is reused, so this pick overwrites every AppPref value stored by
        // the Most_Common pick.
        Launched<SocialNetworkSizes> sn = new Launched<>(main, size.binding.socialNetworkSizes, SocialNetworkSizes.class);
        assertEquals(6, sn.list.binding.recycle.getAdapter().getItemCount());
        clickRow(sn.list.binding.recycle, 1);
        assertEquals("Social_Network", AppPref.getSizeType(main));
        assertEquals("Facebook Cover", AppPref.getTitle(main));
        // Social sizes are in pixels; "851px x 315px" becomes ratios 851.0 and 315.0 with unit
        // "px".
        assertEquals("851px x 315px", AppPref.getDescription1(main));
        assertEquals("851.0", AppPref.getRatioX(main));
        assertEquals("315.0", AppPref.getRatioY(main));
        assertEquals("px", AppPref.getUnit(main));
        sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Facebook Cover", text(sheet, R.id.title));
        sheet.dismiss();
        sn.back(main);
        assertEquals("Facebook Cover", size.binding.txttitle.getText().toString());
        assertEquals("851px x 315px", size.binding.txtDescription1.getText().toString());
        // description2 was visible after the previous pick and is hidden again, so the tab sets
        // its visibility on each result rather than leaving the last state.
        assertEquals(View.GONE, size.binding.txtDescription2.getVisibility());
    }

    @Test
    public void customSizes_rangeChecksAndCaptureSheet() {
        // CustomSizes is built on its own, not through MainActivity, so no size tab is involved.
        CustomSizes custom = Robolectric.buildActivity(CustomSizes.class).setup().get();
        grantCamera(custom);
        // Each row selects a unit, tries one out-of-range pair and then one accepted pair. For
        // example, in px, 20x100 is refused with a message starting "Width Can't be greater than
        // 720 ", while 25x1465 opens the sheet. Only the start of the message is compared.
        String[][] cases = {
                // spinner position, unit, out-of-range w, h, start of its message, in-range w, h
                {"0", "px", "20", "100", "Width Can't be greater than 720 ", "25", "1465"},
                {"1", "mm", "5", "50", "Width Can't be greater than 60 ", "35", "45"},
                {"2", "cm", "7", "5", "Width Can't be greater than 6 ", "3.5", "4.5"},
                {"3", "in", "2", "5", "Width Can't be greater than 2 ", "2", "2"},
        };
        for (String[] c : cases) {
            custom.binding.spinner.setSelection(Integer.parseInt(c[0]));
            // The spinner's selection callback is delivered through the looper, so idling makes
            // the chosen unit take effect before the fields are read.
            idle();
            // This remembers the latest dialog, so a sheet opened during this round can be told
            // apart from an earlier one.
            Dialog before = ShadowDialog.getLatestDialog();
            // Empty width, zero height and a lone "." must each be refused with the same toast.
            for (String[] empty : new String[][]{{"", "45"}, {"35", "0"}, {".", "45"}}) {
                custom.binding.edtWidth.setText(empty[0]);
                custom.binding.edtHeight.setText(empty[1]);
                custom.binding.btnNext.performClick();
                assertEquals("Enter Data Properly", ShadowToast.getTextOfLatestToast());
            }
            custom.binding.edtWidth.setText(c[2]);
            custom.binding.edtHeight.setText(c[3]);
            custom.binding.btnNext.performClick();
            assertTrue(c[1], ShadowToast.getTextOfLatestToast().startsWith(c[4]));
            // assertSame proves an out-of-range pair opens no new dialog.
            assertSame(before, ShadowDialog.getLatestDialog());

            custom.binding.edtWidth.setText(c[5]);
            custom.binding.edtHeight.setText(c[6]);
            custom.binding.btnNext.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertNotSame(before, sheet);
            assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
            // An accepted custom size is published through statics. The cm row "3.5" x "4.5", for
            // example, sets ratioX 3.5, ratioY 4.5, unit "cm" and the name "Custom".
            assertEquals(c[1], PassportVisaSizes.setUnit);
            assertEquals(Float.parseFloat(c[5]), PassportVisaSizes.ratioX, 0f);
            assertEquals(Float.parseFloat(c[6]), PassportVisaSizes.ratioY, 0f);
            assertEquals("Custom", PassportVisaSizes.CountryName);
            assertTrue(CustomSizes.isFromCustom);
            // Dismissing the sheet keeps it from staying open while the next round checks for a
            // new dialog.
            sheet.dismiss();
        }
    }

    @Test
    public void captureSheet_cameraAndAlbumWithPermissionFlow() {
        // The flag is set before MainActivity is built, so the size tab reads it at creation and
        // shows the previous-selection row.
        AppPref.setIsFirstTime(RuntimeEnvironment.getApplication(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SizeFragment size = main.sizeFragment;
        assertEquals(View.VISIBLE, size.binding.llPreviousSelection.getVisibility());

        // no permission: the camera button asks, and the grant opens the camera
        size.binding.llPrevious.performClick();
        // Runtime permissions start ungranted, so the camera button requests CAMERA instead of
        // opening the camera.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Robolectric does not answer permission requests itself. The grant is recorded first, and
        // then the callback is delivered by hand with the same request code.
        grantCamera(main);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // getNextStartedActivity removes the intent it returns, so later reads see only intents
        // started after this one.
        assertEquals(CameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // with it: the album opens the picker; a picked image goes to EditImage
        size.binding.llPrevious.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlbum).performClick();
        Intent picker = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // The picked image arrives as the result's data Uri, and the activity is expected to pass
        // it on as a string.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        idle();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditImage.class.getName(), edit.getComponent().getClassName());
        // The Uri string is carried unchanged in "ImagePath", with isFromGallery set to true.
        assertEquals("content://media/external/images/media/7", edit.getStringExtra("ImagePath"));
        assertTrue(edit.getBooleanExtra("isFromGallery", false));

        // a result without an image
        size.binding.llPrevious.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlbum).performClick();
        picker = shadowOf(main).peekNextStartedActivityForResult().intent;
        // A RESULT_OK with no data must not start EditImage.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("Can't Retrieve Selected Image", ShadowToast.getTextOfLatestToast());
        // After the toast, the next recorded start is a GET_CONTENT picker, not EditImage.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).getNextStartedActivity().getAction());
    }
}
