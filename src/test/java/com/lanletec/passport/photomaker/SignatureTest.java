/*
 * Tests SignatureCreator and its Draw view end to end. Synthetic touch strokes use colours from
 * the app's palette dialog and widths from the setStroke seek bar; undo and redo are checked on a
 * rendered bitmap. Save is checked by reading the newest PNG back from the media store. In pick
 * mode ("fromPick") the activity first starts ACTION_PICK: a returned photo becomes the Draw
 * view's drawable and shows in the saved image, while a cancelled pick finishes the screen. setUp
 * saves the static ad counter and rate flag, clears the interstitials and sets the ad-free
 * preference; tearDown restores both statics.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.lanletec.passport.photomaker.activities.MainActivity;
import com.lanletec.passport.photomaker.activities.SignatureCreator;
import com.lanletec.passport.photomaker.activities.SplashActivity;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.Draw;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** Signature creator and "sign passport photo": strokes, undo/redo, the picked photo, the saved PNG. */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest {
    /**
     * Copy of the static Ad_Global.adCount, put back in tearDown so a count changed here does not
     * leak into other tests.
     */
    private int adCount;
    /**
     * Copy of the static SplashActivity.isRated, put back in tearDown for the same reason.
     */
    private boolean isRated;

    @Before
    public void setUp() {
        adCount = Ad_Global.adCount;
        isRated = SplashActivity.isRated;
        // Clears both static interstitials and sets the ad-free preference, so the flows run
        // without any loaded interstitial.
        MainActivity.admob_interstitial = null;
        MainActivity.adManagerInterstitialAd = null;
        AppPref.setIsAdfree(true);
    }

    @After
    public void tearDown() {
        Ad_Global.adCount = adCount;
        SplashActivity.isRated = isRated;
    }

    @Test
    public void strokesWithChosenColourAndWidthUndoRedoAndSave() {
        SignatureCreator activity = Robolectric.buildActivity(SignatureCreator.class).setup().get();
        Draw draw = activity.binding.drawView;
        int w = draw.getWidth(), h = draw.getHeight();
        assertTrue(w > 100 && h > 100);
        // The corner pixel at (2, 2) lies far from both strokes, so its colour is the reference
        // for "nothing drawn" in later checks.
        int paper = render(draw).getPixel(2, 2); // the view's own background, where nothing is drawn

        pickColour(activity, 10); // Color.MAGENTA in the app's palette
        // The later pixel checks show progress 30 becomes a 30 px stroke width.
        activity.binding.setStroke.setProgress(30);
        stroke(draw, w / 4f, h / 3f, 3 * w / 4f, h / 3f);
        pickColour(activity, 13); // Color.CYAN
        activity.binding.setStroke.setProgress(4);
        stroke(draw, w / 4f, 2 * h / 3f, 3 * w / 4f, 2 * h / 3f);

        // Undo removes only the last, cyan stroke and leaves the magenta one; redo then brings the
        // cyan one back.
        activity.binding.undo.performClick();
        Bitmap shot = render(draw);
        assertEquals(Color.MAGENTA, shot.getPixel(w / 2, h / 3));
        assertEquals(paper, shot.getPixel(w / 2, 2 * h / 3));
        activity.binding.redo.performClick();
        assertEquals(Color.CYAN, render(draw).getPixel(w / 2, 2 * h / 3));

        activity.binding.btnSave.performClick();
        // Runs the work queued by Save, so the toast, the next activity and the stored file exist
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Signature Saved", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TOP returns to the existing MainActivity instead of stacking a new one.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        Bitmap png = readSaved(activity, ".png");
        // The saved PNG has the view's width, so view coordinates can be used on it directly.
        assertEquals(w, png.getWidth());
        assertEquals(Color.MAGENTA, png.getPixel(w / 2, h / 3));
        // the width chosen for each stroke: 30 px reaches 12 px off the line, 4 px does not
        assertEquals(Color.MAGENTA, png.getPixel(w / 2, h / 3 + 12));
        // 20 px off the line is beyond half of 30 (15 px), so it is unpainted, while 12 px falls
        // inside.
        assertEquals(paper, png.getPixel(w / 2, h / 3 + 20));
        assertEquals(Color.CYAN, png.getPixel(w / 2, 2 * h / 3));
        // Half of the 4 px width is 2 px, so 6 px off the cyan line is unpainted.
        assertEquals(paper, png.getPixel(w / 2, 2 * h / 3 + 6));
    }

    @Test
    public void signPassportPhotoPicksTheBackgroundOrFinishesWhenCancelled() throws Exception {
        // Writes a 300×300 solid green PNG to the cache directory, to return as the picked image.
        File photo = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap green = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SignatureCreator.class)
                .putExtra("fromPick", true);
        SignatureCreator activity = Robolectric.buildActivity(SignatureCreator.class, start).setup().get();
        // In pick mode, setup alone starts the ACTION_PICK request for a result.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Delivers the pick as a file: Uri in the result's data, as a gallery would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        Draw draw = activity.binding.drawView;
        assertNotNull(draw.getDrawable());

        activity.binding.setStroke.setProgress(10);
        int w = draw.getWidth(), h = draw.getHeight();
        stroke(draw, w / 4f, h / 2f, 3 * w / 4f, h / 2f); // black, the brush's first colour
        activity.binding.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap png = readSaved(activity, ".png");
        assertEquals(Color.BLACK, png.getPixel(w / 2, h / 2));
        // Maps the drawable's bounds through the image matrix to find where the photo is shown on
        // screen; a point centred across it and a quarter down from its top must come out green in
        // the saved PNG.
        android.graphics.Rect r = draw.getDrawable().getBounds();
        android.graphics.RectF shown = new android.graphics.RectF(r);
        draw.getImageMatrix().mapRect(shown);
        int bg = png.getPixel((int) shown.centerX(), (int) (shown.top + shown.height() / 4));
        // Ranges instead of an exact Color.GREEN leave room for small colour changes from scaling
        // when the photo is drawn and saved.
        assertTrue(Color.green(bg) > 200 && Color.red(bg) < 60 && Color.blue(bg) < 60);

        SignatureCreator cancelled = Robolectric.buildActivity(SignatureCreator.class, start).setup().get();
        pick = shadowOf(cancelled).getNextStartedActivityForResult();
        // A cancelled pick with no data must finish the activity and show a toast.
        shadowOf(cancelled).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());
        assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the app's colour picker and taps the swatch at that position. */
    private static void pickColour(SignatureCreator activity, int index) {
        activity.binding.colorPicker.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Assumes the dialog's content root has the swatch container as its first child, with
        // swatches in palette order, so index 10 is magenta and 13 is cyan.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends down, four moves and up along a straight line; the moves sit at fifths of the way, so
     * from x 100 to 300 they land at 140, 180, 220 and 260.
     */
    private static void stroke(Draw draw, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 4; i++) {
            draw.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static Bitmap render(Draw draw) {
        // Draws the view, background included, into an off-screen bitmap of the view's size, so
        // pixels can be read at view coordinates.
        Bitmap shot = Bitmap.createBitmap(draw.getWidth(), draw.getHeight(), Bitmap.Config.ARGB_8888);
        draw.draw(new android.graphics.Canvas(shot));
        return shot;
    }

    /** The newest image saved under Downloads/Passport Photo Maker, decoded from the media store. */
    static Bitmap readSaved(Activity activity, String suffix) {
        ContentResolver resolver = activity.getContentResolver();
        Uri files = MediaStore.Files.getContentUri("external");
        // Filters by RELATIVE_PATH with a trailing % to match everything under that folder; that
        // column exists from API 29.
        try (Cursor c = resolver.query(files, new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME},
                MediaStore.MediaColumns.RELATIVE_PATH + " like ?", new String[]{"Download/Passport Photo Maker/%"}, null)) {
            assertNotNull(c);
            long id = -1;
            // With no sort order, the last matching row in cursor order wins, read here as the
            // newest save.
            while (c.moveToNext()) {
                if (c.getString(1).endsWith(suffix)) id = c.getLong(0);
            }
            assertTrue("nothing saved", id >= 0);
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(files, id))) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (java.io.IOException e) {
            // The IOException becomes an AssertionError, so callers need no throws clause and a
            // read failure fails the test.
            throw new AssertionError(e);
        }
    }
}
