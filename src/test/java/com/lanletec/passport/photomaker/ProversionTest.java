/*
 * Checks the Proversion screen's slider. viewPager has two pages, sliderDotspanel holds one dot
 * image per page, exactly one dot shows the active drawable, and that dot follows the current
 * page. A java.util.Timer also turns the pages. That timer runs on a real background thread, so
 * the first test sleeps in real time and then drains the main looper, and always cancels the
 * timer. The second test checks that destroying the activity cancels the timer.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lanletec.passport.photomaker.activities.Proversion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Timer;
import java.util.TimerTask;

/** Go premium: two slides, one dot each, the active dot follows the page, the timer turns it. */
@RunWith(RobolectricTestRunner.class)
public class ProversionTest {

    /**
     * Drawables loaded from the same resource share one ConstantState, so an identity comparison
     * marks the active dot. The inner assert fails if two dots are active, and the result is -1
     * when none is.
     */
    private static int activeDot(Proversion p) {
        Drawable.ConstantState active = ContextCompat.getDrawable(p, R.drawable.active_dot).getConstantState();
        LinearLayout dots = p.sliderDotspanel;
        int found = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (((ImageView) dots.getChildAt(i)).getDrawable().getConstantState() == active) {
                assertEquals(-1, found);
                found = i;
            }
        }
        return found;
    }

    @Test
    public void slidesDotsAndTimer() throws Exception {
        Proversion p = Robolectric.buildActivity(Proversion.class).setup().get();
        try {
            assertEquals(2, p.viewPager.getAdapter().getCount());
            assertEquals(2, p.sliderDotspanel.getChildCount());
            assertEquals(0, activeDot(p));
            p.viewPager.setCurrentItem(1);
            assertEquals(1, activeDot(p));

            // the timer's first tick (after 0.5 s) shows page 0, the next (2 s later) page 1
            boolean sawFirst = false;
            // Polls at most 60 times at 100 ms, about 6 seconds of real time, and stops once page
            // 0 has been seen and the pager has moved on to page 1.
            for (int i = 0; i < 60 && !(sawFirst && p.viewPager.getCurrentItem() == 1); i++) {
                // A real sleep is needed because the Timer thread is not driven by Robolectric's
                // virtual clock.
                Thread.sleep(100);
                // Runs any work queued on the main looper since the last poll, so page changes
                // take effect before the checks.
                shadowOf(Looper.getMainLooper()).idle();
                if (p.viewPager.getCurrentItem() == 0) {
                    assertEquals(0, activeDot(p));
                    sawFirst = true;
                }
            }
            assertEquals(1, p.viewPager.getCurrentItem());
            assertEquals(1, activeDot(p));
            assertTrue(sawFirst);
        } finally {
            // Cancelling in finally keeps the timer thread from outliving the test, even when an
            // assertion fails.
            p.timer.cancel();
        }
    }

    @Test
    public void leavingTheScreenStopsItsTimer() {
        ActivityController<Proversion> controller = Robolectric.buildActivity(Proversion.class).setup();
        Timer timer = controller.get().timer;
        // Drives the full pause, stop and destroy sequence, the path taken when leaving the
        // screen.
        controller.pause().stop().destroy();
        // A cancelled timer takes no more tasks.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
