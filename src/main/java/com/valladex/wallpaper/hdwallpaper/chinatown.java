/*
 * A plain data holder that pairs a long value with one gabriel record; it has no behaviour.
 */
package com.valladex.wallpaper.hdwallpaper;

public class chinatown {
    public long pathfinder;
    public gabriel replica;
}
