/*
 * Robolectric test of the photo preview pager, started directly with three image URLs in the
 * strlist extra and no server. It checks there is one page and one dot per photo, that the current
 * page's dot is the disabled one, that tapping the current page starts the full-screen viewer with
 * its position and the same list, and that the viewer opens on that photo, marks its dot and
 * finishes from its back button.
 */
package com.example.shimaostaff.activity;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.example.shimaostaff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A17: the photo preview pages over "strlist"; a tap opens the viewer at that photo. */
@RunWith(RobolectricTestRunner.class)
public class PicturePreviewActivityTest {

    @Test
    public void aTapOpensTheViewerOnTheSamePhoto() {
        // An ArrayList because putStringArrayListExtra takes one; the same list is compared with
        // the viewer's mImages extra later.
        ArrayList<String> photos = new ArrayList<>(Arrays.asList("http://127.0.0.1:1/media/a.jpg", "http://127.0.0.1:1/media/b.jpg", "http://127.0.0.1:1/media/c.jpg"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PicturePreviewActivity.class).putStringArrayListExtra("strlist", photos);
        PicturePreviewActivity preview = Robolectric.buildActivity(PicturePreviewActivity.class, start).setup().get();
        ViewPager pager = preview.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        LinearLayout dots = preview.findViewById(R.id.ll_point);
        assertEquals(3, dots.getChildCount());

        pager.setCurrentItem(2);
        // After moving to page 2, dot 2 is disabled and dot 0 enabled, so the disabled dot marks
        // the current page.
        assertFalse(dots.getChildAt(2).isEnabled());
        assertTrue(dots.getChildAt(0).isEnabled());
        // The page view is found by the Integer tag 2, the index of the current page.
        pager.findViewWithTag(2).performClick();

        Intent show = shadowOf(preview).getNextStartedActivity();
        assertEquals(PhotoShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(2, show.getIntExtra("position", -1));
        assertEquals(photos, show.getStringArrayListExtra("mImages"));

        // The viewer is built from the intent the preview started, so position 2 and the three
        // URLs reach it unchanged.
        PhotoShowActivity viewer = Robolectric.buildActivity(PhotoShowActivity.class, show).setup().get();
        ViewPager full = viewer.findViewById(R.id.hViewPager);
        assertEquals(3, full.getAdapter().getCount());
        assertEquals(2, full.getCurrentItem());
        LinearLayout viewerDots = viewer.findViewById(R.id.ll_point);
        assertFalse(viewerDots.getChildAt(2).isEnabled());
        viewer.findViewById(R.id.back).performClick();
        assertTrue(viewer.isFinishing());
    }
}
