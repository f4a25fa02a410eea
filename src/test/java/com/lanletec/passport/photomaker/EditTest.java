/*
 * Drives EditImage under Robolectric through its three UCropActivity steps. A generated two-colour
 * JPEG is put into the media store and passed in as a gallery pick. For each step the test peeks
 * at the launch intent, runs that step as its own activity, clicks it and feeds its result back to
 * EditImage, which then starts the next step. The decoded output of each step checks rotation,
 * flip, aspect ratio, pixel size and brightness. The tests set and restore the static size in
 * PassportVisaSizes, so the size that every step reads is known.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanletec.passport.photomaker.activities.AddBorder;
import com.lanletec.passport.photomaker.activities.EditImage;
import com.lanletec.passport.photomaker.activities.PassportVisaSizes;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;

/** Album and edit: a picked image goes through UCropActivity's rotate, crop and edit steps into AddBorder. */
@RunWith(RobolectricTestRunner.class)
public class EditTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();
    private final String country = PassportVisaSizes.CountryName, unit = PassportVisaSizes.setUnit;
    private final float ratioX = PassportVisaSizes.ratioX, ratioY = PassportVisaSizes.ratioY;

    @Before
    public void austria() {
        // Austria's 35 by 45 mm size at 300 pixels per inch, rounded down, is 413.4 and 531.5
        // pixels. That gives the 413 by 531 output the crop step is expected to report.
        PassportVisaSizes.CountryName = "Austria";
        PassportVisaSizes.setUnit = "mm";
        PassportVisaSizes.ratioX = 35f;
        PassportVisaSizes.ratioY = 45f;
    }

    @After
    public void restore() {
        // The size fields are static and outlive the test, and flipSizeSheetAndBack changes them
        // through the size sheet, so they are put back for the next test.
        PassportVisaSizes.CountryName = country;
        PassportVisaSizes.setUnit = unit;
        PassportVisaSizes.ratioX = ratioX;
        PassportVisaSizes.ratioY = ratioY;
    }

    /** A 300x200 picture in the media store, left half red, right half blue, as the album picker hands it on. */
    private EditImage pickImage() throws Exception {
        // The picture is landscape, 300 wide and 200 high, so a quarter turn shows up as swapped
        // sides. The clip limits the red fill to the left half, which lets a flip be told apart
        // from no change.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(picture);
        canvas.clipRect(0, 0, 150, 200);
        canvas.drawColor(Color.RED);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "picked.jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // isFromGallery and ImagePath are the extras EditImage reads for a picked image. setup()
        // takes it to resumed, and by then it has launched the first crop step that openStep()
        // looks for.
        Intent intent = new Intent(app, EditImage.class);
        intent.putExtra("isFromGallery", true);
        intent.putExtra("ImagePath", uri.toString());
        return Robolectric.buildActivity(EditImage.class, intent).setup().get();
    }

    /** Opens the step EditImage launched and shows it, ready for the test's clicks. */
    private UCropActivity openStep(EditImage edit, String title) {
        // Peeks rather than takes the pending launch, so answer() can later take the same intent
        // with getNextStartedActivityForResult and match the result to it.
        Intent started = shadowOf(edit).peekNextStartedActivityForResult().intent;
        assertEquals(title, started.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText"));
        // The crop screen is built from EditImage's own intent, so it gets the same extras,
        // including the toolbar title that is checked both in the intent and on the screen.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, started).setup().get();
        assertEquals(title, crop.getTitle().toString());
        return crop;
    }

    /** Hands the step's answer back to EditImage and returns it. */
    private Intent answer(EditImage edit, UCropActivity crop) {
        // Takes the launch intent that openStep() peeked at. receiveResult needs it to match the
        // request EditImage made.
        Intent started = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertTrue(crop.isFinishing());
        // The step must have finished itself after Done or Back. Its result code and intent are
        // then read from its shadow.
        Intent data = shadowOf(crop).getResultIntent();
        shadowOf(edit).receiveResult(started, shadowOf(crop).getResultCode(), data);
        // Runs the work posted on the main looper, so EditImage's handling of the result, such as
        // launching the next step or AddBorder, is done before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return data;
    }

    private Bitmap output(Intent data) throws Exception {
        // output() requires isChange to be true and then decodes the image at the uri extra.
        assertTrue(data.getBooleanExtra("isChange", false));
        return decode(data.getStringExtra("uri"));
    }

    /**
     * Decodes through the content resolver, which opens the content uris that the steps return.
     */
    private Bitmap decode(String uri) throws Exception {
        try (InputStream in = resolver.openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void pickedImageRotatedCroppedEditedOpensAddBorder() throws Exception {
        EditImage edit = pickImage();

        // A quarter turn changes the 300 by 200 pick into 200 by 300.
        UCropActivity crop = openStep(edit, "Align & Rotate Photo");
        crop.findViewById(com.yalantis.ucrop.R.id.btnRotate).performClick();
        crop.findViewById(com.yalantis.ucrop.R.id.btnDone).performClick();
        Bitmap rotated = output(answer(edit, crop));
        assertEquals(200, rotated.getWidth());
        assertEquals(300, rotated.getHeight());

        // The crop step reads the Austria size. Its output keeps 35:45 within 0.01, and the extras
        // report 413 by 531 pixels together with the country, unit and ratio it used.
        crop = openStep(edit, "Crop Photo");
        crop.findViewById(com.yalantis.ucrop.R.id.btnDone).performClick();
        Intent data = answer(edit, crop);
        Bitmap cropped = output(data);
        assertEquals(35f / 45f, cropped.getWidth() / (float) cropped.getHeight(), 0.01f);
        assertEquals(413, data.getIntExtra("bitmapWidth", 0));
        assertEquals(531, data.getIntExtra("bitmapHeight", 0));
        assertEquals("Austria", data.getStringExtra("txtCountryName"));
        assertEquals("mm", data.getStringExtra("txtUnit"));
        assertEquals(35f, data.getFloatExtra("txtRatioX", 0), 0f);
        assertEquals(45f, data.getFloatExtra("txtRatioY", 0), 0f);

        crop = openStep(edit, "Edit Photo");
        ((SeekBar) crop.findViewById(com.yalantis.ucrop.R.id.seekBrightness)).setProgress(150);
        crop.findViewById(com.yalantis.ucrop.R.id.btnDone).performClick();
        Bitmap edited = output(answer(edit, crop));
        assertEquals(413, edited.getWidth());
        assertEquals(531, edited.getHeight());
        // Brightness +50 on every channel of the red half: green 0 becomes about 50.
        int before = Color.green(cropped.getPixel(cropped.getWidth() / 2, 5));
        int after = Color.green(edited.getPixel(edited.getWidth() / 2, 5));
        assertEquals(before + 50, after, 6);

        // After the edit step, EditImage starts AddBorder with an ordinary start and finishes
        // itself. It passes the pixel size as ratioX and ratioY and the edited image's uri as
        // imagePath.
        Intent border = shadowOf(edit).getNextStartedActivity();
        assertEquals(AddBorder.class.getName(), border.getComponent().getClassName());
        assertEquals(413f, border.getFloatExtra("ratioX", 0), 0f);
        assertEquals(531f, border.getFloatExtra("ratioY", 0), 0f);
        assertEquals(531, decode(border.getStringExtra("imagePath")).getHeight());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void flipSizeSheetAndBack() throws Exception {
        EditImage edit = pickImage();

        UCropActivity crop = openStep(edit, "Align & Rotate Photo");
        // A flip mirrors the pick left to right: the width stays 300, and the blue half now lies
        // at x 10 while the red half lies at x 290.
        crop.findViewById(com.yalantis.ucrop.R.id.btnFlip).performClick();
        crop.findViewById(com.yalantis.ucrop.R.id.btnDone).performClick();
        Bitmap flipped = output(answer(edit, crop));
        assertEquals(300, flipped.getWidth());
        assertTrue(Color.blue(flipped.getPixel(10, 100)) > 200);
        assertTrue(Color.red(flipped.getPixel(290, 100)) > 200);

        // The sheet's most common list: 2x2 inches is 600x600 pixels at 300 per inch.
        crop = openStep(edit, "Crop Photo");
        // The size button opens a bottom sheet; idling lets it show before the latest dialog is
        // read.
        crop.findViewById(com.yalantis.ucrop.R.id.btnSize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnMostCommon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = sheet.findViewById(R.id.recycle);
        // Choosing a size closes the sheet and changes the crop's target, so Done now yields a
        // square image with 600 by 600 in its extras.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMostCommon).performClick();
        assertFalse(sheet.isShowing());
        crop.findViewById(com.yalantis.ucrop.R.id.btnDone).performClick();
        Intent data = answer(edit, crop);
        Bitmap cropped = output(data);
        assertEquals(cropped.getWidth(), cropped.getHeight());
        assertEquals(600, data.getIntExtra("bitmapWidth", 0));
        assertEquals(600, data.getIntExtra("bitmapHeight", 0));
        assertEquals("Passport:United States", data.getStringExtra("txtCountryName"));
        assertEquals("in", data.getStringExtra("txtUnit"));
        assertEquals(2f, data.getFloatExtra("txtRatioX", 0), 0f);
        assertEquals(2f, data.getFloatExtra("txtRatioY", 0), 0f);
        // EditImage keeps the changed size for the later screens.
        assertEquals("Passport:United States", PassportVisaSizes.CountryName);
        assertEquals("in", PassportVisaSizes.setUnit);

        // Back on the edit step answers RESULT_CANCELED: EditImage closes without AddBorder.
        crop = openStep(edit, "Edit Photo");
        // Back goes through the dispatcher, so the step's own back handling sets the result that
        // answer() then hands to EditImage.
        crop.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        answer(edit, crop);
        // The next ordinary start is a crop screen rather than AddBorder, and EditImage is
        // finishing.
        assertEquals(UCropActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edit.isFinishing());
    }
}
