/*
 * Checks barid, the screen after setting a wallpaper. It covers the screen's texts and the
 * secondary button, which first sends the user to rate and then opens either african or a
 * configured link. It also covers the exit button, and whether coming back to the screen closes
 * it, which depends on the paperback preference and binder.judith.
 */
package com.valladex.wallpaper.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The done screen barid, reached by setting a wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class DoneScreenTest {

    /**
     * Reaches barid the way a user does; App.next fails unless barid is the next activity started.
     */
    private static barid doneScreen(infections start) {
        start.findViewById(R.id.further).performClick();
        return App.next(start, barid.class);
    }

    @Test
    public void secondaryButtonRatesFirstThenOpensMoreAppsAndExitCloses() {
        barid done = doneScreen(App.start());
        assertEquals(App.value("promoted"), ((TextView) done.findViewById(R.id.hearted)).getText().toString());
        assertEquals(App.value("macmillan"), ((TextView) done.findViewById(R.id.entry)).getText().toString());
        assertEquals(View.VISIBLE, done.findViewById(R.id.bibles).getVisibility());

        // The first press is the rating step: a view intent for the udyan prefix plus this
        // package, and the kinds count goes to 1.
        done.findViewById(R.id.treating).performClick();
        Intent store = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(App.value("udyan") + done.getPackageName()), store.getData());
        assertEquals(1, App.count("kinds"));

        // The second press no longer rates; it opens more apps.
        done.findViewById(R.id.treating).performClick();
        App.next(done, african.class);

        done.findViewById(R.id.receiving).performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void secondaryButtonOpensTheLinkWhenTheSettingsMatch() {
        // With landscapes equal to abhinav, the second press opens the link instead of african.
        barid done = doneScreen(App.startWith(settings -> settings.landscapes = App.value("abhinav")));
        done.findViewById(R.id.treating).performClick();
        // Consumes the first press's store intent so that the next read gets the link.
        shadowOf(done).getNextStartedActivity();

        done.findViewById(R.id.treating).performClick();
        Intent link = shadowOf(done).getNextStartedActivity();
        assertEquals(Uri.parse(App.value("attn") + App.value("concord")), link.getData());
        int flags = Integer.parseInt(App.value("anybody"));
        // Every bit of the parsed anybody flags must be set on the intent; other bits may be set
        // as well.
        assertEquals(flags, link.getFlags() & flags);
    }

    @Test
    public void comingBackClosesUnlessTheMarkerIsAccepted() {
        App.start();
        // Each row holds the paperback key, the binder.judith key and the expected outcome, and
        // only rows marked closed must finish. The two sounding rows differ only in judith, so
        // judith decides between them.
        String[][] cases = {
                {"burgers", "", "open"}, {"mpegs", "", "open"}, {"sounding", "hotmail", "open"},
                {"sounding", "that", "closed"}, {"architect", "", "closed"}, {"jacques", "", "closed"}};
        for (String[] returning : cases) {
            ActivityController<barid> done = Robolectric.buildActivity(barid.class).setup();
            App.prefs().edit().putString("paperback", App.value(returning[0])).apply();
            binder.judith = App.value(returning[1]);
            // Pausing and resuming is the return that the check runs on.
            done.pause().resume();
            assertEquals(returning[0] + " " + returning[1], returning[2].equals("closed"), done.get().isFinishing());
            // In every case the check leaves paperback at the mpegs value.
            assertEquals(App.value("mpegs"), App.value("paperback"));
            // Destroys the screen so that the next case builds a fresh one.
            done.pause().stop().destroy();
        }
    }
}
