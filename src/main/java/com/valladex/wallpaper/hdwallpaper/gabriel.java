/*
 * A plain data record of public string and long fields with no methods; callers set and read every
 * field directly, and nothing here fills or checks them.
 */
package com.valladex.wallpaper.hdwallpaper;

public class gabriel {

    public String landscapes;
    public String makur;
    public String stakes11;
    public String stakes21;
    public String stakes12;
    public String stakes22;
    public long aniteja;
    public long solvent;
    public long ebay;
    public long viewsonic;
    public long harshhaarsha;
    public String stakes31;
    public String stakes32;

    public String stakes41;
    public String stakes42;
    public String novice;


    public String eighth;

}
