package android.app.wallpaper;

/**
 * Empty class for the host: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which
 * android-all 15 lacks, so without it WallpaperManager throws NoClassDefFoundError under tests.
 */
public class WallpaperDescription {
}
