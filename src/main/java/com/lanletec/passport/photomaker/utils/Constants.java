/*
 * Collects the app's shared static settings and helpers for making ID-style photos. It holds fixed
 * catalogues of photo, paper and post sizes, and converts millimetres, centimetres and inches to
 * pixels at the shared density_per_inch. It also provides cleanup and private-directory helpers
 * for app storage, and launches system intents for email, sharing, opening links and media
 * scanning. Both rating-dialog methods hand submitted feedback to EmailUs and set AppPref flags,
 * and showDialogRate reads one of those flags to decide whether to show the dialog. The static
 * block must run before BASE_URL is assigned.
 */
package com.lanletec.passport.photomaker.utils;

import com.codemybrainsout.ratingdialog.RatingDialog;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.lanletec.passport.photomaker.R;
import com.yalantis.ucrop.modal.MostCommonModal;
import com.lanletec.passport.photomaker.modal.PaperModal;
import com.yalantis.ucrop.modal.PassportVisaModal;
import com.yalantis.ucrop.modal.SocialNetworkModal;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Constants {

    // the native library must be loaded before BASE_URL is read from it
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Assigned once, during class initialization, from whatever the native method returns; later
     * calls never re-read it.
     */
    public static final String BASE_URL = strBaseUrl();
    private static native String strBaseUrl();

    /**
     * Requested together under the request code PERMISSION_ALL; PERMISSIONS2 is the smaller
     * camera-only set.
     */
    public static String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, };
    public static int PERMISSION_ALL = 1;
    public static String[] PERMISSIONS2 = {Manifest.permission.CAMERA,};
    public static String IMAGE_FOLDER = "Passport Photo Maker";
    /**
     * Never assigned in this class, so it starts at 0 until other code writes to it.
     */
    public static int selectedImage;

    public static int color = Color.parseColor("#4e7d96");
    public static int color2 = Color.parseColor("#9195ad");
    /**
     * Rows are matched in order and the first matching row wins; the empty last row matches any
     * state, so it acts as the fallback.
     */
    public static int[][] states = new int[][]{
            new int[]{android.R.attr.state_focused}, // focused
            new int[]{android.R.attr.state_hovered}, // hovered
            new int[]{android.R.attr.state_enabled}, // enabled
            new int[]{} // default
    };

    /**
     * Parallel to states by index: focused, hovered and enabled all get color, and only a view
     * matching none of them (for example, disabled and not focused) gets color2.
     */
    public static int[] colors = new int[]{
            color,
            color,
            color,
            color2
    };

    /**
     * Built once at class load from the two arrays above, so changing color, color2 or either
     * array later does not change this list.
     */
    public static ColorStateList myColorList = new ColorStateList(states, colors);

    /**
     * Opens a mail composer addressed to EMAIL, with the app title and package as the subject, and
     * the caller's text followed by device details as the body.
     */
    public static void EmailUs( String content, Activity activity) {

        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String version_release = Build.VERSION.RELEASE;
        String app_version = "1.3";


        try {
            // The selector limits the chooser to apps that handle mailto:, while the outer intent
            // carries the recipient, subject and body.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, Constants.APP_TITLE + "(" + activity.getPackageName() + ")");
            // For example, content "Slow export" produces that line, a blank line, then four
            // labelled lines: manufacturer, model, Android release and the fixed app version.
            emailIntent.putExtra(Intent.EXTRA_TEXT, content + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\nAndroid Version : " + version_release + "\nApp Version : " + app_version);
            emailIntent.setSelector(selectorIntent);


            // Request code 9 is the value the calling activity will see in onActivityResult.
            ActivityCompat.startActivityForResult(activity, emailIntent, 9, null);
        } catch (Exception ignored) {

        }

    }

    /**
     * Deletes files depth first so that each directory is empty before its own delete is
     * attempted.
     */
    public static boolean deleteTempFiles(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        // The recursive result is discarded, so a failure deep in the tree is not
                        // reported on its own.
                        deleteTempFiles(child);
                    } else {
                        child.delete();
                    }
                }
            }
        }
        // Only this last delete decides the result; if any child survived, the directory is not
        // empty and this returns false.
        return file.delete();
    }

    /**
     * Clears the whole cache tree, including the cache directory itself, and does nothing if it is
     * already absent.
     */
    public static void deleteCacheDirectory(Context context) {
        File dir = new File(context.getCacheDir().getAbsolutePath());
        if (dir.exists()) {
            deleteTempFiles(dir);
        }
    }

    /**
     * Asks the media scanner to index one file so that it appears in gallery apps; errors are only
     * printed.
     */
    public static void refreshGallery(String FilePath, Context context) {
        File file = new File(FilePath);
        try {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            Log.i("refreshGallery", "refreshGallery: " + contentUri);
            intent.setData(contentUri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context is not read, because the scale comes only from density_per_inch; for example, 35
     * mm × 300 × 0.03937008 ≈ 413.4 px.
     */
    public static float MMToPx(Activity context, float mm) {

        // 0.03937008 is 1/25.4, which turns millimetres into inches before they are scaled by
        // pixels per inch.
        return mm * density_per_inch * 0.03937008f;
    }

    /**
     * Multiplies directly by the shared density; for example, 2 in × 300 = 600 px.
     */
    public static float InchToPx(Context context, float inch) {

        return inch * density_per_inch;
    }

    public static float CMToInch(float cm) {

        return cm / 2.54f;
    }

    /**
     * Converts to inches first; for example, 2.54 cm becomes 1 in, which becomes 300 px at the
     * default density.
     */
    public static float CMToPx(Context context, float cm) {

        return CMToInch(cm) * density_per_inch;
    }

    /**
     * Returns a new list on each call, so callers can change their copy freely; entry ids equal
     * their list positions.
     */
    public static List<MostCommonModal> mostCommonList() {

        List<MostCommonModal> list = new ArrayList<>();

        // Width and height are given twice, as floats for computing and as strings for display,
        // with the unit as the last argument.
        list.add(new MostCommonModal(0, "2x2 inches", "Passport:" + "United States", "VISA:" + "Brazil,Italy,India,Korea,Spain", 2f, 2f, "2", "2", "in"));
        list.add(new MostCommonModal(1, "35mm x 45mm (Type 1)", "Passport:" + "United States", "VISA:" + "Brazil,Italy,India,Korea,Spain", 35f, 45f, "35", "45", "mm"));

        return list;

    }

    /**
     * Sizes are already in pixels, so they need no density conversion; ids again run 0 upward in
     * list order.
     */
    public static List<SocialNetworkModal> socialNetworkList() {

        List<SocialNetworkModal> list = new ArrayList<>();

        list.add(new SocialNetworkModal(0, "Instagram", "612px x 612px", 612f, 612f, "612", "612"));
        list.add(new SocialNetworkModal(1, "Facebook Cover", "851px x 315px", 851f, 315f, "851", "315"));
        list.add(new SocialNetworkModal(2, "Pinterest Post", "736px x 736px", 736f, 736f, "736", "736"));
        list.add(new SocialNetworkModal(3, "Google+ Header", "2120px x 1192px", 2120f, 1192f, "2120", "1192"));
        list.add(new SocialNetworkModal(4, "LinkedIn Cover", "646px x 220px", 646f, 220f, "646", "220"));
        list.add(new SocialNetworkModal(5, "Twitter Header", "520px x 260px", 520f, 260f, "520", "260"));

        return list;

    }

    /**
     * Builds eleven paper choices with ids 0 to 10 matching their positions, each with a label, a
     * size text and integer millimetre dimensions.
     */
    public static List<PaperModal> paperList() {

        List<PaperModal> PaperList = new ArrayList<>();

        // The last two arguments are width and height in millimetres, so InchToPx does not apply;
        // convert them with MMToPx.
        PaperList.add(new PaperModal(0, "3R (3.5x5 inches)", "89mm x 127mm", 89, 127));
        PaperList.add(new PaperModal(1, "4R (4x6 inches)", "102 x 152mm", 102, 152));
        PaperList.add(new PaperModal(2, "5R (5x7 inches)", "127mm x 178mm", 127, 178));
        PaperList.add(new PaperModal(3, "6R (6x8 inches)", "152mm x 203mm", 152, 203));
        PaperList.add(new PaperModal(4, "8R (8x10 inches)", "203mm x 254mm", 203, 254));
        PaperList.add(new PaperModal(5, "A4 Paper (8.27x11.69 inches)", "210mm x 297mm", 210, 297));
        PaperList.add(new PaperModal(6, "S8R (8x12 inches)", "203mm x 305mm", 203, 305));
        PaperList.add(new PaperModal(7, "10R (10x12 inches)", "254mm x 305mm", 254, 305));


        PaperList.add(new PaperModal(8, "Long (3.5x8.1 inches)", "90mm x 205mm", 90, 205));
        PaperList.add(new PaperModal(9, "Other (3.9x5.8 inches)", "100mm x 148mm", 100, 148));
        PaperList.add(new PaperModal(10, "(4.7x9.3 inches)", "120mm x 235mm", 120, 235));

        return PaperList;

    }

    /**
     * Builds 92 photo specs in a new list; ids run 0 to 91 without gaps and match positions, so
     * inserting an entry means renumbering those after it.
     */
    public static List<PassportVisaModal> passportVisaList() {

        List<PassportVisaModal> countryList = new ArrayList<>();


        // Arguments are id, a second value that is 0 in every entry, a flag image name, a display
        // name, a purpose, a size label, numeric width and height, and the unit ("mm" or "in").
        countryList.add(new PassportVisaModal(0, 0, "i1.png", "Afghanistan", "for Passport", "34x40mm", 34f, 40f, "mm"));
        countryList.add(new PassportVisaModal(1, 0, "i2.png", "Albania", "for Passport", "40x50mm", 40f, 50f, "mm"));
        countryList.add(new PassportVisaModal(2, 0, "i3.png", "Argentina", "for Passport", "40x40mm", 40f, 40f, "mm"));
        countryList.add(new PassportVisaModal(3, 0, "i4.png", "Australia", "for Passport", "40x50mm", 40f, 50f, "mm"));
        countryList.add(new PassportVisaModal(4, 0, "i5.png", "Austria", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(5, 0, "i6.png", "Bahamas", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(6, 0, "i7.png", "Bangladesh", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(7, 0, "i8.png", "Belarus", "for Passport", "40x50mm", 40f, 50f, "mm"));
        countryList.add(new PassportVisaModal(8, 0, "i9.png", "Belgium", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(9, 0, "i72.png", "Belize", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(10, 0, "i73.png", "Bolivia", "for Passport", "2x2in", 2f, 2f, "in"));

        // Several entries for one country share a flag image and differ in name, purpose or size.
        countryList.add(new PassportVisaModal(11, 0, "i11.png", "Brazil Passport", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(12, 0, "i11.png", "Brazil VISA", "for VISA", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(13, 0, "i11.png", "Brazil ID", "for ID", "35x45mm", 35f, 45f, "mm"));

        countryList.add(new PassportVisaModal(14, 0, "i12.png", "Bulgaria", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(15, 0, "i13.png", "Canada", "for Passport", "50x70mm", 50f, 70f, "mm"));
        countryList.add(new PassportVisaModal(16, 0, "i13.png", "Canada", "for other purpose", "35x45mm", 35f, 45f, "mm"));

        countryList.add(new PassportVisaModal(17, 0, "i14.png", "China", "for Passport", "38x48mm", 38f, 48f, "mm"));
        countryList.add(new PassportVisaModal(18, 0, "i14.png", "China", "for VISA", "2x2in", 2f, 2f, "in"));

        countryList.add(new PassportVisaModal(19, 0, "i15.png", "Colombia", "for VISA", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(20, 0, "i15.png", "Colombia", "for Passport", "1.5x2.5in", 1.5f, 2.5f, "in"));

        countryList.add(new PassportVisaModal(21, 0, "i16.png", "Costa Rica", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(22, 0, "i17.png", "Croatia", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(23, 0, "i17.png", "Croatia", "for Driver License", "30x35mm", 30f, 35f, "mm"));

        countryList.add(new PassportVisaModal(24, 0, "i18.png", "Cyprus", "for Passport", "40x50mm", 40f, 50f, "mm"));
        countryList.add(new PassportVisaModal(25, 0, "i19.png", "Czech Republic", "for Passport", "35x45mm", 35f, 45f, "mm"));

        countryList.add(new PassportVisaModal(26, 0, "i20.png", "Denmark (Passport)", "for Passport", "35x45mm", 35f, 45f, "mm"));

        countryList.add(new PassportVisaModal(27, 0, "i21.png", "Estonia", "for Passport", "40x50mm", 40f, 50f, "mm"));
        countryList.add(new PassportVisaModal(28, 0, "i21.png", "Estonia", "for VISA", "36x47mm", 36f, 47f, "mm"));

        countryList.add(new PassportVisaModal(29, 0, "i71.png", "European Union", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(30, 0, "i22.png", "Finland", "for Passport/VISA", "36x47mm", 36f, 47f, "mm"));
        countryList.add(new PassportVisaModal(31, 0, "i23.png", "France", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(32, 0, "i24.png", "Germany", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(33, 0, "i25.png", "Greece", "for Passport/VISA", "40x60mm", 40f, 60f, "mm"));
        countryList.add(new PassportVisaModal(34, 0, "i26.png", "Hong Kong", "for Passport/VISA", "40x50mm", 40f, 50f, "mm"));
        countryList.add(new PassportVisaModal(35, 0, "i27.png", "Hungary", "for Passport", "35x45mm", 35f, 45f, "mm"));

        countryList.add(new PassportVisaModal(36, 0, "i28.png", "India (Passport)", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(37, 0, "i28.png", "India (VISA)", "for VISA", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(38, 0, "i28.png", "India (OCI)", "for OCI", "35x35mm", 35f, 35f, "mm"));
        countryList.add(new PassportVisaModal(39, 0, "i28.png", "India (PAN Card)", "for PAN Card", "25x35mm", 25f, 35f, "mm"));

        countryList.add(new PassportVisaModal(40, 0, "i29.png", "Indonesia", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(41, 0, "i30.png", "Iran", "for Passport", "30x40mm", 30f, 40f, "mm"));
        countryList.add(new PassportVisaModal(42, 0, "i31.png", "Ireland", "for Passport", "38x50mm", 38f, 50f, "mm"));
        countryList.add(new PassportVisaModal(43, 0, "i32.png", "Israel", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(44, 0, "i33.png", "Italy", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(45, 0, "i34.png", "Jamaica", "for Passport", "35x45mm", 35f, 45f, "mm"));

        countryList.add(new PassportVisaModal(46, 0, "i35.png", "Japan (Passport)", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(47, 0, "i35.png", "Japan (VISA)", "for VISA", "45x45mm", 45f, 45f, "mm"));

        countryList.add(new PassportVisaModal(48, 0, "i36.png", "Kenya", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(49, 0, "i74.png", "Korea Passport", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(50, 0, "i74.png", "Korea VISA", "for VISA", "2x2in", 2f, 2f, "in"));

        countryList.add(new PassportVisaModal(51, 0, "i37.png", "Lebanon", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(52, 0, "i38.png", "Malaysia", "for Passport", "35x50mm", 35f, 50f, "mm"));
        countryList.add(new PassportVisaModal(53, 0, "i39.png", "Mexico", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(54, 0, "i40.png", "Morocco", "for Passport", "35x45mm", 35f, 45f, "mm"));

        countryList.add(new PassportVisaModal(55, 0, "i41.png", "Nepal", "for General Use", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(56, 0, "i41.png", "Nepal", "for ID Cards", "0.9x1.2in", 0.9f, 1.2f, "in"));
        countryList.add(new PassportVisaModal(57, 0, "i41.png", "Nepal", "for MRP Passport", "35x45mm", 35f, 45f, "mm"));

        countryList.add(new PassportVisaModal(58, 0, "i42.png", "Netherlands (Nederland Passport)", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(59, 0, "i43.png", "New Zealand", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(60, 0, "i44.png", "Nigeria", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(61, 0, "i45.png", "Norway", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(62, 0, "i46.png", "Pakistan", "for Passport", "1.5x2in", 1.5f, 2f, "in"));
        countryList.add(new PassportVisaModal(63, 0, "i47.png", "Panama", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(64, 0, "i48.png", "Peru", "for Passport", "2x2in", 2f, 2f, "in"));

        countryList.add(new PassportVisaModal(65, 0, "i49.png", "Philippines Passport", "for MRP Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(66, 0, "i49.png", "Philippines VISA", "for VISA", "2x2in", 2f, 2f, "in"));

        countryList.add(new PassportVisaModal(67, 0, "i50.png", "Poland", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(68, 0, "i51.png", "Portugal Passport", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(69, 0, "i51.png", "Portugal ID Card", "for ID/Citizenship", "1.5x1.5in", 1.5f, 1.5f, "in"));

        countryList.add(new PassportVisaModal(70, 0, "i52.png", "Romania", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(71, 0, "i53.png", "Singapore", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(72, 0, "i54.png", "South Africa", "for Passport", "35x45mm", 35f, 45f, "mm"));

        // This entry has the same name, image and purpose as the one before it, and only its size
        // fields tell them apart.
        countryList.add(new PassportVisaModal(73, 0, "i54.png", "South Africa", "for Passport", "2x2in", 2f, 2f, "in"));

        countryList.add(new PassportVisaModal(74, 0, "i55.png", "Spain", "for Passport", "30x40mm", 30f, 40f, "mm"));
        countryList.add(new PassportVisaModal(75, 0, "i56.png", "Sweden", "for Passport", "30x45mm", 30f, 45f, "mm"));
        countryList.add(new PassportVisaModal(76, 0, "i57.png", "Switzerland", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(77, 0, "i58.png", "Syria", "for Passport", "40x40mm", 40f, 40f, "mm"));

        countryList.add(new PassportVisaModal(78, 0, "i59.png", "Taiwan", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(79, 0, "i59.png", "Taiwan", "for Passport", "35x45mm ", 35f, 45f, "mm"));


        countryList.add(new PassportVisaModal(80, 0, "i60.png", "Tanzania", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(81, 0, "i61.png", "Thailand", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(82, 0, "i62.png", "Trinidad and Tobago", "for Passport", "1.75x2in", 1.75f, 2f, "in"));
        countryList.add(new PassportVisaModal(83, 0, "i62.png", "Trinidad and Tobago", "for Machine Readable Passport", "31x41mm", 31f, 41f, "mm"));
        countryList.add(new PassportVisaModal(84, 0, "i63.png", "Turkey", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(85, 0, "i64.png", "Ukraine", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(86, 0, "i65.png", "United Kingdom (UK)", "for Passport", "35x45mm", 35f, 45f, "mm"));

        countryList.add(new PassportVisaModal(87, 0, "i66.png", "United State (USA)", "for Passport and VISA", "2x2in", 2f, 2f, "in"));

        countryList.add(new PassportVisaModal(88, 0, "i67.png", "Uzbekistan", "for Passport", "35x45mm", 35f, 45f, "mm"));
        countryList.add(new PassportVisaModal(89, 0, "i68.png", "Venezuela", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(90, 0, "i69.png", "Vietnam", "for Passport", "2x2in", 2f, 2f, "in"));
        countryList.add(new PassportVisaModal(91, 0, "i70.png", "Zimbabwe Passport", "for Passport", "2x2in", 2f, 2f, "in"));


        return countryList;
    }

    /**
     * Returns the ImageTemp folder under internal storage; the result of mkdir is not checked, so
     * the folder may be missing if creation failed.
     */
    public static File getLocalFile(Context context) {
        File file = new File(context.getFilesDir(), "ImageTemp");
        if (!file.exists()) {
            // A single-level mkdir is enough here because the parent directory from getFilesDir
            // already exists.
            file.mkdir();
        }
        return file;
    }

    /**
     * Read at call time by every pixel conversion above, so changing it rescales all later
     * results; it is public and not final.
     */
    public static int density_per_inch = 300;
    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    /**
     * Prefix only; callers append the package name to form the store link.
     */
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * Builds the rating dialog every time, but shows it only while the ShowNever flag is unset;
     * otherwise it shows a toast, and only if showMessage is true.
     */
    public static void showDialogRate(final Activity context, final boolean showMessage) {

        RatingDialog.Builder builder = new RatingDialog.Builder(context);
        // session and threshold are passed to the rating library, which decides how they affect
        // when and how the dialog proceeds.
        builder.session(1);
        builder.title(RATTING_BAR_TITLE);
        builder.threshold(4f);
        builder.icon(context.getResources().getDrawable(R.mipmap.ic_launcher_round));
        builder.titleTextColor(R.color.fontColor1);
        builder.negativeButtonText("Never");
        builder.positiveButtonTextColor(R.color.white);
        builder.negativeButtonTextColor(R.color.fontColor1);
        builder.formTitle("Submit Feedback");
        builder.formHint("Tell us where we can improve");
        builder.formSubmitText("Submit");
        builder.ratingBarColor(R.color.ratingBarColor);
        builder.ratingBarBackgroundColor(R.color.ratingBarBackgroundColor);
        builder.playstoreUrl(APP_PLAY_STORE_URL + context.getPackageName());
        // On feedback submit, sets both preference flags before emailing, so later calls to this
        // method skip the dialog.
        builder.onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
            @Override
            public void onFormSubmitted(String feedback) {
                AppPref.setShowRateUsAction(context, true);
                AppPref.setShowNever(context, true);
                EmailUs(feedback, context);
            }
        });

        RatingDialog ratingDialog = new RatingDialog(context, builder);

        // The flag is checked after the dialog is built, so an unshown dialog is simply discarded.
        if (AppPref.ShowNever(context)) {
            if (showMessage)
                Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Unlike showDialogRate, this shows the dialog whatever ShowNever holds. It also sets the
     * threshold to 5f instead of 4f.
     */
    public static void showDialogRateAction(final Activity context) {

        // Apart from the threshold, the builder setup and the submit handler match showDialogRate,
        // so changes to one should be copied to the other.
        RatingDialog.Builder builder = new RatingDialog.Builder(context);
        builder.session(1);
        builder.title(RATTING_BAR_TITLE);
        builder.threshold(5f);
        builder.icon(context.getResources().getDrawable(R.mipmap.ic_launcher_round));
        builder.titleTextColor(R.color.fontColor1);
        builder.negativeButtonText("Never");
        builder.positiveButtonTextColor(R.color.white);
        builder.negativeButtonTextColor(R.color.fontColor1);
        builder.formTitle("Submit Feedback");
        builder.formHint("Tell us where we can improve");
        builder.formSubmitText("Submit");
        builder.ratingBarColor(R.color.ratingBarColor);
        builder.ratingBarBackgroundColor(R.color.ratingBarBackgroundColor);
        builder.playstoreUrl(APP_PLAY_STORE_URL + context.getPackageName());
        // Submitting here also sets ShowNever, which suppresses later showDialogRate calls even
        // though this method ignores that flag.
        builder.onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
            @Override
            public void onFormSubmitted(String feedback) {
                AppPref.setShowRateUsAction(context, true);
                AppPref.setShowNever(context, true);
                EmailUs(feedback, context);
            }
        });

        RatingDialog ratingDialog = new RatingDialog(context, builder);
        ratingDialog.show();
    }

    /**
     * Shares a plain-text message through a chooser; any exception, including no app being able to
     * receive it, is swallowed.
     */
    public static void shareapp(Context c) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, APP_TITLE);

            // SHARE_TEXT ends with three newlines, so the store link appended next starts on its
            // own line after blank lines.
            String sAux = APP_TITLE + "\n\n" + SHARE_TEXT;

            sAux = sAux + "https://play.google.com/store/apps/details?id=" + c.getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            c.startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception e) {
        }
    }

    /**
     * Opens the link in a separate task that is not kept in history; only the no-handler case is
     * caught, and other failures propagate to the caller.
     */
    public static void openUrl(Context ctx, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app can handle the URI scheme.
            Toast.makeText(ctx, "No suitable application found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Public and not final, so other code can replace these links at runtime.
     */
    public static String TERMS_OF_SERVICE_URL = "https://photo-app.example/terms/";
    public static String PRIVACY_POLICY_URL = "https://photo-app.example/privacy";

    /**
     * Fixed explanatory text about camera and storage use for a disclosure dialog.
     */
    public static String DISCLOSURE_DIALOG_DESC
            = "We would like to inform you regarding the 'Consent to Collection and Use Of PostFeed'" +
            "\n\n" +
            "To capture photo, allow camera to capture the image." +
            "\n\n" +
            "To save created passport photos, allow storage access permission." +
            "\n\n" +
            "We store your data on your device only, we don’t store them on our server.";

    /**
     * Read at call time by EmailUs and shareapp, so changes made at runtime affect later emails
     * and shares.
     */
    public static String APP_TITLE = "Passport/VISA Photo ID Maker";
    public static String EMAIL = "support@photo-app.example";

    /**
     * The bullet lines become the body of shareapp, placed between the title and the store link.
     */
    public static String SHARE_TEXT = "Generate passport/VISA photo within a few seconds\n\n" +
            "- Country selection for creating of specific sized passport photo.\n" +
            "- Capture photo or select photo from your device to create passport photo.\n" +
            "- Flip, Rotate, and Crop the photo. Change brightness, contrast, saturation, and sharpness of the photo.\n" +
            "- Print multiple photos in selected paper size.\n\n\n";

    /**
     * Resolves the same "temp" folder as getLocalFileDirForDelete, but returns its absolute path
     * as a string.
     */
    public static String getLocalFileDir(Context context) {

        File file = new File(context.getFilesDir(), "temp");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Same folder and creation step as getLocalFileDir, returned as a File object instead of a
     * path.
     */
    public static File getLocalFileDirForDelete(Context context) {

        File file = new File(context.getFilesDir(), "temp");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public static String getFileSize(long size) {

        // Zero or negative sizes return a bare "0" with no unit.
        if (size <= 0)
            return "0";

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Counts whole powers of 1024 by taking the base-1024 log and truncating; for example,
        // 1536 gives about 1.058, which truncates to 1, and 500 gives 0.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // 1536 / 1024 = 1.5, formatted as "1.5 KB"; units covers exponents 0 to 4, so it spans
        // sizes below 1024^5 bytes.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


}
