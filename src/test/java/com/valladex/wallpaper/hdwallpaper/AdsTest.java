/*
 * Drives each ad network's slot from start to finish. App.startWith publishes edited remote
 * settings and restarts infections, binder then loads and shows the slot's ad, and the test reads
 * the day counters back through binder. Most slot strings come from App.slot, which opens every
 * gate on the first view; one test writes all eight fields itself.
 */
package com.valladex.wallpaper.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Ad slots set in the remote settings, shown through binder on each network's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void admobSlotLoadsShowsAndCountsTheImpression() {
        // stakes21 takes the slot string with network key yakima and no countdown; the second
        // start, after publishing, is the one that shows the ad.
        infections start = App.startWith(settings -> settings.stakes21 = App.slot(App.value("yakima"), "unit-1", 0));

        // One show is counted under both the forwarding and the reference keys, so a single
        // impression reaches two counters.
        assertEquals(1, binder.impressionsToday(start, App.value("forwarding")));
        assertEquals(1, binder.impressionsToday(start, App.value("reference")));
        // After the ad, the paperback preference holds the same value as sounding.
        assertEquals(App.value("sounding"), App.value("paperback"));
    }

    @Test
    public void unitySlotPlaysToTheEnd() {
        infections start = App.startWith(settings -> settings.stakes21 = App.slot(App.value("isle"), "game#start", 0));

        // This network's completion is counted as a click, again under both keys.
        assertEquals(1, binder.clicksToday(start, App.value("forwarding")));
        assertEquals(1, binder.clicksToday(start, App.value("reference")));
    }

    @Test
    public void unitySlotPreloadedOnStartShowsFromTheGalleryAndCountsItsCompletion() {
        // Fields: at most 5 impressions and 1 click, shown from view 0 and then on every view, a
        // cap one above contracts, and no countdown.
        infections start = App.startWith(settings -> settings.stakes22 = App.value("isle") + ",game#placement,5,1,0,1,"
                + (Long.parseLong(App.value("contracts")) + 1) + ",0");
        gabriel settings = App.settings();
        android.widget.Adapter gallery = ((android.widget.Gallery) start.findViewById(R.id.sual)).getAdapter();
        // Each pass asks the gallery for an item and drains the looper, wrapping round the adapter
        // by the modulo; with ebay 2 and viewsonic 3, for example, that is 2*(2+6+3+1) = 24
        // requests.
        for (int view = 0; view < 2 * (settings.ebay + 6 + settings.viewsonic + 1); view++) {
            gallery.getView(view % gallery.getCount(), null, null);
            App.idle();
        }

        // Over all those views, only one impression and one click land under interested.
        assertEquals(1, binder.impressionsToday(start, App.value("interested")));
        assertEquals(1, binder.clicksToday(start, App.value("interested")));
    }

    @Test
    public void facebookSlotWithACountdownRunsPledgedThenShows() {
        // A 500 ms countdown; this ad is reached from the done screen, which opens after the
        // further button on the start screen.
        infections start = App.startWith(settings -> settings.stakes32 = App.slot(App.value("simone"), "unit-2", 500));
        start.findViewById(R.id.further).performClick();
        barid done = App.next(start, barid.class);

        done.findViewById(R.id.williams).performClick();
        // The williams button first starts pledged for a result, and the impression is already
        // counted before the countdown ends.
        ShadowActivity.IntentForResult countdown = shadowOf(done).getNextStartedActivityForResult();
        assertEquals(pledged.class.getName(), countdown.intent.getComponent().getClassName());
        assertEquals(1, binder.impressionsToday(done, App.value("that")));
        pledged wait = Robolectric.buildActivity(pledged.class, countdown.intent).setup().get();
        TextView text = (TextView) ((ViewGroup) wait.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(App.value("mineral"), text.getText().toString());
        // Advancing the main looper by the 500 ms countdown runs pledged's delayed finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(wait.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wait).getResultCode());

        // Handing RESULT_OK back to barid lets it go on to the ad; idle runs the callbacks it
        // posts.
        shadowOf(done).receiveResult(countdown.intent, Activity.RESULT_OK, null);
        App.idle();
        assertEquals(App.value("sounding"), App.value("paperback"));
    }
}
