/*
 * Runs interstitial ads from AdMob, Facebook Audience Network or Unity Ads, picking the network by
 * matching the lowercase name given to setNetwork against names that init reads from the
 * "basketball" SharedPreferences file. All state is static and shared, so the calls must come in
 * order: init, then setNetwork, then either loadAndShow (one slot, shown when it loads) or preload
 * followed by isPreloaded and showPreloaded (the other slot). Both show methods count an
 * impression under a per-day "dryers" key and set vir to pick the slot. They then either call show
 * directly or start pledged for a result, and onActivityResult calls show when that result
 * returns. Ad listeners add to per-day "specimens" counters, and shouldShow decides from stored
 * view counts whether an ad is due.
 */
package com.valladex.wallpaper.hdwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * Every member is static, so one set of slots, counters and cached preference values serves every
 * activity in the process.
 */
public class binder {
    /**
     * Request code used to start pledged and to recognise its result in onActivityResult; set once
     * by init.
     */
    private static int amp;
    /**
     * Zeroed by the first init and incremented by both loadAndShow and preload.
     */
    private static int katta;
    /**
     * Activity passed to showPreloaded; pledged is started from it when a delay is asked for.
     */
    private static Activity presidents;
    /**
     * Context for toasts and for the pledged intent in showInstant, set by loadAndShow and
     * preload.
     */
    private static Context auditors;
    /**
     * AdMob slot filled by preload and shown by show when vir is false.
     */
    public static com.google.android.gms.ads.InterstitialAd tactic;
    /**
     * Facebook slot filled by preload; show uses it when vir is false.
     */
    private static InterstitialAd kamalesh;
    /**
     * Facebook slot filled by loadAndShow; its own onAdLoaded shows it.
     */
    private static InterstitialAd bald;
    /**
     * AdMob slot filled by loadAndShow; show uses it when vir is true.
     */
    private static com.google.android.gms.ads.InterstitialAd increments;
    private static AdRequest sudhi;
    /**
     * Application context taken in showPreloaded; the toasts in isPreloaded and show use it, so it
     * stays null until showPreloaded has run.
     */
    private static Context texas;
    /**
     * Last activity given to loadAndShow or preload; isPreloaded and showPreloaded compare its
     * class name, and Unity shows and showInstant's pledged launch use it.
     */
    private static Activity gamespot;
    /**
     * Slot selector read by show: true picks the loadAndShow slot, false the preload slot.
     */
    private static boolean vir;
    /**
     * Reassigned by most methods and listeners, always to the same "basketball" file, so every
     * reader sees the same stored values.
     */
    private static SharedPreferences sustaining;

    // selected ad network
    private static String directors;
    /**
     * Stored network names from init. directors is matched against dotted (AdMob), amanath
     * (Facebook) and amplitude (Unity).
     */
    private static String amanath;
    private static String dotted;
    /**
     * Suffix appended to error codes and messages in logs and toasts.
     */
    private static String loner;
    /**
     * Fallback for the "banners" value that init parses into amp.
     */
    private static String secrets;
    //unity
    private static String amplitude;
    /**
     * Unity game id (owned) and placement (dating) for the loadAndShow slot, both split from its
     * id string.
     */
    public static String dating = "";
    public static String owned = "";
    /**
     * Unity game id (raider) and placement (dhanvant) for the preload slot.
     */
    public static String dhanvant = "";
    public static String raider = "";

    /**
     * Set by init; used as the default for every preference read and as the replacement for debts
     * when building date keys.
     */
    private static String christi;

