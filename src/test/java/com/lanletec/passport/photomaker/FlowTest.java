/*
 * Runs the later screens under Robolectric against its fake media store: AddBorder, PreviewImage,
 * SelectPaperSize, PrintImage, MainActivity's Mine tab, MyPhotos and showImage. Photos are
 * generated as solid-colour JPEGs and inserted into the Downloads folder the app reads, and each
 * screen is built straight from the intent the previous one started. Results are checked by
 * decoding the saved JPEGs and scanning their pixels. Statics shared across screens (ad count,
 * rated flag, current size, the Mine list) are captured at construction and restored after each
 * test, and waitFor bridges work that finishes on other threads.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.passport.photomaker.activities.AddBorder;
import com.lanletec.passport.photomaker.activities.EditImage;
import com.lanletec.passport.photomaker.activities.MainActivity;
import com.lanletec.passport.photomaker.activities.MyPhotos;
import com.lanletec.passport.photomaker.activities.PassportVisaSizes;
import com.lanletec.passport.photomaker.activities.PreviewImage;
import com.lanletec.passport.photomaker.activities.PrintImage;
import com.lanletec.passport.photomaker.activities.SelectPaperSize;
import com.lanletec.passport.photomaker.activities.SplashActivity;
import com.lanletec.passport.photomaker.activities.showImage;
import com.lanletec.passport.photomaker.adapter.ImageAdapter;
import com.lanletec.passport.photomaker.adapter.PaperSizeAdapter;
import com.lanletec.passport.photomaker.databinding.DialogCustomSizeBinding;
import com.lanletec.passport.photomaker.fragment.MineFragment;
import com.lanletec.passport.photomaker.modal.ImageModal;
import com.lanletec.passport.photomaker.modal.PaperModal;
import com.lanletec.passport.photomaker.utils.Ad_Global;
import com.lanletec.passport.photomaker.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** From the framed photo to the printed sheet, and the saved photos (border, preview, paper, print, Mine). */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    /**
     * This is the relative path with a trailing slash, the form the media store keeps in
     * RELATIVE_PATH. showImage displays it without the slash.
     */
    private static final String FOLDER = Environment.DIRECTORY_DOWNLOADS + "/" + Constants.IMAGE_FOLDER + "/";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();
    /**
     * These are read when the test instance is built, before any test changes them, so
     * restoreStatics() can put them back.
     */
    private final int adCount = Ad_Global.adCount;
    private final boolean isRated = SplashActivity.isRated;
    private final String country = PassportVisaSizes.CountryName, unit = PassportVisaSizes.setUnit;
    private final float ratioX = PassportVisaSizes.ratioX, ratioY = PassportVisaSizes.ratioY;

    @After
    public void restoreStatics() {
        Ad_Global.adCount = adCount;
        SplashActivity.isRated = isRated;
        PassportVisaSizes.CountryName = country;
        PassportVisaSizes.setUnit = unit;
        PassportVisaSizes.ratioX = ratioX;
        PassportVisaSizes.ratioY = ratioY;
        // The list is emptied rather than restored, so the next test starts without the photos
        // this test loaded into it.
        MineFragment.imageList.clear();
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Saves a JPEG into Downloads/Passport Photo Maker as the app does; date in seconds, as AddBorder writes it. */
    private Uri saveInFolder(Bitmap bitmap, String name, long date) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, FOLDER);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, date);
        values.put(MediaStore.MediaColumns.DATE_ADDED, date);
        // Inserts into the Files collection with Downloads as its relative path. The row id can
        // also be used under the Images collection, as the Mine test does.
        Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
        // The JPEG is compressed into memory first, so its byte count is known for the SIZE update
        // below.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(jpeg.toByteArray());
        }
        // A device's media provider records the size once the file is written; the fake one does not.
        ContentValues size = new ContentValues();
        size.put(MediaStore.MediaColumns.SIZE, jpeg.size());
        resolver.update(uri, size, null, null);
        return uri;
    }

    private Bitmap decode(String uri) throws Exception {
        try (InputStream in = resolver.openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Returns null when the uri has no row.
     */
    private String relativePath(String uri) {
        try (Cursor c = resolver.query(Uri.parse(uri), new String[]{MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until work from other threads (Glide, RxJava) has arrived. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries at most 200 rounds of 25 ms, about 5 seconds. Each round sleeps so the other
        // thread can post its work, then advances the paused main looper by the same time. The
        // final assert fails the test if the condition never came true.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Each channel may differ by less than 40, which leaves room for JPEG loss on solid colours
     * and their edges.
     */
    private static boolean near(int pixel, int color) {
        return Math.abs(Color.red(pixel) - Color.red(color)) < 40 && Math.abs(Color.green(pixel) - Color.green(color)) < 40
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 40;
    }

    /**
     * Searches depth first and returns the first view of the type in pre-order, including the root
     * itself, or null if there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Share actions wrap the send intent in a chooser; this checks the wrapper and returns the
     * inner intent.
     */
    private static Intent sent(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void borderColourAndNextSaveThePhotoAtItsPixelSizeAndOpenPreview() throws Exception {
        // The photo is 200 by 260, not the 413 by 531 passed as ratioX and ratioY. A saved JPEG of
        // 413 by 531 therefore shows that AddBorder writes at the requested pixel size.
        File photo = new File(app.getCacheDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            solid(200, 260, Color.RED).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Intent intent = new Intent(app, AddBorder.class).putExtra("imagePath", Uri.fromFile(photo).toString())
                .putExtra("ratioX", 413f).putExtra("ratioY", 531f);
        AddBorder border = Robolectric.buildActivity(AddBorder.class, intent).setup().get();
        // The image loads off the main thread. Waiting also for a measured width makes sure layout
        // has run before the margins are set.
        waitFor(() -> border.binding.imgView.getDrawable() != null && border.binding.imgView.getWidth() > 0);

        // Progress 40 gives the image a top margin of 20, half the progress.
        border.binding.borderSeekbar.setProgress(40);
        assertEquals(20, ((LinearLayout.LayoutParams) border.binding.imgView.getLayoutParams()).topMargin);
        // Lets 100 ms of posted main-looper work run before Next is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With no colour picked, the margins are the white that the screen shows.
        border.binding.btnNext.performClick();
        // Taking this first Next's intent here means the later getNextStartedActivity sees only
        // the second one. Pixel (2, 2) lies in the margin, and (206, 265) is the centre of a 413
        // by 531 output.
        Bitmap white = decode(((ImageModal) shadowOf(border).getNextStartedActivity().getParcelableExtra("imageModal")).getUri());
        assertTrue(near(white.getPixel(2, 2), Color.WHITE));
        assertTrue(near(white.getPixel(206, 265), Color.RED));

        border.binding.colorPickerImage.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Clicks the grid's second swatch. Choosing it closes the picker and paints the frame
        // behind the image.
        find(picker.getWindow().getDecorView(), GridLayout.class).getChildAt(1).performClick(); // black
        assertFalse(picker.isShowing());
        assertEquals(Color.BLACK, ((ColorDrawable) border.binding.llImage.getBackground()).getColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        border.binding.btnNext.performClick();
        Intent preview = shadowOf(border).getNextStartedActivity();
        assertEquals(PreviewImage.class.getName(), preview.getComponent().getClassName());
        ImageModal saved = preview.getParcelableExtra("imageModal");
        Bitmap jpeg = decode(saved.getUri());
        assertEquals(413, jpeg.getWidth());
        assertEquals(531, jpeg.getHeight());
        // The saved 413 by 531 JPEG has the black margin at its corner and the photo at its
        // centre, and it sits in the app's Downloads folder.
        assertTrue(near(jpeg.getPixel(2, 2), Color.BLACK));
        assertTrue(near(jpeg.getPixel(206, 265), Color.RED));
        assertEquals(FOLDER, relativePath(saved.getUri()));
    }

    @Test
    public void previewPrintsAndSharesThePhoto() throws Exception {
        // The file is stored at its real size, but the modal handed to the screen claims 2048
        // bytes, which PreviewImage shows as 2 KB (2048 / 1024).
        String uri = saveInFolder(solid(413, 531, Color.BLUE), "p.jpg", 1000L).toString();
        ImageModal modal = new ImageModal("p.jpg", uri, 2048, "jpeg", 1000L);
        // PreviewImage takes the country and size from these statics, not from the intent. Here
        // 35, 45 and mm make the label 35mm x 45mm.
        PassportVisaSizes.CountryName = "Austria";
        PassportVisaSizes.ratioX = 35f;
        PassportVisaSizes.ratioY = 45f;
        PassportVisaSizes.setUnit = "mm";
        PreviewImage preview = Robolectric.buildActivity(PreviewImage.class, new Intent(app, PreviewImage.class).putExtra("imageModal", modal)).setup().get();
        assertEquals("Austria", preview.binding.txtCountryName.getText().toString());
        assertEquals("35mm x 45mm", preview.binding.txtRatio.getText().toString());
        assertEquals("2 KB", preview.binding.txtFileSize.getText().toString());

        preview.binding.printImage.performClick();
        Intent paper = shadowOf(preview).getNextStartedActivity();
        assertEquals(SelectPaperSize.class.getName(), paper.getComponent().getClassName());
        // Print hands the same uri on under ImagePath.
        assertEquals(uri, paper.getStringExtra("ImagePath"));

        preview.binding.share.performClick();
        Intent send = sent(shadowOf(preview).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The plain share leaves the package unset, while the second share button fixes one. Both
        // carry the photo's uri as the stream.
        assertNull(send.getPackage());
        assertEquals(Uri.parse(uri), send.getParcelableExtra(Intent.EXTRA_STREAM));
        preview.binding.whatsapp.performClick();
        send = sent(shadowOf(preview).getNextStartedActivity());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Uri.parse(uri), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The rate prompts: "no" thanks, "yes" opens the rating; the first Back asks for a rating, the next leaves.
        preview.binding.cardNoReally.performClick();
        assertEquals("Your feedback submitted..", ShadowToast.getTextOfLatestToast());
        preview.binding.cardYesReally.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.dismiss();
        // isRated is static, so setting it here is undone by restoreStatics(). With it set, the
        // first Back shows a new dialog and keeps the screen, and the second Back finishes it.
        SplashActivity.isRated = true;
        preview.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() != rate && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(preview.isFinishing());
        preview.onBackPressed();
        assertTrue(preview.isFinishing());

        // Below Android Q the same share goes through the app's FileProvider.
        File old = new File(Environment.getExternalStorageDirectory(), Constants.IMAGE_FOLDER + "/p.jpg");
        // Only checks that the authority resolves for a path under external storage, the folder
        // the older share path builds.
        assertEquals("com.lanletec.passport.photomaker.provider", FileProvider.getUriForFile(app, "com.lanletec.passport.photomaker.provider", old).getAuthority());
    }

    @Test
    public void paperPresetAndCustomSizesOpenPrintImage() {
        String uri = "content://media/external/images/media/7";
        SelectPaperSize select = Robolectric.buildActivity(SelectPaperSize.class, new Intent(app, SelectPaperSize.class).putExtra("ImagePath", uri)).setup().get();
        // Lets the list of paper sizes lay out so its view holders exist.
        idle();
        RecyclerView list = select.binding.paperSizeRecycle;
        ((PaperSizeAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1)).binding.llList.performClick();
        Intent print = shadowOf(select).getNextStartedActivity();
        assertEquals(PrintImage.class.getName(), print.getComponent().getClassName());
        PaperModal paper = print.getParcelableExtra("paperModal");
        assertEquals(102, paper.getPaperWidth());
        assertEquals(152, paper.getPaperHeight());
        assertEquals(uri, print.getStringExtra("imagePath"));

        // Every pair is rejected: an empty width, a zero width, a zero height, "00" which parses
        // to zero, and a height too big for an int. Each must show the toast and start nothing,
        // and Cancel closes the dialog before the next pair.
        String[][] cases = {{"", "5"}, {"0", "5"}, {"5", "0"}, {"00", "5"}, {"5", "99999999999"}};
        for (String[] c : cases) {
            DialogCustomSizeBinding dialog = openCustom(select, 0, c[0], c[1]);
            dialog.btnOk.performClick();
            assertEquals("Enter Data Properly", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(select).getNextStartedActivity());
            dialog.btnCancle.performClick();
        }
        // unit position, width, height -> pixels and label
        Object[][] units = {{0, "600", "800", 600, 800, "600px x 800px"}, {1, "102", "152", 1204, 1795, "102mm x 152mm"},
                {2, "10", "15", 1181, 1771, "10cm x 15cm"}, {3, "4", "6", 1200, 1800, "4in x 6in"}};
        // Millimetres and centimetres convert at 300 pixels per inch and are rounded down: 102 mm
        // is 1204.7, 152 mm is 1795.3, 10 cm is 1181.1, 15 cm is 1771.7 and 4 inches is exactly
        // 1200. Pixels pass through unchanged, and the label keeps the typed numbers and unit.
        for (Object[] u : units) {
            openCustom(select, (int) u[0], (String) u[1], (String) u[2]).btnOk.performClick();
            print = shadowOf(select).getNextStartedActivity();
            assertEquals(PrintImage.class.getName(), print.getComponent().getClassName());
            assertTrue(print.getBooleanExtra("isCustom", false));
            assertEquals(u[3], print.getIntExtra("paperWidth", 0));
            assertEquals(u[4], print.getIntExtra("paperHeight", 0));
            assertEquals(u[5], print.getStringExtra("paperSize"));
            assertEquals(uri, print.getStringExtra("imagePath"));
        }
    }

    private static DialogCustomSizeBinding openCustom(SelectPaperSize select, int unit, String width, String height) {
        // Each call reopens the dialog and idles twice. The first idle lets it show and set its
        // binding; the second lets the spinner's new selection be delivered before the sizes are
        // typed.
        select.binding.btnCustom.performClick();
        idle();
        DialogCustomSizeBinding dialog = select.dialogCustomSizeBinding;
        dialog.spinner.setSelection(unit);
        idle();
        dialog.edtWidth.setText(width);
        dialog.edtHeight.setText(height);
        return dialog;
    }

    /** Start, end (exclusive) of each run of columns (or rows) that hold blue pixels. */
    private static List<int[]> blueRuns(Bitmap page, boolean columns) {
        // across is the axis being walked and along is the one being sampled. Every third pixel of
        // each column (or row) is tested until one is found blue.
        int across = columns ? page.getWidth() : page.getHeight(), along = columns ? page.getHeight() : page.getWidth();
        List<int[]> runs = new ArrayList<>();
        int start = -1;
        // i runs one past the end, where nothing is sampled and blue stays false. That way a run
        // touching the last column or row is still closed and added.
        for (int i = 0; i <= across; i++) {
            boolean blue = false;
            for (int j = 0; i < across && j < along && !blue; j += 3) {
                blue = near(columns ? page.getPixel(i, j) : page.getPixel(j, i), Color.BLUE);
            }
            if (blue && start < 0) start = i;
            if (!blue && start >= 0) {
                runs.add(new int[]{start, i});
                start = -1;
            }
        }
        return runs;
    }

    /** count copies of size each, with equal gaps before, between and after them (each step drops its fraction of a pixel). */
    private static void assertTiled(List<int[]> runs, int count, int size, int pageSize) {
        assertEquals(count, runs.size());
        // The leading gap is the reference. Each later gap, including the trailing one up to
        // pageSize, may differ from it by up to count pixels.
        int gap = runs.get(0)[0];
        for (int i = 0; i < count; i++) {
            assertEquals(size, runs.get(i)[1] - runs.get(i)[0]);
            int next = i + 1 < count ? runs.get(i + 1)[0] : pageSize;
            assertTrue(Math.abs(next - runs.get(i)[1] - gap) <= count);
        }
    }

    @Test
    public void printTilesRotatesAndSavesTheSheet() throws Exception {
        String uri = saveInFolder(solid(413, 531, Color.BLUE), "photo.jpg", 1000L).toString();
        // Preset 1 gives a 1204 by 1795 page. Across 1204, two 413-wide copies fit with gaps of
        // (1204 − 826) / 3 = 126; down 1795, three 531-high copies fit with gaps of (1795 − 1593)
        // / 4 = 50.5.
        Intent intent = new Intent(app, PrintImage.class).putExtra("paperModal", Constants.paperList().get(1)).putExtra("imagePath", uri);
        PrintImage print = Robolectric.buildActivity(PrintImage.class, intent).setup().get();
        Bitmap page = ((BitmapDrawable) print.binding.img.getDrawable()).getBitmap();
        assertEquals(1204, page.getWidth());
        assertEquals(1795, page.getHeight());
        assertTiled(blueRuns(page, true), 2, 413, 1204);
        assertTiled(blueRuns(page, false), 3, 531, 1795);

        // Rotating swaps the page to 1795 by 1204, which fits four copies across (1652 pixels) and
        // two down (1062 pixels).
        print.binding.btnRotate.performClick();
        page = ((BitmapDrawable) print.binding.img.getDrawable()).getBitmap();
        assertEquals(1795, page.getWidth());
        assertEquals(1204, page.getHeight());
        assertTiled(blueRuns(page, true), 4, 413, 1795);
        assertTiled(blueRuns(page, false), 2, 531, 1204);

        // Print saves the sheet as shown, rotated, into the same Downloads folder, then starts
        // MainActivity with CLEAR_TOP.
        print.binding.btnPrint.performClick();
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        Intent main = shadowOf(print).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Bitmap sheet = decode(print.imageModal.getUri());
        assertEquals(1795, sheet.getWidth());
        assertEquals(1204, sheet.getHeight());
        assertEquals(FOLDER, relativePath(print.imageModal.getUri()));

        // A photo larger than the paper cannot be placed.
        Intent small = new Intent(app, PrintImage.class).putExtra("isCustom", true).putExtra("imagePath", uri)
                .putExtra("paperWidth", 400).putExtra("paperHeight", 1000).putExtra("paperSize", "400px x 1000px");
        PrintImage tooSmall = Robolectric.buildActivity(PrintImage.class, small).setup().get();
        assertEquals("Unable to handle the image of selected size.", ShadowToast.getTextOfLatestToast());
        assertTrue(tooSmall.isFinishing());
    }

    /** A media store that takes no new entry, as a full or missing one would. */
    public static class RefusingStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void printClosesOnAnUnreadablePhotoAndSaysWhenTheSheetIsNotSaved() throws Exception {
        // Id 999 was never inserted, so opening it fails and PrintImage closes with a toast.
        Intent missing = new Intent(app, PrintImage.class).putExtra("paperModal", Constants.paperList().get(1))
                .putExtra("imagePath", "content://media/external/images/media/999");
        PrintImage gone = Robolectric.buildActivity(PrintImage.class, missing).setup().get();
        assertEquals("Can't Retrieve Selected Image", ShadowToast.getTextOfLatestToast());
        assertTrue(gone.isFinishing());

        String uri = saveInFolder(solid(413, 531, Color.BLUE), "photo.jpg", 1000L).toString();
        Intent intent = new Intent(app, PrintImage.class).putExtra("paperModal", Constants.paperList().get(1)).putExtra("imagePath", uri);
        PrintImage print = Robolectric.buildActivity(PrintImage.class, intent).setup().get();
        // Registered only after PrintImage has loaded the photo, so just the save during Print
        // meets the refusing store. The screen then stays open and starts nothing.
        ShadowContentResolver.registerProviderInternal("media", new RefusingStore());
        print.binding.btnPrint.performClick();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(print).getNextStartedActivity());
        assertFalse(print.isFinishing());
    }

    private static void clickGridItem(MyPhotos photos, int position) {
        ((ImageAdapter.ViewHolder) photos.binding.recycle.findViewHolderForAdapterPosition(position)).binding.image.performClick();
    }

    /** Deletes the photo showImage is on, through its dialog. */
    private static void delete(showImage show) {
        show.binding.delete.performClick();
        show.dialogDeleteBinding.btnDelete.performClick();
    }

    @Test
    public void mineCountsPhotosAndMyPhotosShowsSharesEditsAndDeletesThem() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The photos are saved out of date order (1000, 3000, 2000), so the newest-first order in
        // My Photos must come from the dates and not from the insertion order.
        saveInFolder(solid(60, 80, Color.RED), "old.jpg", 1000L);
        // newest is the Images-collection uri for the same row id as the Files uri, the form that
        // the share, print and edit intents are expected to carry.
        Uri newest = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentUris.parseId(saveInFolder(solid(60, 80, Color.BLUE), "new.jpg", 3000L)));
        saveInFolder(solid(60, 80, Color.GREEN), "mid.jpg", 2000L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavigationView.setSelectedItemId(R.id.mine);
        idle();
        MineFragment mine = main.mineFragment;
        assertEquals("3", mine.binding.txtTotalImage.getText().toString());

        mine.binding.myPhotoCard.performClick();
        // Peeked so that the same intent can be passed to receiveResult when My Photos returns.
        Intent photosIntent = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(MyPhotos.class.getName(), photosIntent.getComponent().getClassName());
        MyPhotos photos = Robolectric.buildActivity(MyPhotos.class, photosIntent).setup().get();
        // My Photos loads on another thread; the progress bar is gone once the list has arrived.
        waitFor(() -> photos.binding.progressBar.getVisibility() == View.GONE && photos.adapter.getItemCount() == 3);
        assertEquals("new.jpg", photos.adapter.ImageList.get(0).getImgName());
        assertEquals("mid.jpg", photos.adapter.ImageList.get(1).getImgName());
        assertEquals("old.jpg", photos.adapter.ImageList.get(2).getImgName());

        clickGridItem(photos, 0);
        Intent showIntent = shadowOf(photos).peekNextStartedActivityForResult().intent;
        showImage show = Robolectric.buildActivity(showImage.class, showIntent).setup().get();
        assertEquals("new.jpg", show.binding.txtImageName.getText().toString());
        show.binding.info.performClick();
        // The info dialog shows the relative path without its trailing slash, and a size formatted
        // by Constants.getFileSize from the SIZE that saveInFolder wrote.
        assertEquals(FOLDER.substring(0, FOLDER.length() - 1), show.dialogInfoBinding.txtImagePath.getText().toString());
        assertEquals("new.jpg", show.dialogInfoBinding.txtImageName.getText().toString());
        assertEquals(Constants.getFileSize(show.imagelist.get(0).getFileSize()), show.dialogInfoBinding.txtFileSize.getText().toString());
        assertFalse(show.dialogInfoBinding.txtFileSize.getText().toString().equals("0"));
        assertEquals("JPEG", show.dialogInfoBinding.txtFileType.getText().toString());

        show.binding.share.performClick();
        assertEquals(newest, sent(shadowOf(show).getNextStartedActivity()).getParcelableExtra(Intent.EXTRA_STREAM));
        show.binding.print.performClick();
        Intent next = shadowOf(show).getNextStartedActivity();
        assertEquals(SelectPaperSize.class.getName(), next.getComponent().getClassName());
        assertEquals(newest.toString(), next.getStringExtra("ImagePath"));
        show.binding.edit.performClick();
        next = shadowOf(show).getNextStartedActivity();
        assertEquals(EditImage.class.getName(), next.getComponent().getClassName());
        assertEquals(newest.toString(), next.getStringExtra("ImagePath"));
        assertTrue(next.getBooleanExtra("isFromGallery", false));

        // Deleting removes the row and moves the screen on to mid.jpg. Back then sets the result
        // that My Photos handles, leaving two photos in the grid.
        delete(show);
        try (Cursor gone = resolver.query(newest, null, null, null, null)) {
            assertTrue(gone == null || gone.getCount() == 0);
        }
        assertEquals("mid.jpg", show.binding.txtImageName.getText().toString());
        show.binding.back.performClick();
        assertTrue(show.isFinishing());
        shadowOf(photos).receiveResult(showIntent, Activity.RESULT_OK, shadowOf(show).getResultIntent());
        idle();
        assertEquals(2, photos.binding.recycle.getChildCount());
        assertEquals(View.VISIBLE, photos.binding.recycle.getVisibility());

        // Deleting the last photos goes back, and the grid and the Mine count follow.
        clickGridItem(photos, 0);
        showIntent = shadowOf(photos).peekNextStartedActivityForResult().intent;
        show = Robolectric.buildActivity(showImage.class, showIntent).setup().get();
        delete(show);
        // With two photos left, the first delete keeps the screen open and deleting the last one
        // finishes it.
        assertFalse(show.isFinishing());
        delete(show);
        assertTrue(show.isFinishing());
        shadowOf(photos).receiveResult(showIntent, Activity.RESULT_OK, shadowOf(show).getResultIntent());
        assertEquals(0, photos.adapter.getItemCount());
        assertEquals(View.VISIBLE, photos.binding.txtNoData.getVisibility());
        // Even with a canceled result from My Photos, Mine shows the new count of 0.
        shadowOf(main).receiveResult(photosIntent, Activity.RESULT_CANCELED, null);
        assertEquals("0", mine.binding.txtTotalImage.getText().toString());

        // Back on Mine after the Size tab, a scan that finds nothing leaves the count at 0.
        main.binding.bottomNavigationView.setSelectedItemId(R.id.size);
        idle();
        main.binding.bottomNavigationView.setSelectedItemId(R.id.mine);
        idle();
        assertEquals("0", mine.binding.txtTotalImage.getText().toString());
        mine.binding.myPhotoCard.performClick();
        assertEquals("Images are not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPhotosChangesTheSharedListOnlyOnTheMainThread() throws Exception {
        saveInFolder(solid(60, 80, Color.RED), "first.jpg", 1000L);
        // The original list is kept and put back in the finally block, because the field is static
        // and other screens and tests use it.
        List<ImageModal> shared = MineFragment.imageList;
        Set<Thread> writers = ConcurrentHashMap.newKeySet();
        // The list that Mine, My Photos and their grid share, noting the threads that change it.
        MineFragment.imageList = new ArrayList<ImageModal>() {
            @Override
            public boolean add(ImageModal image) {
                writers.add(Thread.currentThread());
                return super.add(image);
            }

            @Override
            public void clear() {
                writers.add(Thread.currentThread());
                super.clear();
            }
        };
        try {
            MyPhotos photos = Robolectric.buildActivity(MyPhotos.class).setup().get();
            waitFor(() -> photos.adapter.getItemCount() == 1);
            // The set must hold only the test's own thread, which is the main looper's thread
            // under Robolectric.
            assertEquals(Collections.singleton(Thread.currentThread()), writers);
        } finally {
            MineFragment.imageList = shared;
        }
    }

    @Test
    public void emptyFolderShowsImagesAreNotAvailable() {
        // With no photo saved in the folder, the count is 0 and tapping My Photos shows a toast
        // and starts nothing.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavigationView.setSelectedItemId(R.id.mine);
        idle();
        assertEquals("0", main.mineFragment.binding.txtTotalImage.getText().toString());
        main.mineFragment.binding.myPhotoCard.performClick();
        assertEquals("Images are not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
