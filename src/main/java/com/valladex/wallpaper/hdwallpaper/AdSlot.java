package com.valladex.wallpaper.hdwallpaper;

/**
 * One ad slot's settings, parsed from a stakes string of eight comma-separated fields: network,
 * ad unit, impression limit, click limit, views before the first show, views between shows, the
 * cap compared with the "theses" draw, and the countdown in ms. Anything else leaves the defaults,
 * which keep the slot shut.
 */
public class AdSlot {
    public String network = "";
    public String adUnit = "";
    public long maxImpressions;
    public long maxClicks;
    public Long minViews = 0L;
    public Long viewInterval = 0L;
    public Long maxDraw = 0L;
    public Long countdown = 0L;

    public AdSlot(String stakes) {
        String[] parts = stakes.split(",");
        if (parts.length == 8) {
            network = parts[0];
            adUnit = parts[1];
            maxImpressions = Long.parseLong(parts[2]);
            maxClicks = Long.parseLong(parts[3]);
            minViews = Long.parseLong(parts[4]);
            viewInterval = Long.parseLong(parts[5]);
            maxDraw = Long.parseLong(parts[6]);
            countdown = Long.parseLong(parts[7]);
        }
    }
}
