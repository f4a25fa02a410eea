/*
 * Static helpers for converting pixels to dp, checking strings for null or empty, and decoding
 * hex.
 */
package ads.internal;

import android.util.DisplayMetrics;

public final class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static long pxToDp(double value, DisplayMetrics metrics) {
        // Divides by the display density and rounds to the nearest whole number; for example, 300
        // px at density 2.0 gives 150.
        return Math.round(value / metrics.density);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static byte[] hexToBytes(String hexStr) {
        String actualHexStr = hexStr;
        int inputLength = actualHexStr.length();
        int outputLength = inputLength / 2;
        // An odd length such as 3 is rejected before the output array is filled.
        if (inputLength % 2 != 0) {
            throw new IllegalArgumentException("String must be of even-length");
        }
        byte[] output = new byte[outputLength];
        for (int i = 0; i < inputLength; i += 2) {
            // Each pair of characters forms one byte, high digit first; for example, "4f" gives 4
            // shifted left by 4 (64) plus 15, which is 79.
            output[i / 2] = (byte) ((Character.digit(hexStr.charAt(i), 16) << 4)
                    + Character.digit(hexStr.charAt(i + 1), 16));
        }
        return output;
    }

}
