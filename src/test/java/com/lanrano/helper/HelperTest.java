/*
 * Runs two helpers under Robolectric: the accessibility announcement, which must show its text as
 * a toast only once the shadow AccessibilityManager reports accessibility enabled, and the LRU
 * map's size bound and eviction order.
 */
package com.lanrano.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** ACCompatibility's announcement and the LRU map. */
@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    @Test
    public void announcementToastsOnlyWhileAccessibilityIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Before setEnabled(true) the announcement must show no toast at all.
        ACCompatibility.announceForAccessibility(app, "off");
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(app.getSystemService(AccessibilityManager.class)).setEnabled(true);
        ACCompatibility.announceForAccessibility(app, "on");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("on", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lruHoldsFewerThanItsBoundAndEvictsTheLeastRecentlyUsed() {
        // A bound of 3 keeps at most 2 entries: after a and b, reading a makes the order b, a, so
        // adding c evicts b, the least recently used, leaving a then c.
        LRU<String, Integer> lru = new LRU<>(3);
        lru.put("a", 1);
        lru.put("b", 2);
        lru.get("a");
        lru.put("c", 3);
        assertEquals(Arrays.asList("a", "c"), new ArrayList<>(lru.keySet()));
    }
}
