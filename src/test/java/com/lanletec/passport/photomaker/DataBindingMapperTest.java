/*
 * Tests DataBinderMapperImpl directly and through DataBindingUtil under Robolectric, inflating
 * with a themed context. One test passes getDataBinder a root with no tag, a root tagged for
 * another layout, and a layout it does not map. The other walks the whole tag table: it checks
 * each key against its layout's resource name and that each layout inflates to a binding. It then
 * checks that FragmentSizeBinding's fields are the views of its inflated tree.
 */
package com.lanletec.passport.photomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.databinding.FragmentSizeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The app's binding mapper: its tag checks, its tag table, and every bound layout against its binding. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {

    /**
     * The AppTheme wrapper lets layouts that use theme attributes inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void getDataBinderRejectsAMissingOrWrongTagAndSkipsUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        try {
            // A root with no tag fails with a plain RuntimeException carrying exactly this
            // message.
            mapper.getDataBinder(null, new View(context), R.layout.activity_main);
            fail("untagged root was bound");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        View wrong = new View(context);
        wrong.setTag("layout/activity_splash_0");
        try {
            // A tag of another layout fails with IllegalArgumentException, whose message names the
            // expected activity_main.
            mapper.getDataBinder(null, wrong, R.layout.activity_main);
            fail("root of another layout was bound");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("activity_main"));
        }
        // activity_proversion is not in the mapper, so getDataBinder returns null and getLayoutId
        // returns 0 instead of throwing.
        assertNull(mapper.getDataBinder(null, wrong, R.layout.activity_proversion));
        assertEquals(0, mapper.getLayoutId("layout/activity_proversion_0"));
    }

    @Test
    public void everyTagNamesItsLayoutAndEveryLayoutBindsItsViews() {
        Map<String, Integer> tags = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
        // 30 entries, each keyed "layout/" + resource entry name + "_0" and mapped to that
        // layout's id.
        assertEquals(30, tags.size());
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Map.Entry<String, Integer> entry : tags.entrySet()) {
            String name = context.getResources().getResourceEntryName(entry.getValue());
            assertEquals(entry.getKey(), "layout/" + name + "_0");
            // A FrameLayout parent with attachToRoot false gives the root layout params without
            // attaching it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), new FrameLayout(context), false);
            assertNotNull(name, binding);
        }
        // views with ids come by id, the id-less ad card by its binding_1 tag
        FragmentSizeBinding size = DataBindingUtil.inflate(inflater, R.layout.fragment_size, null, false);
        assertSame(size.getRoot().findViewById(R.id.customSizes), size.customSizes);
        assertSame(size.getRoot().findViewById(R.id.countryImage), size.countryImage);
        // assertSame on the parent shows that the shimmer sits directly inside the card.
        assertSame(size.shimmerView.getParent(), size.cardAdView);
    }
}
