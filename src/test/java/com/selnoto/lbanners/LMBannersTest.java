/*
 * Builds an LMBanners inside a real activity, gives it three text pages and drives it with
 * Robolectric's main-looper clock. The selected positions are collected through the page listener
 * in the order they are reported. This lets the test check the first page's text, one indicator
 * dot per item, the automatic turn after a set position, and that turning stops after
 * closeTransition.
 */
package com.selnoto.lbanners;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A banner shows one page per item, reports page changes, turns pages by itself until closeTransition. */
@RunWith(RobolectricTestRunner.class)
public class LMBannersTest {

    @Test
    public void pagesTurnReportTheirPositionAndStopTurningAfterCloseTransition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LMBanners banners = new LMBanners(activity);
        activity.setContentView(banners);
        List<Integer> selected = new ArrayList<>();
        banners.setOnPageSelectedListener(selected::add);
        banners.setAdapter((flContent, context, position, data) -> {
            TextView text = new TextView(context);
            text.setText(data);
            return text;
        }, Arrays.asList("a", "b", "c"));
        // Lets the posted layout and page creation run before the view tree is read.
        ShadowLooper.idleMainLooper();
        // Child 0 of the banner is read as the pager holding the pages, and child 1 as the
        // indicator row with its three children.
        ViewGroup firstPage = (ViewGroup) ((ViewGroup) banners.getChildAt(0)).getChildAt(0);
        assertEquals("a", ((TextView) firstPage.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, banners.getChildAt(1).getVisibility());
        assertEquals(3, ((ViewGroup) banners.getChildAt(1)).getChildCount());

        banners.setCurrentItem(2);
        assertEquals(2, banners.getCurrentRealPosition());
        // Three seconds on the clock turn the page once, from the last item (2) back to 0, so the
        // listener has seen 2 and then 0.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, banners.getCurrentRealPosition());
        assertEquals(Arrays.asList(2, 0), selected);

        banners.closeTransition();
        banners.hideIndicatorLayout();
        // Six more seconds after closeTransition leave the position at 0, so no further turn
        // happened.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(0, banners.getCurrentRealPosition());
        assertEquals(View.GONE, banners.getChildAt(1).getVisibility());
    }
}
