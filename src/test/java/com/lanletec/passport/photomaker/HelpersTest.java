/*
 * Checks two shared helpers under Robolectric: AppPref keeps an AdStructure as a JSON string in
 * the MyPref shared preferences and reads it back with a save time, and Constants.getFileSize
 * formats a byte count, picking its unit by powers of 1024.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.lanletec.passport.photomaker.utils.AdStructure;
import com.lanletec.passport.photomaker.utils.AppPref;
import com.lanletec.passport.photomaker.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Helpers others call: the ad settings kept as JSON in AppPref, Constants.getFileSize. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void adStructure_storedAsJsonWithSaveTime() {
        // Nothing is stored yet at the start, so reading gives null rather than an empty
        // structure.
        assertNull(AppPref.getAdStructure());

        AdStructure ads = new AdStructure();
        ads.setAppId("app-1");
        ads.setBannerType("admob");
        ads.setSplashFull("splash-1");
        // Taken just before the save, so the stamped update time can be bracketed between this
        // value and the moment of checking.
        long before = System.currentTimeMillis();
        AppPref.setAdStructure(ads);

        // Reads the raw preference string, so the check covers the stored JSON form with
        // snake_case keys and not only the round trip.
        String json = RuntimeEnvironment.getApplication()
                .getSharedPreferences(AppPref.MyPref, Context.MODE_PRIVATE).getString(AppPref.AD_STRUCTURE, null);
        assertTrue(json, json.contains("\"app_id\":\"app-1\"") && json.contains("\"banner_type\":\"admob\""));
        AdStructure read = AppPref.getAdStructure();
        assertEquals("app-1", read.getAppId());
        assertEquals("admob", read.getBannerType());
        assertEquals("splash-1", read.getSplashFull());
        // A field that was never set comes back as null after the round trip.
        assertNull(read.getPublisherId());
        assertTrue(read.getUpdateDateTime() >= before && read.getUpdateDateTime() <= System.currentTimeMillis());

        AppPref.ClearAdStructurePref();
        assertNull(AppPref.getAdStructure());
    }

    @Test
    public void fileSize_unitByPowersOf1024() {
        // Zero gives a bare "0" with no unit, and whole values drop the decimal, as in "1 KB".
        assertEquals("0", Constants.getFileSize(0));
        assertEquals("1,023 B", Constants.getFileSize(1023));
        assertEquals("1 KB", Constants.getFileSize(1024));
        assertEquals("1.5 KB", Constants.getFileSize(1536));
        // 1048576 - 100 = 1048476 bytes, and 1048476 / 1024 is about 1023.90, so the value stays
        // in KB with one decimal and a grouping comma.
        assertEquals("1,023.9 KB", Constants.getFileSize(1024 * 1024 - 100));
        assertEquals("2 MB", Constants.getFileSize(2L * 1024 * 1024));
        assertEquals("3 GB", Constants.getFileSize(3L * 1024 * 1024 * 1024));
    }
}
