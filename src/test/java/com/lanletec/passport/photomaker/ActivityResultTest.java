/*
 * Drives screens under Robolectric by delivering results to their launched intents and checking
 * what each callback does next. The edit test feeds EditImage the rotate, ratio and edit steps of
 * UCropActivity in order. It checks that each step's output uri becomes the next step's input,
 * that the crop size reaches PassportVisaSizes and AddBorder, and that a cancelled step ends the
 * flow. The photo test stores one JPEG in MediaStore, waits for MyPhotos to list it, then returns
 * a deletion from showImage. setUp clears the interstitials and marks the app ad-free before each
 * test.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;

import com.lanletec.passport.photomaker.activities.AddBorder;
import com.lanletec.passport.photomaker.activities.EditImage;
import com.lanletec.passport.photomaker.activities.MainActivity;
import com.lanletec.passport.photomaker.activities.MyPhotos;
import com.lanletec.passport.photomaker.activities.PassportVisaSizes;
import com.lanletec.passport.photomaker.activities.showImage;
import com.lanletec.passport.photomaker.fragment.MineFragment;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Results of launched screens reach the callback given with that launch. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    /**
     * Snapshot of the static PassportVisaSizes size, which the edit flow overwrites; tearDown
     * restores it for later tests.
     */
    private String countryName, setUnit;
    private float ratioX, ratioY;

    @Before
    public void setUp() {
        countryName = PassportVisaSizes.CountryName;
        setUnit = PassportVisaSizes.setUnit;
        ratioX = PassportVisaSizes.ratioX;
        ratioY = PassportVisaSizes.ratioY;
        // Both interstitial statics start null, and together with the ad-free flag this keeps ad
        // code out of the flow under test.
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
        // MineFragment.imageList is static and the photo test removes from it, so it is emptied
        // after every test.
        MineFragment.imageList.clear();
    }

    @Test
    public void eachEditStepArrivesInItsOwnCallback() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditImage.class)
                .putExtra("ImagePath", "file:///picked.jpg").putExtra("isFromGallery", true);
        EditImage edit = Robolectric.buildActivity(EditImage.class, start).setup().get();
        ShadowActivity shadow = shadowOf(edit);

        // next() consumes the oldest launch for result and asserts that it is UCropActivity with
        // the expected step flag.
        Intent rotate = next(shadow, "isForRotate");
        assertEquals(Uri.parse("file:///picked.jpg"), rotate.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        // receiveResult hands the result to that launch's callback; idling the main looper lets
        // posted work, such as the next launch, run before the checks.
        shadow.receiveResult(rotate, Activity.RESULT_OK, new Intent().putExtra("isChange", true).putExtra("uri", "file:///rotated.jpg"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent ratio = next(shadow, "isForRatio");
        assertEquals(Uri.parse("file:///rotated.jpg"), ratio.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        // These extras mimic UCropActivity.done on a crop step: 600 x 800 pixels for the Austria
        // 35 x 45 mm size.
        shadow.receiveResult(ratio, Activity.RESULT_OK, new Intent().putExtra("isChange", true).putExtra("uri", "file:///cropped.jpg")
                .putExtra("bitmapWidth", 600).putExtra("bitmapHeight", 800).putExtra("txtCountryName", "Austria")
                .putExtra("txtUnit", "mm").putExtra("txtRatioX", 35f).putExtra("txtRatioY", 45f));
        shadowOf(Looper.getMainLooper()).idle();
        // The crop callback copies the returned size name into the shared PassportVisaSizes
        // statics.
        assertEquals("Austria", PassportVisaSizes.CountryName);

        Intent editStep = next(shadow, "isForEdit");
        assertEquals(Uri.parse("file:///cropped.jpg"), editStep.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        // MaxSizeX 600 is the crop's bitmapWidth, so the edit step draws at the crop's pixel size.
        assertEquals(600, editStep.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0));
        shadow.receiveResult(editStep, Activity.RESULT_OK, new Intent().putExtra("isChange", true).putExtra("uri", "file:///edited.jpg"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent border = shadow.getNextStartedActivity();
        assertEquals(AddBorder.class.getName(), border.getComponent().getClassName());
        assertEquals("file:///edited.jpg", border.getStringExtra("imagePath"));
        // ratioY carries the crop's bitmapHeight of 800 as a float.
        assertEquals(800f, border.getFloatExtra("ratioY", 0f), 0f);
        assertTrue(edit.isFinishing());

        // A cancelled crop step ends the flow without AddBorder
        EditImage cancelled = Robolectric.buildActivity(EditImage.class, start).setup().get();
        // A fresh EditImage built from the same start intent repeats the rotate step, then the
        // ratio step is cancelled with no data.
        shadow = shadowOf(cancelled);
        shadow.receiveResult(next(shadow, "isForRotate"), Activity.RESULT_OK, new Intent().putExtra("isChange", true).putExtra("uri", "file:///r.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        shadow.receiveResult(next(shadow, "isForRatio"), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());
        // Drains every launch still queued; none of them may be AddBorder.
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            assertNotEquals(AddBorder.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void showImageDeletionsArriveInMyPhotos() throws Exception {
        // A blank 40x40 bitmap saved as JPEG through MediaStore into Download/Passport Photo Maker
        // gives MyPhotos exactly one image to find.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "one.jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/Passport Photo Maker/");
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        MyPhotos photos = Robolectric.buildActivity(MyPhotos.class).setup().get();
        // Waits at most 5 seconds for the progress bar to leave VISIBLE; each round sleeps 20 ms
        // of real time and advances the main looper by 20 ms so that both background and posted
        // work can move on.
        long until = SystemClock.uptimeMillis() + 5000;
        while (photos.binding.progressBar.getVisibility() == View.VISIBLE && SystemClock.uptimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(1, photos.imageList.size());
        assertEquals(View.VISIBLE, photos.binding.recycle.getVisibility());

        // Clicking the first row's image must launch showImage for result, with the row position 0
        // under the extra named imagePath.
        photos.binding.recycle.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        Intent shown = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(showImage.class.getName(), shown.getComponent().getClassName());
        assertEquals(0, shown.getIntExtra("imagePath", -1));

        // showImage removed the image from the shared list and reports its position
        MineFragment.imageList.remove(0);
        // The returned list holds the deleted positions; afterwards DeletedImge counts 1, and with
        // the list empty the no-data text replaces the recycler.
        shadowOf(photos).receiveResult(shown, Activity.RESULT_OK,
                new Intent().putExtra("DeletePosition", new ArrayList<>(Arrays.asList(0))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, photos.DeletedImge);
        assertEquals(View.VISIBLE, photos.binding.txtNoData.getVisibility());
        assertEquals(View.GONE, photos.binding.recycle.getVisibility());
    }

    /**
     * Fails unless the oldest launch for result is UCropActivity with the step flag set, and
     * returns its intent for the result to go back to.
     */
    private static Intent next(ShadowActivity shadow, String step) {
        Intent intent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(step, intent.getBooleanExtra(step, false));
        return intent;
    }
}
