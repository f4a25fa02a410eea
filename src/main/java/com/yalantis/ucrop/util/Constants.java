/*
 * Holds static helpers and data for a photo-cropping flow: a shared tint color list, unit
 * conversions from centimetres, millimetres and inches to pixels at a fixed pixels-per-inch value,
 * private temp directories made on demand, recursive deletion, and hard-coded photo size presets.
 * Every print-unit converter reads the mutable static density_per_inch when it is called, so
 * changing that field changes every later result. Static fields are set up in the order they are
 * declared, so colors needs color and color2 first, and myColorList needs both states and colors.
 * The lists are rebuilt on each call, while selectedImage and density_per_inch are shared,
 * unsynchronized state.
 */
package com.yalantis.ucrop.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.yalantis.ucrop.modal.MostCommonModal;
import com.yalantis.ucrop.modal.PassportVisaModal;
import com.yalantis.ucrop.modal.SocialNetworkModal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Constants {
    /**
     * Used for the focused, hovered and enabled states in colors; color2 is used only for the
     * default entry.
     */
    public static int color = Color.parseColor("#4e7d96");
    public static int color2 = Color.parseColor("#9195ad");
    /**
     * ColorStateList picks the first row whose states all match the view's current state, so order
     * matters; the empty row matches any state and must stay last. For example, a disabled,
     * unfocused view matches none of the first three rows and gets color2.
     */
    public static int[][] states = new int[][]{
            new int[]{android.R.attr.state_focused}, // focused
            new int[]{android.R.attr.state_hovered}, // hovered
            new int[]{android.R.attr.state_enabled}, // enabled
            new int[]{}                              // default
    };
    /**
     * Matched to states by index, so both arrays must keep the same length and order.
     */
    public static int[] colors = new int[]{
            color,
            color,
            color,
            color2
    };
    /**
     * Built once when the class loads and shared by every caller, so the same instance is handed
     * out each time.
     */
    public static ColorStateList myColorList = new ColorStateList(
            states,
            colors
    );
    /**
     * Starts at 0 and can be read or overwritten from anywhere, so it holds whatever value was
     * stored last.
     */
    public static int selectedImage =0;


    /**
     * One inch is 2.54 cm; for example, 5.08 cm gives 2 inches.
     */
    public static float CMToInch(float CMValue) {
        return CMValue / 2.54f;
    }

    /**
     * The Context is not used; the result depends only on density_per_inch, so 2 inches gives 600
     * px at the default 300.
     */
    public static float InchToPx(Context mContext, float inchValue) {
        return inchValue * density_per_inch;
    }

    /**
     * Converts to inches first and then scales by density_per_inch; for example, 3.5 cm is about
     * 1.378 in, or about 413.4 px at 300.
     */
    public static float CMToPx(Context mContext, float CMValue) {
        return CMToInch(CMValue) * density_per_inch;
    }

    /**
     * Takes an Activity rather than a Context, which it never uses, so callers must still pass an
     * Activity.
     */
    public static float MMToPx(Activity mContext, float MMValue) {
        // About 1/25.4, the number of inches in one millimetre; 35 mm gives 35 × 300 × 0.03937008
        // ≈ 413.4 px, and 45 mm gives about 531.5 px.
        float INCH_CONST = 0.03937008f;

        return MMValue * density_per_inch * INCH_CONST;
    }

    /**
     * Uses an "ImageTemp" folder under the app's internal files directory, which is separate from
     * the "temp" folder used by the methods below. The result of mkdir is ignored, so if creation
     * fails the returned File points to a folder that does not exist.
     */
    public static File getLocalFile(Context context) {
        File file = new File(context.getFilesDir(), "ImageTemp");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;

    }

    /**
     * Same "temp" folder as getLocalFileDirForDelete, but returned as an absolute path string, so
     * files written through this path are the ones that deletion method's folder will remove.
     */
    public static String getLocalFileDir(Context context) {
        File file = new File(context.getFilesDir(), "temp");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();

    }

    /**
     * Returns the "temp" folder as a File, suitable for deleteTempFiles. Calling this after a
     * delete creates the folder again, because it makes the directory when it is missing.
     */
    public static File getLocalFileDirForDelete(Context context) {
        File file = new File(context.getFilesDir(), "temp");
        if (!file.exists()) {
            file.mkdir();
        }
        return file;

    }


    /**
     * Delete a directory and all of its contents.
     *
     * @param path The directory to delete
     * @return <code>true</code> if and only if the file or directory is
     * successfully deleted; <code>false</code> otherwise
     */
    public static boolean deleteTempFiles(File path) {
        // Deletes depth-first, removing children before their parent, because File.delete cannot
        // remove a directory that still has contents. A plain file skips this block and is deleted
        // directly.
        if (path.isDirectory()) {
            File[] children = path.listFiles();
            // listFiles returns null on an I/O error, so that case deletes no children and the
            // final delete most likely fails.
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        // The child's return value is ignored, so a failure deep in the tree shows
                        // up only as the top-level delete returning false.
                        deleteTempFiles(child);
                    } else {
                        child.delete();
                    }
                }
            }
        }
        // Reports only whether the given path itself was removed; a directory that still has a
        // child it could not delete stays in place and yields false.
        return path.delete();
    }

    /**
     * Each call returns a new mutable list, so callers may change it without affecting others.
     * Sizes come both as floats and as display strings, with a unit of "in" or "mm" that matches
     * the converters above.
     */
    public static List<MostCommonModal> mostCommonList() {
        List<MostCommonModal> list = new ArrayList<>();
        list.add(new MostCommonModal(0, "2x2 inches", "Passport:United States", "VISA:Brazil,Italy,India,Korea,Spain", 2f, 2f, "2", "2", "in"));
        list.add(new MostCommonModal(1, "35mm x 45mm (Type 1)", "Passport:United States", "VISA:Brazil,Italy,India,Korea,Spain", 35f, 45f, "35", "45", "mm"));
        return list;
    }

    /**
     * Builds 92 entries with ids 0 to 91 in order, so each id equals its list index, and the
     * second argument is 0 throughout. Some countries appear more than once with the same icon
     * name but a different purpose or size, such as Brazil, Canada, India and Nepal.
     */
    public static List<PassportVisaModal> passportVisaList() {
        List<PassportVisaModal> list = new ArrayList<>();
        list.add(new PassportVisaModal(0,0, "i1.png", "Afghanistan", "for Passport", "34x40mm", 34f, 40f, "mm"));
        list.add(new PassportVisaModal(1,0, "i2.png", "Albania", "for Passport", "40x50mm", 40f, 50f, "mm"));
        list.add(new PassportVisaModal(2,0, "i3.png", "Argentina", "for Passport", "40x40mm", 40f, 40f, "mm"));
        list.add(new PassportVisaModal(3,0, "i4.png", "Australia", "for Passport", "40x50mm", 40f, 50f, "mm"));
        list.add(new PassportVisaModal(4,0, "i5.png", "Austria", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(5,0, "i6.png", "Bahamas", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(6,0, "i7.png", "Bangladesh", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(7,0, "i8.png", "Belarus", "for Passport", "40x50mm", 40f, 50f, "mm"));
        list.add(new PassportVisaModal(8,0, "i9.png", "Belgium", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(9,0, "i72.png", "Belize", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(10,0, "i73.png", "Bolivia", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(11,0, "i11.png", "Brazil Passport", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(12,0, "i11.png", "Brazil VISA", "for VISA", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(13,0, "i11.png", "Brazil ID", "for ID", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(14,0, "i12.png", "Bulgaria", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(15,0, "i13.png", "Canada", "for Passport", "50x70mm", 50f, 70f, "mm"));
        list.add(new PassportVisaModal(16,0, "i13.png", "Canada", "for other purpose", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(17,0, "i14.png", "China", "for Passport", "38x48mm", 38f, 48f, "mm"));
        list.add(new PassportVisaModal(18,0, "i14.png", "China", "for VISA", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(19,0, "i15.png", "Colombia", "for VISA", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(20,0, "i15.png", "Colombia", "for Passport", "1.5x2.5in", 1.5f, 2.5f, "in"));
        list.add(new PassportVisaModal(21,0, "i16.png", "Costa Rica", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(22,0, "i17.png", "Croatia", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(23,0, "i17.png", "Croatia", "for Driver License", "30x35mm", 30f, 35f, "mm"));
        list.add(new PassportVisaModal(24,0, "i18.png", "Cyprus", "for Passport", "40x50mm", 40f, 50f, "mm"));
        list.add(new PassportVisaModal(25,0, "i19.png", "Czech Republic", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(26,0, "i20.png", "Denmark (Passport)", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(27,0, "i21.png", "Estonia", "for Passport", "40x50mm", 40f, 50f, "mm"));
        list.add(new PassportVisaModal(28,0, "i21.png", "Estonia", "for VISA", "36x47mm", 36f, 47f, "mm"));
        list.add(new PassportVisaModal(29,0, "i71.png", "European Union", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(30,0, "i22.png", "Finland", "for Passport/VISA", "36x47mm", 36f, 47f, "mm"));
        list.add(new PassportVisaModal(31,0, "i23.png", "France", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(32,0, "i24.png", "Germany", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(33,0, "i25.png", "Greece", "for Passport/VISA", "40x60mm", 40f, 60f, "mm"));
        list.add(new PassportVisaModal(34,0, "i26.png", "Hong Kong", "for Passport/VISA", "40x50mm", 40f, 50f, "mm"));
        list.add(new PassportVisaModal(35,0, "i27.png", "Hungary", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(36,0, "i28.png", "India (Passport)", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(37,0, "i28.png", "India (VISA)", "for VISA", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(38,0, "i28.png", "India (OCI)", "for OCI", "35x35mm", 35f, 35f, "mm"));
        list.add(new PassportVisaModal(39,0, "i28.png", "India (PAN Card)", "for PAN Card", "25x35mm", 25f, 35f, "mm"));
        list.add(new PassportVisaModal(40,0, "i29.png", "Indonesia", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(41,0, "i30.png", "Iran", "for Passport", "30x40mm", 30f, 40f, "mm"));
        list.add(new PassportVisaModal(42,0, "i31.png", "Ireland", "for Passport", "38x50mm", 38f, 50f, "mm"));
        list.add(new PassportVisaModal(43,0, "i32.png", "Israel", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(44,0, "i33.png", "Italy", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(45,0, "i34.png", "Jamaica", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(46,0, "i35.png", "Japan (Passport)", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(47,0, "i35.png", "Japan (VISA)", "for VISA", "45x45mm", 45f, 45f, "mm"));
        list.add(new PassportVisaModal(48,0, "i36.png", "Kenya", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(49,0, "i74.png", "Korea Passport", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(50,0, "i74.png", "Korea VISA", "for VISA", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(51,0, "i37.png", "Lebanon", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(52,0, "i38.png", "Malaysia", "for Passport", "35x50mm", 35f, 50f, "mm"));
        list.add(new PassportVisaModal(53,0, "i39.png", "Mexico", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(54,0, "i40.png", "Morocco", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(55,0, "i41.png", "Nepal", "for General Use", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(56,0, "i41.png", "Nepal", "for ID Cards", "0.9x1.2in", 0.9f, 1.2f, "in"));
        list.add(new PassportVisaModal(57,0, "i41.png", "Nepal", "for MRP Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(58,0, "i42.png", "Netherlands (Nederland Passport)", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(59,0, "i43.png", "New Zealand", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(60,0, "i44.png", "Nigeria", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(61,0, "i45.png", "Norway", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(62,0, "i46.png", "Pakistan", "for Passport", "1.5x2in", 1.5f, 2f, "in"));
        list.add(new PassportVisaModal(63,0, "i47.png", "Panama", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(64,0, "i48.png", "Peru", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(65,0, "i49.png", "Philippines Passport", "for MRP Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(66,0, "i49.png", "Philippines VISA", "for VISA", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(67,0, "i50.png", "Poland", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(68,0, "i51.png", "Portugal Passport", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(69,0, "i51.png", "Portugal ID Card", "for ID/Citizenship", "1.5x1.5in", 1.5f, 1.5f, "in"));
        list.add(new PassportVisaModal(70,0, "i52.png", "Romania", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(71,0, "i53.png", "Singapore", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(72,0, "i54.png", "South Africa", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(73,0, "i54.png", "South Africa", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(74,0, "i55.png", "Spain", "for Passport", "30x40mm", 30f, 40f, "mm"));
        list.add(new PassportVisaModal(75,0, "i56.png", "Sweden", "for Passport", "30x45mm", 30f, 45f, "mm"));
        list.add(new PassportVisaModal(76,0, "i57.png", "Switzerland", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(77,0, "i58.png", "Syria", "for Passport", "40x40mm", 40f, 40f, "mm"));
        list.add(new PassportVisaModal(78,0, "i59.png", "Taiwan", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(79,0, "i59.png", "Taiwan", "for Passport", "35x45mm ", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(80,0, "i60.png", "Tanzania", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(81,0, "i61.png", "Thailand", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(82,0, "i62.png", "Trinidad and Tobago", "for Passport", "1.75x2in", 1.75f, 2f, "in"));
        list.add(new PassportVisaModal(83,0, "i62.png", "Trinidad and Tobago", "for Machine Readable Passport", "31x41mm", 31f, 41f, "mm"));
        list.add(new PassportVisaModal(84,0, "i63.png", "Turkey", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(85,0, "i64.png", "Ukraine", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(86,0, "i65.png", "United Kingdom (UK)", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(87,0, "i66.png", "United State (USA)", "for Passport and VISA", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(88,0, "i67.png", "Uzbekistan", "for Passport", "35x45mm", 35f, 45f, "mm"));
        list.add(new PassportVisaModal(89,0, "i68.png", "Venezuela", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(90,0, "i69.png", "Vietnam", "for Passport", "2x2in", 2f, 2f, "in"));
        list.add(new PassportVisaModal(91,0, "i70.png", "Zimbabwe Passport", "for Passport", "2x2in", 2f, 2f, "in"));
        return list;
    }

    /**
     * Sizes here are already in pixels, so no unit argument is passed; the six entries have ids 0
     * to 5, equal to their list index.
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
     * Scales by the screen's physical horizontal dpi (xdpi) over the baseline 160, not by the
     * logical density, so results can differ from the usual dp conversion on screens whose
     * reported xdpi differs from their density bucket. For example, xdpi 320 turns 10 dp into 20
     * px, rounded to the nearest int.
     */
    public static int dpToPx(Context mContext, int dp) {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * Pixels per inch used by InchToPx, CMToPx and MMToPx. It is declared last, but the class is
     * fully set up before any outside call, so the converters see 300 unless some code reassigns
     * this public field.
     */
    public static int density_per_inch = 300;


}
