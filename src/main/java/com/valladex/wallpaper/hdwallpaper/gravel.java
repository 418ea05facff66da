package com.valladex.wallpaper.hdwallpaper;

/**
 * One ad slot's settings, parsed from a stakes string of eight comma-separated fields: network,
 * ad unit, impression limit, click limit, views before the first show, views between shows, the
 * cap compared with the "theses" draw, and the countdown in ms. Anything else leaves the defaults,
 * which keep the slot shut.
 */
public class gravel {
    public String pdfs = "";
    public String argv = "";
    public long catcher;
    public long automate;
    public Long entered = 0L;
    public Long record = 0L;
    public Long galway = 0L;
    public Long applet = 0L;

    public gravel(String stakes) {
        String[] parts = stakes.split(",");
        if (parts.length == 8) {
            pdfs = parts[0];
            argv = parts[1];
            catcher = Long.parseLong(parts[2]);
            automate = Long.parseLong(parts[3]);
            entered = Long.parseLong(parts[4]);
            record = Long.parseLong(parts[5]);
            galway = Long.parseLong(parts[6]);
            applet = Long.parseLong(parts[7]);
        }
    }
}
