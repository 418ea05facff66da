/*
 * Checks the remote settings node. A first start uploads the bundled settings stamped with
 * contracts, and a newer node is fetched and applied on the next start. It also checks that makur
 * equal to charming turns on diagnostics and leaves the ad slots unshown.
 */
package com.valladex.wallpaper.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remote settings node: uploaded on a first start, fetched and applied when newer. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {

    /**
     * Reads the node once; the one-slot array lets the listener hand its value out, and App.idle
     * lets the callback run. Returns null if the read was cancelled or never delivered.
     */
    private static chinatown remoteNode() {
        chinatown[] node = new chinatown[1];
        App.remote().addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                node[0] = dataSnapshot.getValue(chinatown.class);
            }

            public void onCancelled(DatabaseError databaseError) {
            }
        });
        App.idle();
        return node[0];
    }

    @Test
    public void firstStartUploadsDefaultsAndANewerNodeIsFetchedAndApplied() {
        App.start();
        chinatown uploaded = remoteNode();
        // The upload's stamp, pathfinder, equals the parsed contracts value.
        assertEquals(Long.parseLong(App.value("contracts")), uploaded.pathfinder);
        assertEquals(App.value("results"), uploaded.replica.makur);
        assertTrue(App.prefs().getBoolean("vehicle", false));

        gabriel newer = App.settings();
        newer.solvent = 0;
        App.publish(newer);
        App.start();
        // The stored stamp halt moves to the published one, uploaded plus 1, which shows that the
        // newer node was taken.
        assertEquals(uploaded.pathfinder + 1, App.count("halt"));
        assertEquals(0, App.settings().solvent);
        // With solvent set to 0, the stored vehicle flag ends false.
        assertFalse("a draw above solvent clears vehicle", App.prefs().getBoolean("vehicle", true));
    }

    @Test
    public void makurEqualToCharmingStartsDiagnosticsAndSkipsTheSlots() {
        infections start = App.startWith(settings -> {
            settings.makur = App.value("charming");
            settings.stakes21 = App.slot(App.value("yakima"), "unit-3", 0);
        });

        assertTrue(App.prefs().getBoolean("mrigendra", false));
        // Diagnostics set mrigendra, and the yakima slot records no impression.
        assertEquals(0, binder.impressionsToday(start, App.value("forwarding")));
    }
}
