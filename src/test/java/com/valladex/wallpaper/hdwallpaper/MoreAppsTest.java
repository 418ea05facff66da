/*
 * Runs the more-apps screen african through its three texts, its two tiles, the share menu item
 * and the back button. App.start runs first so that the stored values read by the screen and by
 * the assertions are in place.
 */
package com.valladex.wallpaper.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** More apps: african's texts, tiles, share item and back button. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void tilesOpenTheStoreAppOrTheWebAndShareSendsTheAppsLink() {
        App.start();
        african more = Robolectric.buildActivity(african.class).setup().get();
        assertEquals(App.value("chemically"), ((TextView) more.findViewById(R.id.farewell)).getText().toString());
        assertEquals(App.value("medley"), ((TextView) more.findViewById(R.id.cricket)).getText().toString());
        assertEquals(App.value("hariprasad"), ((TextView) more.findViewById(R.id.patron)).getText().toString());

        // Registering an activity of the tibet package for this view intent makes it resolvable,
        // so the camcorder tile targets that package directly.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(App.value("suffer") + App.value("ride")));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StoreActivity";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = App.value("tibet");
        shadowOf(more.getPackageManager()).addResolveInfoForIntent(view, store);
        more.findViewById(R.id.camcorder).performClick();
        // The opened intent names the tibet package and keeps the suffer plus ride URI.
        Intent opened = shadowOf(more).getNextStartedActivity();
        assertEquals(App.value("tibet"), opened.getComponent().getPackageName());
        assertEquals(view.getData(), opened.getData());

        more.findViewById(R.id.fame).performClick();
        opened = shadowOf(more).getNextStartedActivity();
        // The fame tile sends an implicit intent: it has no component, only the udyan prefix plus
        // contexts.
        assertEquals(null, opened.getComponent());
        assertEquals(Uri.parse(App.value("udyan") + App.value("contexts")), opened.getData());

        // Share sends a send intent with the techniques type, carrying the udyan prefix plus this
        // package as its text.
        shadowOf(more).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(App.value("techniques"), share.getType());
        assertEquals(App.value("udyan") + more.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        // baron finishes the screen.
        more.findViewById(R.id.baron).performClick();
        assertTrue(more.isFinishing());
    }
}
