/*
 * Covers infections, the start screen: what a start stores and resets, the gallery and its
 * preview, and the set, download and share buttons with the files, intents and counters each
 * leaves. Native graphics mode gives real bitmaps. Pictures are therefore compared by the top-left
 * pixel that colour and previewColour read, and downloads are compared by their bytes. The
 * download is taken as the first file in the public Downloads folder.
 */
package com.valladex.wallpaper.hdwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The start screen: the gallery, its preview and its three buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * Top-left pixel of a drawable decoded from resources, which every colour check uses as its
     * reference.
     */
    private static int colour(int resource) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resource).getPixel(0, 0);
    }

    /**
     * Top-left pixel of the bitmap in the soaring preview; the casts fail unless the preview holds
     * a BitmapDrawable.
     */
    private static int previewColour(infections activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.soaring)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void startLoadsSettingsResetsCountersAndListsEveryWallpaper() {
        // Seeds the counters with non-zero values and vehicle with false, so the start has to
        // change each of them.
        App.prefs().edit().putLong("attain", 4).putLong("auditor", 4).putLong("masks", 4).putLong("zinc", 2)
                .putBoolean("vehicle", false).apply();
        infections activity = App.start();

        assertFalse(App.value("contracts").isEmpty());
        // attain, auditor and masks are reset to zero, while zinc goes up from 2 to 3.
        assertEquals(0, App.count("attain") + App.count("auditor") + App.count("masks"));
        assertEquals(3, App.count("zinc"));
        assertTrue(App.prefs().getBoolean("vehicle", false));
        Gallery gallery = activity.findViewById(R.id.sual);
        // The gallery has one item per entry of the frost array, and the preview begins on
        // wall_red.
        assertEquals(activity.getResources().getStringArray(R.array.frost).length, gallery.getAdapter().getCount());
        assertEquals(colour(R.drawable.wall_red), previewColour(activity));
    }

    @Test
    public void selectingAnotherItemShowsItsWallpaperInThePreview() {
        infections activity = App.start();
        ((Gallery) activity.findViewById(R.id.sual)).setSelection(2);
        // The selection change arrives through the looper, so the looper is drained before the
        // preview is read.
        App.idle();

        assertEquals(colour(R.drawable.wall_blue), previewColour(activity));
    }

    @Test
    public void setAsWallpaperHandsThePictureOnAndOpensTheDoneScreen() {
        infections activity = App.start();
        // The wallpaper, the result and the counters are checked straight after the click, before
        // App.next builds the done screen.
        activity.findViewById(R.id.further).performClick();

        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The system wallpaper carries wall_red's pixel, and attain and niche each count the one
        // set.
        assertEquals(colour(R.drawable.wall_red), wallpaper.getPixel(0, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, App.count("attain"));
        assertEquals(1, App.count("niche"));
        App.next(activity, barid.class);
    }

    private static File downloaded() {
        // listFiles returns null when the folder is missing, so null and empty both mean no
        // download; otherwise the first file is taken.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        return files == null || files.length == 0 ? null : files[0];
    }

    private static void assertSavedPicture(infections activity) throws Exception {
        try (InputStream picture = activity.getResources().openRawResource(R.drawable.wall_red)) {
            // The file must equal the raw wall_red resource byte for byte, so the packaged picture
            // is saved without being re-encoded.
            assertArrayEquals(picture.readAllBytes(), Files.readAllBytes(downloaded().toPath()));
        }
    }

    private static void assertDownloaded(infections activity) throws Exception {
        File file = downloaded();
        assertSavedPicture(activity);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The first insert must target external images, with the DATA column holding the saved
        // file's path; this registers the file with the media store.
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals(file.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        // auditor and rubin each count one download, and the done screen follows.
        assertEquals(1, App.count("auditor"));
        assertEquals(1, App.count("rubin"));
        App.next(activity, barid.class);
    }

    @Test
    public void downloadWithPermissionSavesThePictureAndRegistersIt() throws Exception {
        // Granting the storage permission up front lets the click download at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        infections activity = App.start();
        activity.findViewById(R.id.huang).performClick();

        assertDownloaded(activity);
        // A second download replaces the file rather than adding to it.
        activity.findViewById(R.id.huang).performClick();
        assertSavedPicture(activity);
    }

    @Test
    public void downloadWithoutPermissionAsksAndCompletesOnTheGrant() throws Exception {
        infections activity = App.start();
        activity.findViewById(R.id.huang).performClick();

        // Without the permission nothing is written, and the storage permission is requested
        // instead.
        assertEquals(null, downloaded());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Delivers a grant as the system would, and the download then runs from this callback.
        activity.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertDownloaded(activity);
    }

    @Test
    public void shareSendsTheCachedPictureThroughTheFileProvider() throws Exception {
        // The permission is granted here too, before the share click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        infections activity = App.start();
        activity.findViewById(R.id.showtimes).performClick();

        // The share opens a chooser that wraps a send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getData();
        assertEquals("content", uri.getScheme());
        // The content URI's authority is the package name, and the URI is set as both the data and
        // EXTRA_STREAM, with read permission granted to the receiver.
        assertEquals(activity.getPackageName(), uri.getAuthority());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getType().startsWith("image/"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The shared file sits in the dirt folder of the cache dir, named by the URI's last
        // segment, and decodes to wall_red's pixel.
        File cached = new File(new File(activity.getCacheDir(), App.value("dirt")), uri.getLastPathSegment());
        byte[] png = Files.readAllBytes(cached.toPath());
        assertEquals(colour(R.drawable.wall_red), BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0));
    }
}
