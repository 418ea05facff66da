/*
 * Tests binder's rules directly: the view gate and draw cap in shouldShow, the day-keyed
 * impression and click counters, and how AdSlot parses or rejects a slot string.
 */
package com.valladex.wallpaper.hdwallpaper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The rules that the ad gates rest on: binder's view rule and day counters, and AdSlot. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void viewRuleShowsAfterEnteredViewsThenEveryRecordViewsUnderTheCap() {
        infections start = App.start();
        List<Boolean> shows = new ArrayList<>();
        for (int view = 1; view <= 7; view++) {
            // Seven views with 2 and 3: the first two views pass, then the ad shows on view 3 and
            // on every third view after it, at view 6.
            shows.add(binder.shouldShow(start, "rule", 2L, 3L, 1L));
        }
        assertEquals(Arrays.asList(false, false, true, false, false, true, false), shows);

        // A stored draw of 1 for slot capped: a cap of 1 blocks the show and a cap of 2 allows it,
        // so the draw must be below the cap.
        App.prefs().edit().putLong("theses" + "capped", 1).apply();
        assertEquals(false, binder.shouldShow(start, "capped", 0L, 1L, 1L));
        assertEquals(true, binder.shouldShow(start, "capped", 0L, 1L, 2L));
    }

    @Test
    public void countersAreKeptPerDayAndSlot() {
        infections start = App.start();
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String yesterday = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 86400000L));
        // Each counter's key is a prefix, today's yyyyMMdd date and the slot name; dryers holds
        // impressions and specimens holds clicks.
        App.prefs().edit().putLong("dryers" + today + "slot", 3).putLong("specimens" + today + "slot", 2)
                .putLong("dryers" + yesterday + "other", 9).apply();

        assertEquals(3, binder.impressionsToday(start, "slot"));
        assertEquals(2, binder.clicksToday(start, "slot"));
        // Yesterday's 9 for other is ignored, so today's count for other starts at 0.
        assertEquals(0, binder.impressionsToday(start, "other"));
    }

    @Test
    public void slotStringsParseWhenCompleteAndShutTheGateOtherwise() {
        AdSlot full = new AdSlot("admob,unit-7,5,3,1,2,50,1500");
        assertEquals(Arrays.asList("admob", "unit-7", 5L, 3L, 1L, 2L, 50L, 1500L), Arrays.asList(full.network, full.adUnit,
                full.maxImpressions, full.maxClicks, full.minViews, full.viewInterval, full.maxDraw, full.countdown));
        // An empty string splits into one field and the short string into four; neither makes
        // eight, so the defaults stay.
        for (String shut : new String[]{"", "admob,unit-7,5,3"}) {
            AdSlot empty = new AdSlot(shut);
            assertEquals(Arrays.asList("", "", 0L, 0L, 0L), Arrays.asList(empty.network, empty.adUnit, empty.maxImpressions,
                    empty.maxClicks, empty.countdown));
        }
    }
}