     /**
      * Only a RESULT_OK carrying request code amp leads to show; any other code or result, such as
      * a cancelled pledged screen, shows nothing.
      */
     static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == amp) {
            if(resultCode == Activity.RESULT_OK) {
                show();
            }
        }
    }


    /**
     * Must be called before any load, show or isPreloaded call, because those call
     * directors.equals and a null directors throws (caught there). Since the stored names are
     * compared with equals, they match only if they are lowercase too.
     */
    public static void setNetwork(String typ){
        directors = typ.toLowerCase();
    }




    /**
     * Reads its values only on the first call: once amanath is non-null, later calls keep the
     * cached values even if the preference file changes.
     */
    public static void init(Activity activity){
        if(amanath == null) {
            sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);
            katta = 0;
            christi = "";
             loner = sustaining.getString("blast", christi);
             secrets = sustaining.getString("secrets", christi);
             amanath = sustaining.getString("simone", christi);
             dotted = sustaining.getString("yakima", christi);
             amplitude = sustaining.getString("isle", christi);
             // Integer.parseInt throws NumberFormatException when the stored text, or the secrets
             // fallback, is not an integer.
             amp = Integer.parseInt(sustaining.getString("banners", secrets));
             debts = "-";
        }
    }


    private static String debts;
    public static long impressionsToday(Activity activity, String ref){
     // Key is the prefix, then the java.sql.Date text (yyyy-mm-dd) with debts removed, then ref.
     // After init this gives "dryers" + yyyymmdd + ref, a per-day counter. Before init,
     // debts is null and replace throws.
     String key = "dryers" + new Date(System.currentTimeMillis()).toString().replace(debts, christi) + ref;
        // Also replaces the shared sustaining handle with one from this activity.
        sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);
        return sustaining.getLong(key, 0);
    }
    /**
     * Returns the per-day click count for ref that the ad listeners write, or 0 when there is
     * none. Like impressionsToday, it needs init to have run first.
     */
    public static long clicksToday(Activity activity, String ref){
        String key = "specimens" + new Date(System.currentTimeMillis()).toString().replace(debts, christi) + ref;
        sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);
        return sustaining.getLong(key, 0);
    }

    /**
     * Each call adds one to the stored "plant" view count for reference and returns true when that
     * view is due. For example, with minntoviews 2 and averange 3, views 3 and 6 return true while
     * 4 and 5 return false, as long as the stored "theses" count stays below maxviews. An averange
     * of 0 makes the modulo throw ArithmeticException, and a null argument throws when unboxed.
     */
    public static Boolean shouldShow(Activity activity, String reference, Long minntoviews, Long averange, Long maxviews)
    {
        sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);
        SharedPreferences.Editor let = sustaining.edit();
        String vk = "plant" + reference;
        // The count is raised before the test, so the very first call sees 1.
        Long views = sustaining.getLong(vk, 0) + 1;
        let.putLong(vk, views);
        let.apply();

        sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);
        Long allreadyc = sustaining.getLong("theses" + reference, 0);

        // With minntoviews 2, view 3 gives vcal 0 (shown) and view 6 gives vcal 3 (shown again
        // when averange is 3).
        Long vcal = views - minntoviews - 1;
        if(views > minntoviews && vcal%averange == 0 && allreadyc < maxviews)
            return true;
        else
            return false;
    }

    /**
     * Loads the slot that showInstant and vir == true show (increments, bald, or owned/dating) and
     * shows it once it is ready.
     */
    public static void loadAndShow(String i, Activity activity, Long millisecond, String reference) {
        // The listeners below read sustaining when they fire, so they use whichever handle was
        // assigned last.
        sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);
        try {

            // Later calls overwrite these fields, so listeners left over from an earlier load act
            // on the newest activity.
            gamespot = activity;
            auditors = activity;
            // scenic is read when a click arrives, so a later loadAndShow changes the reference
            // under which a pending ad's click is counted.
            scenic = reference;
            essay = reference;


            // Counts load requests. isPreloaded reports false while this is still 0.
            katta++;
            // At most one branch runs. If directors matches none of the three names, this method
            // loads nothing and shows no message, unlike preload.
            if (directors.equals(dotted)) {
                // Each call builds a new AdMob object, dropping the previous loadAndShow slot.
                increments = new com.google.android.gms.ads.InterstitialAd(activity);
                increments.setAdUnitId(i);
                sudhi = new AdRequest.Builder().build();
                increments.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // An AdMob ad in this slot is shown through showInstant as soon as it loads.
                        // showInstant counts the impression and may first run the pledged screen.
                        if (increments != null)
                            showInstant(gamespot, millisecond, reference);

                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // The error code followed by loner goes to standard output. Every error
                        // path in the class shows a toast only when the "mrigendra" preference is
                        // true.
                        System.out.println( i + loner );
                        if(sustaining.getBoolean("mrigendra", false)) {
                            Toast.makeText(auditors, i + loner, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {


                    }

                    @Override
                    public void onAdLeftApplication() {

                        // Leaving the app from the ad counts as a click under two per-day keys,
                        // one for scenic and one for the stored "reference" value. Both puts share
                        // one editor and read the committed values, so if the two keys are equal
                        // the count rises by one, not two.
                        SharedPreferences.Editor let = sustaining.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String vk = "specimens" + date.replace(debts, christi) + scenic;
                        let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                        vk = "specimens" + date.replace(debts, christi) + sustaining.getString("reference", christi);
                        let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                        let.apply();
                        // Same file through gamespot, so it refreshes the handle without changing
                        // any data.
                        sustaining = gamespot.getSharedPreferences("basketball", Context.MODE_PRIVATE);

                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                increments.loadAd(sudhi);
            } else if (directors.equals(amanath)) {
                // Facebook interstitial built from the context and the placement id i.
                bald = new InterstitialAd(activity, i);
                bald.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Counts a click the same way as the AdMob branch, keyed by scenic and the
                        // "reference" value.
                        SharedPreferences.Editor let = sustaining.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String vk = "specimens" + date.replace(debts, christi) + scenic;
                        let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                        vk = "specimens" + date.replace(debts, christi) + sustaining.getString("reference", christi);
                        let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                        let.apply();
                        sustaining = gamespot.getSharedPreferences("basketball", Context.MODE_PRIVATE);

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        System.out.println(adError.getErrorMessage());
                        if(sustaining.getBoolean("mrigendra", false)) {
                            Toast.makeText(auditors, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // A Facebook ad in this slot is shown at once on load, without showInstant, so
                        // no "dryers" impression is counted for it.
                        if (bald != null)
                            bald.show();
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                bald.loadAd();

            }
            else if (directors.equals(amplitude)) {
                // The id string holds two parts split by "#": "a#b" gives owned "a" and dating
                // "b". Any other number of parts leaves both empty and only toasts the "yayin"
                // message.
                String[] gr = i.split("#");
                owned = "";
                dating = "";
                if (gr.length == 2) {
                    owned = gr[0];
                    dating = gr[1];
                    // When the placement is already ready, this call neither initialises nor shows
                    // anything.
                    if (!UnityAds.isReady(dating)) {

                        // The last argument passes the "mrigendra" flag as Unity's test-mode
                        // switch.
                        UnityAds.initialize(gamespot, owned, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {

                                // Ready callbacks for other placements are ignored. This show does
                                // not go through showInstant, so no "dryers" impression is
                                // recorded for it.
                                if (placementId.equals(dating)) {
                                    UnityAds.show(gamespot, dating);
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

                                // A COMPLETED or ERROR finish counts under the "specimens" keys,
                                // and a SKIPPED finish counts nothing.
                                if (result == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor let = sustaining.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String vk = "specimens" + date.replace(debts, christi) + scenic;
                                    let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                                    vk = "specimens" + date.replace(debts, christi) + sustaining.getString("reference", christi);
                                    let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                                    let.apply();
                                    sustaining = gamespot.getSharedPreferences("basketball", Context.MODE_PRIVATE);
                                } else if (result == UnityAds.FinishState.SKIPPED) {

                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor let = sustaining.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String vk = "specimens" + date.replace(debts, christi) + scenic;
                                    let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                                    vk = "specimens" + date.replace(debts, christi) + sustaining.getString("reference", christi);
                                    let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                                    let.apply();
                                    sustaining = gamespot.getSharedPreferences("basketball", Context.MODE_PRIVATE);
                                }


                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                System.out.println(message);
                                if(sustaining.getBoolean("mrigendra", false)) {
                                    Toast.makeText(auditors, message, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, sustaining.getBoolean("mrigendra", false));
                    }
                } else {
                    if(sustaining.getBoolean("mrigendra", false)) {
                        Toast.makeText(auditors, sustaining.getString("yayin", christi), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Catches failures such as a null directors before setNetwork; the message is printed
            // and, behind "mrigendra", toasted.
            System.out.println(ex.getMessage());
            if(sustaining.getBoolean("mrigendra", false)) {
                Toast.makeText(auditors, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Preloads the other slot (tactic, kamalesh, or raider/dhanvant) without showing it.
     * showPreloaded later shows it through show.
     */
    public static void preload(String i, Activity activity, String reference) {
        // Same order of setup as loadAndShow, except the reference goes to saving, which this
        // method's listeners read when a click arrives.
        sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);
        try {
            gamespot = activity;
             auditors = activity;
            essay = reference;
            saving = reference;
            // isPreloaded treats a zero here as "nothing loaded"; loadAndShow raises it too.
            katta++;
            if (directors.equals(dotted)) {
                // A new AdMob object replaces any earlier preloaded one; it is only loaded here
                // and waits for showPreloaded.
                tactic = new com.google.android.gms.ads.InterstitialAd(activity);
                tactic.setAdUnitId(i);
                sudhi = new AdRequest.Builder().build();
                tactic.setAdListener(new AdListener() {
                    // Nothing happens on load, because display waits for showPreloaded and
                    // isPreloaded polls tactic.isLoaded.
                    @Override
                    public void onAdLoaded() {


                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Errors here go to the "espresso" log tag rather than to standard output.
                        Log.e("espresso", i + loner);
                        if(sustaining.getBoolean("mrigendra", false)) {
                            Toast.makeText(auditors, i + loner, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {


                    }

                    @Override
                    public void onAdLeftApplication() {

                        // Click counting as in loadAndShow, but keyed by saving.
                        SharedPreferences.Editor let = sustaining.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String vk = "specimens" + date.replace(debts, christi) + saving;
                        let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                        vk = "specimens" + date.replace(debts, christi) + sustaining.getString("reference", christi);
                        let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                        let.apply();
                        sustaining = gamespot.getSharedPreferences("basketball", Context.MODE_PRIVATE);

                    }

                    @Override
                    public void onAdClosed() {

                    }
                });
                tactic.loadAd(sudhi);
            } else if (directors.equals(amanath)) {
                // Facebook preload slot; its onAdLoaded stays empty, so it is shown only through
                // show.
                kamalesh = new InterstitialAd(activity, i);
                kamalesh.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor let = sustaining.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String vk = "specimens" + date.replace(debts, christi) + saving;
                        let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                        vk = "specimens" + date.replace(debts, christi) + sustaining.getString("reference", christi);
                        let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                        let.apply();
                        sustaining = gamespot.getSharedPreferences("basketball", Context.MODE_PRIVATE);

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Logs the message with loner, but the toast shows the message alone.
                        Log.e("espresso", adError.getErrorMessage() + loner);
                        if(sustaining.getBoolean("mrigendra", false)) {
                            Toast.makeText(auditors, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {


                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                kamalesh.loadAd();

            }
            else if (directors.equals(amplitude)) {
                // Splits "game#placement" into raider and dhanvant; with any other number of parts
                // both stay empty, no message is shown, and isPreloaded then checks an empty
                // placement.
                String[] gr = i.split("#");
                raider = "";
                dhanvant = "";
                if (gr.length == 2) {
                    raider = gr[0];
                    dhanvant = gr[1];
                    // When dhanvant is already ready, nothing is initialised and isPreloaded can
                    // report true at once.
                    if (!UnityAds.isReady(dhanvant)) {

                        // Its onUnityAdsReady is empty, so the placement waits for show with vir
                        // false.
                        UnityAds.initialize(gamespot, raider, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {

                            }

                            @Override
                            public void onUnityAdsStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {


                                if (result == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor let = sustaining.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    // These Unity counters use saving, the slot that preload
                                    // loaded, as its other listeners do.
                                    String vk = "specimens" + date.replace(debts, christi) + saving;
                                    let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                                    vk = "specimens" + date.replace(debts, christi) + sustaining.getString("reference", christi);
                                    let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                                    let.apply();
                                    sustaining = gamespot.getSharedPreferences("basketball", Context.MODE_PRIVATE);
                                } else if (result == UnityAds.FinishState.SKIPPED) {

                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor let = sustaining.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String vk = "specimens" + date.replace(debts, christi) + saving;
                                    let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                                    vk = "specimens" + date.replace(debts, christi) + sustaining.getString("reference", christi);
                                    let.putLong(vk, 1 + sustaining.getLong(vk, 0));
                                    let.apply();
                                    sustaining = gamespot.getSharedPreferences("basketball", Context.MODE_PRIVATE);
                                }

                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                System.out.println(message);
                                if(sustaining.getBoolean("mrigendra", false)) {
                                    Toast.makeText(auditors, message, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, sustaining.getBoolean("mrigendra", false));
                    }
                }
            } else {
                // Unlike loadAndShow, an unmatched network name shows the "yayin" message here.
                if(sustaining.getBoolean("mrigendra", false)) {
                    Toast.makeText(auditors, auditors.getSharedPreferences("basketball", Context.MODE_PRIVATE).getString("yayin", christi), Toast.LENGTH_LONG).show();
                }
            }


        }
        catch (Exception ex) {
            System.out.println(ex.getMessage());
            // The message goes to both standard output and the "espresso" log.
            Log.e("espresso", ex.getMessage() + loner);
            if(sustaining.getBoolean("mrigendra", false)) {
                Toast.makeText(auditors, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Returns true only when the current network's preload slot reports loaded and the activity
     * has the same class as gamespot. Any null, unmatched name or exception gives false.
     */
    public static boolean isPreloaded(Activity activity) {

        if(gamespot == null)
            return false;
        if( activity == null){
            return false;
        }

        sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);
        // Comparing class names ties a preloaded ad to the kind of screen that loaded it.
        if(!gamespot.getLocalClassName().equals(activity.getLocalClassName()))
            return false;

        try {
            // Zero means neither loadAndShow nor preload has run since init.
            if(katta == 0)
                return false;
            if (directors.equals(dotted)) {
                if (tactic == null)
                    return false;
                else
                    return tactic.isLoaded();

            } else if (directors.equals(amanath)) {
                if (kamalesh == null)
                    return false;
                else
                    return kamalesh.isAdLoaded();


            }
            else if (directors.equals(amplitude)) {
                // Clears the loadAndShow Unity pair as a side effect, then judges readiness only
                // from dhanvant.
                owned = "";
                dating = "";
                return UnityAds.isReady(dhanvant);
            } else{
                if(sustaining.getBoolean("mrigendra", false)) {
                    Toast.makeText(texas, sustaining.getString("yayin", christi), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        }
        catch (Exception ex)
        {

            Log.e("espresso", ex.getMessage() + loner);
            if(sustaining.getBoolean("mrigendra", false)) {
                Toast.makeText(texas, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }


    public static String judith;
    /**
     * References for click keys: scenic for the slot loaded by loadAndShow, saving for preload,
     * judith for the last shown.
     */
    public static String scenic;
    public static String saving;
    public static String essay;

    /**
     * Shows the preload slot (vir false) for reference, after an optional pledged screen when
     * mills is nonzero.
     */
    public static void showPreloaded(Activity activity,long mills,String reference){

        sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);
        vir = false;

        try
        {
            presidents = activity;
             texas = activity.getApplicationContext();

            // If gamespot is null this throws and the catch logs it; a different activity class
            // aborts with the "okay" message before anything is counted.
            if(!gamespot.getLocalClassName().equals(presidents.getLocalClassName())) {

                if(sustaining.getBoolean("mrigendra", false)) {
                    Toast.makeText(texas, sustaining.getString("okay", christi), Toast.LENGTH_LONG).show();
                }
                return;
            }

            judith = reference;
            // Counts the impression before anything is displayed, under the reference key and the
            // stored "reference" key, so it is counted even if pledged is cancelled and no ad
            // appears.
            SharedPreferences.Editor let = sustaining.edit();
            String date = new Date(System.currentTimeMillis()).toString();
            String vk = "dryers" + date.replace(debts, christi) + reference;
            let.putLong(vk, 1 + sustaining.getLong(vk, 0));
            vk = "dryers" + date.replace(debts, christi) + sustaining.getString("reference", christi);
            let.putLong(vk, 1 + sustaining.getLong(vk, 0));
            let.apply();
            sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);



            // A nonzero mills first runs pledged for a result with code amp, and onActivityResult then shows
            // the ad. Zero shows at once.
            if (mills != 0) {
                // Passes the delay as "nabhoj" and the stored "mineral" value to pledged.
                Intent neintelent = new Intent(texas, pledged.class);
                neintelent.putExtra("nabhoj", mills);
                neintelent.putExtra("mineral", sustaining.getString("mineral", christi));
                presidents.startActivityForResult(neintelent, amp);
            } else {
                show();

            }
        }
        catch (Exception ex)
        {
            Log.e("espresso", ex.getMessage() + loner);
            if(sustaining.getBoolean("mrigendra", false)) {
                Toast.makeText(texas, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Like showPreloaded, but selects the vir = true slot. It has no activity-class check and
     * launches from gamespot.
     */
    public static void showInstant(Activity activity,long mills,String reference){

        // Used by the AdMob onAdLoaded in loadAndShow.
        sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);
        // vir is read later by show. If the other show method runs before the pledged result
        // returns, it picks the other slot.
        vir = true;

        try {



            // Impression counting matches showPreloaded: two "dryers" keys in one editor.
            judith = reference;
            SharedPreferences.Editor let = sustaining.edit();
            String date = new Date(System.currentTimeMillis()).toString();
            String vk = "dryers" + date.replace(debts, christi) + reference;
            let.putLong(vk, 1 + sustaining.getLong(vk, 0));
            vk = "dryers" + date.replace(debts, christi) + sustaining.getString("reference", christi);
            let.putLong(vk, 1 + sustaining.getLong(vk, 0));
            let.apply();
            sustaining = activity.getSharedPreferences("basketball", Context.MODE_PRIVATE);


            if (mills != 0) {

                // Before launching pledged, "paperback" takes the "burgers" value. show
                // overwrites it with "sounding" just before showing.
                sustaining.edit().putString("paperback", sustaining.getString("burgers", christi)).apply();

                // Built from auditors and started from gamespot, both set by the last load call,
                // not from the activity argument.
                Intent neintelent = new Intent(auditors, pledged.class);
                neintelent.putExtra("nabhoj", mills);
                neintelent.putExtra("mineral", sustaining.getString("mineral", christi));
               gamespot.startActivityForResult(neintelent, amp);
            } else {

                show();


            }
        }
        catch (Exception ex) {
            // Unlike the other catches, nothing is logged; the message is only toasted behind
            // "mrigendra".
            if(sustaining.getBoolean("mrigendra", false)) {
                Toast.makeText(auditors, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Releases only the current network's slots: AdMob references are set to null, the Facebook
     * ads get destroy() but their fields keep pointing at them, and Unity needs no step. A null
     * directors does nothing.
     */
    public static void destroy(Activity activity) {
        try{
            if(directors!=null) {

                if (directors.equals(dotted)) {
                    if (tactic != null)
                        tactic = null;
                    if (increments != null)
                        increments = null;

                } else if (directors.equals(amanath)) {
                    if (kamalesh != null)
                        kamalesh.destroy();
                    if (bald != null)
                        bald.destroy();

                }
                else if (directors.equals(amplitude)) {


                }else{
                    if(sustaining.getBoolean("mrigendra", false)) {
                        Toast.makeText(activity, sustaining.getString("yayin", christi), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        catch (Exception ex) {
            Log.e("espresso", ex.getMessage());
            if(sustaining.getBoolean("mrigendra", false)) {
                Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

     /**
      * Displays the slot chosen by vir for the current network, first copying the "sounding" value
      * into "paperback". A null AdMob or Facebook slot shows nothing.
      */
     static void show(){
         try{

             // Read once and written just before each network's show call.
             String roch = sustaining.getString("sounding", christi);


            if (directors.equals(dotted))
            {
                if(!vir)
                {
                    if(tactic != null)
                {
                    sustaining.edit().putString("paperback", roch).apply();
                    tactic.show();
                }

                }
                else{
                    if(increments == null)
                    {

                    }
                    else
                    {
                        sustaining.edit().putString("paperback", roch).apply();
                        increments.show();
                    }
                }
                 return;
            }
            else if (directors.equals(amanath)) {


                if(!vir)
                {
                    if(kamalesh != null)
                {
                    sustaining.edit().putString("paperback", roch).apply();
                    kamalesh.show();
                }

                }
                else{
                    if(bald == null)
                    {

                    }
                    else {
                        sustaining.edit().putString("paperback", roch).apply();
                        bald.show();
                    }
                }
                return;
            }
            else if (directors.equals(amplitude)) {

                // No readiness check: Unity is asked to show dating or dhanvant even if empty or
                // not ready, and failures arrive through the listener set at initialize.
                if (vir)
                {
                    sustaining.edit().putString("paperback", roch).apply();
                    UnityAds.show(gamespot, dating);
                }
                else {

                    sustaining.edit().putString("paperback", roch).apply();
                    UnityAds.show(gamespot, dhanvant);
                }
                return;
            }
            else {
                // An unmatched network shows the "yayin" message through texas, which only
                // showPreloaded sets.
                if(sustaining.getBoolean("mrigendra", false)) {
                    Toast.makeText(texas, sustaining.getString("yayin", christi), Toast.LENGTH_LONG).show();
                }

            }
         }
         catch (Exception ex){
             Log.e("espresso", ex.getMessage());
             if(sustaining.getBoolean("mrigendra", false)) {
                 Toast.makeText(texas, ex.getMessage(), Toast.LENGTH_LONG).show();
             }
         }
    }
}
