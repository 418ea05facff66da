/*
 * Shows the bundled wallpapers in a horizontal gallery with a full-size preview, and lets the user
 * set the selected image as wallpaper, save it to Downloads, or share it. onCreate loads bundled
 * settings into the "basketball" preferences, reads many string values from them, resets counters,
 * and builds the views. It then compares a local config stamp ("halt") with a stamp stored in a
 * Firebase Realtime Database to decide whether to use the stored config, upload defaults, or fetch
 * a new config. applySettings() reads that config, sets the "vehicle" and "mrigendra" flags, and
 * may load or preload ads through binder. The gallery adapter counts getView calls and shows a
 * preloaded ad when config thresholds are passed, and each selection starts a DecodeTask for the
 * preview. After every apply(), the preferences object is fetched again.
 */
package com.valladex.wallpaper.hdwallpaper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * The activity is its own gallery selection listener and its own click listener: selection drives
 * the preview decode, and clicks handle the three buttons.
 */
public class infections extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener
{
    /**
     * astro holds thumbnail drawable ids for the gallery, and include holds full-size ids used for
     * preview, wallpaper, download and share. A gallery position indexes both lists, so they must
     * stay the same length and order.
     */
    private ArrayList<Integer> astro;
    private ArrayList<Integer> include;
    /**
     * deskjet is the gallery and fingers is the preview ImageView. Both are found in setUpViews().
     */
    private Gallery deskjet;
    private ImageView fingers;
    /**
     * Records which action waits on the permission result: 1 means download and 2 means share.
     */
    private int stained;
    /**
     * The bitmap now shown in the preview. DecodeTask recycles it before showing a newer one.
     */
    private Bitmap alteration;
    /**
     * The decode in progress, or null once its result has been shown. onItemSelected and onDestroy
     * check it.
     */
    private DecodeTask decodeTask;
    /**
     * helsinki is the default config stamp and the lower bound that atal must reach before the
     * stored config is applied. Both values are parsed in onCreate.
     */
    long helsinki;
    long sweatshirt;
    String ravindra, rising, towns, calories, christi, oakland, jonas, fading, thurs, isaiarasu, neal, tissue, ibhya, rings, chellapan, completed, hindu, globally, miniature, teleflora;
    SharedPreferences sustaining;

    /**
     * The empty default for every getString. A stored "iran" equal to it means no config has been
     * saved yet.
     */
    String daniel = "";
    SharedPreferences.Editor makul;
    /**
     * fertilizer turns true once the remote stamp read returns, whether it succeeds or fails. When
     * payroll is true, onItemSelected starts no decode.
     */
    boolean appliance, payroll, fertilizer;
    String mandan, version, oriental, commodore, wichita, wonderful, gallon, implicit, hour, gulin;
    String nudity, nomination, matthew, shaft, peace, devon;

    /**
     * evelyn counts onResume calls since onCreate. carson counts ads shown from the gallery
     * adapter and chooses which threshold applies next.
     */
    long evelyn, carson;

    /**
     * Upper bound for every random draw in onCreate. share() also passes it as the PNG quality.
     */
    int jennifer;

    /**
     * Counts gallery getView calls since the last ad shown from the adapter.
     */
    int latter = 0;
    /**
     * atal is the local config stamp. flavour is the remote stamp, which stays null until the
     * database answers.
     */
    Long atal;
    /**
     * Random draw in 1..jennifer. applySettings() compares it with solvent.
     */
    long hopefully;
    Long flavour;

    /**
     * hemant is the config last parsed from "iran". abba, headings and gambheer pair a config
     * (replica) with its stamp (pathfinder).
     */
    gabriel hemant;
    chinatown abba;
    /**
     * Request code for the permission dialog. No code here assigns it, so requests use 0.
     */
    int akhil;
    FirebaseDatabase centric;
    DatabaseReference program;
    chinatown headings, gambheer;
    gabriel hickory;

    /**
     * Decodes one full-size wallpaper off the UI thread. The shared Options object lets abort()
     * abort a decode that is already running.
     */
    class DecodeTask extends AsyncTask<Integer, Void, Bitmap> {
        /**
         * One Options object for the whole decode, so abort() can reach the decode that is
         * running.
         */
        BitmapFactory.Options options;
        infections owner;

        /**
         * Decodes at full 32-bit colour with dithering off. The drawable is set to dither once it
         * is shown.
         */
        DecodeTask(final infections owner2) {
            owner = owner2;
            options = new BitmapFactory.Options();
            this.options.inDither = false;
            this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode() stops BitmapFactory partway through the decode. cancel(true) marks
         * the task cancelled so that any result is thrown away.
         */
        void abort() {
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer[] params) {
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(owner.getResources(), owner.include.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result == null) {
                return;
            }
            // Either cancel path recycles the late bitmap at once, so it never reaches the view.
            if (isCancelled() || options.mCancel) {
                result.recycle();
            } else {
                // The old preview is recycled before the new one replaces it, so only one
                // full-size bitmap is held.
                if (owner.alteration != null) {
                    owner.alteration.recycle();
                }
                ImageView imageView = owner.fingers;
                imageView.setImageBitmap(result);
                // Keeps alteration in step with the view, so the next result can recycle this
                // bitmap.
                infections.setPreviewBitmap(owner, result);
                Drawable drawable = imageView.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                imageView.postInvalidate();
                // Clearing the task marks it as finished for onItemSelected and onDestroy.
                infections.setDecodeTask(owner, null);
            }
        }
    }

    /**
     * Feeds thumbnails from astro to the gallery. Every getView call also counts toward the
     * adapter's ad threshold.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater fell;
        infections owner;

        ImageAdapter(final infections owner2) {
            owner = owner2;
            fell = owner2.getLayoutInflater();
        }

        @Override
        public int getCount() {
            // The gallery has as many items as thumbnails were resolved, whatever the size of
            // include.
            return owner.astro.size();
        }

        @Override
        public Object getItem(int i) {
            // Items and ids are just their positions, matching the indexes into astro and include.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The gallery calls getView for each item it lays out or scrolls into view, so latter
            // counts those calls, not the images the user picks. The config is parsed from
            // preferences again on each call.
            infections.this.latter++;
            infections.this.hemant = new Gson().fromJson(infections.this.sustaining.getString("iran", infections.this.daniel), gabriel.class);

            if (infections.this.hemant != null) {
                // The first ad needs latter to exceed ebay + 5, so with ebay 10 it comes on the
                // 16th call. After that, each ad needs latter to exceed viewsonic. For example,
                // with viewsonic 20 it comes on the 21st call after a reset.
                if (infections.this.carson == 0) {
                    if (owner.latter - 5 > infections.this.hemant.ebay) {
                        owner.showPreloadedAd();
                        // The counter is reset after every ad shown from here, so the next ad
                        // needs another full run of calls.
                        owner.latter = 0;
                        infections.this.carson++;
                    }
                } else if (owner.latter > infections.this.hemant.viewsonic) {
                    owner.showPreloadedAd();
                    owner.latter = 0;
                    infections.this.carson++;
                }
            }

            // A recycled view is reused when the gallery supplies one. Otherwise the item layout
            // is inflated without being attached.
            ImageView imageView = view == null ? (ImageView) this.fell.inflate(R.layout.siblings, viewGroup, false) : (ImageView) view;
            int intValue = (owner.astro).get(i);
            imageView.setImageResource(intValue);
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setDither(true);
            } else {
                // Logged when the resource id gives no drawable. The view is still returned, with
                // no image.
                Log.e("treatments", String.format("hugh", new Object[]{Integer.valueOf(intValue), Integer.valueOf(i)}));
            }
            return imageView;
        }
    }

    /**
     * Stored settings come first, then counters and random draws, then the views, and finally the
     * config check, which may finish later in a database callback.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Both counters start at zero on each creation, so thresholds and resume handling count
        // from this instance.
        evelyn = 0;
        carson = 0;

        sustaining = getSharedPreferences("basketball", MODE_PRIVATE);
        makul = sustaining.edit();
        // loadBundledSettings() must run before the reads below. Otherwise every key falls back to the empty
        // default, and the parseLong calls that follow would fail.
        this.loadBundledSettings();


        // Each value is read once from the bundled settings. A missing key leaves the empty
        // string.
        nudity = sustaining.getString("secrets", daniel);
        hindu = sustaining.getString("haired", daniel);
        peace = sustaining.getString("butcher", daniel);
        hour = sustaining.getString("resumes", daniel);
        gulin = sustaining.getString("ghosts", daniel);
        devon = sustaining.getString("greece", daniel);
        nomination = sustaining.getString("forwarding", daniel);
        matthew = sustaining.getString("interested", daniel);
        implicit = sustaining.getString("mpegs", daniel);
        shaft = sustaining.getString("hotmail", daniel);
        version = sustaining.getString("that", daniel);
        oriental = sustaining.getString("architect", daniel);
        commodore = sustaining.getString("celebrity", daniel);
        wichita = sustaining.getString("challenger", daniel);
        wonderful = sustaining.getString("advisories", daniel);
        gallon = sustaining.getString("sounding", daniel);
        rising = sustaining.getString("burgers", daniel);
        towns = sustaining.getString("charming", daniel);
        calories = sustaining.getString("results", daniel);
        christi = sustaining.getString("blast", daniel);
        oakland = sustaining.getString("pinball", daniel);
        jonas = sustaining.getString("dirt", daniel);
        fading = sustaining.getString("teerth", daniel);
        thurs = sustaining.getString("consulate", daniel);
        isaiarasu = sustaining.getString("ehimay", daniel);
        neal = sustaining.getString("besides", daniel);
        tissue = sustaining.getString("tribunal", daniel);
        ibhya = sustaining.getString("companions", daniel);
        rings = sustaining.getString("descending", daniel);
        chellapan = sustaining.getString("merchant", daniel);
        completed = sustaining.getString("outbreak", daniel);
        ravindra = sustaining.getString("argos", daniel);
        globally = sustaining.getString("tailor", daniel);
        miniature = sustaining.getString("rebels", daniel);

        // nudity ("secrets") is the fallback when "contracts" or "lastly" is absent.
        helsinki = Long.parseLong(sustaining.getString("contracts", nudity));
        sweatshirt = Long.parseLong(sustaining.getString("lastly", nudity));

        // jennifer is read from the same key as helsinki, so that value must also fit in an int
        // and be positive, or the nextInt calls below throw.
        jennifer = Integer.parseInt(sustaining.getString("contracts", nudity));


        try {
            int currentVersionCode;
            currentVersionCode = infections.this.getPackageManager().getPackageInfo(infections.this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        latter = 0;

        // binder is set up before any code here uses it for ad counts or loading.
        binder.init(this);
        // hopefully lies in 1..jennifer. applySettings() compares it with solvent from the stored
        // config to decide whether "vehicle" stays true.
        hopefully = new Random().nextInt(jennifer) + 1;

        // A fresh editor batches all the startup writes into one apply().
        makul = sustaining.edit();
        makul.putString("paperback", devon);
        // "zinc" counts activity creations across runs. The next three counters are reset on every
        // creation; onWallpaperSet raises "attain" and onDownloaded raises "auditor".
        makul.putLong("zinc", 1 + sustaining.getLong("zinc", 0));
        makul.putLong("attain", 0);
        makul.putLong("auditor", 0);
        makul.putLong("masks", 0);


        // Each of the eight keys "theses" + value gets its own draw in 1..jennifer. For example,
        // with jennifer 100, each draw is between 1 and 100.
        int hope = new Random().nextInt(jennifer) + 1;
        makul.putLong("theses" + hour, (long) hope);

        hope = new Random().nextInt(jennifer) + 1;
        makul.putLong("theses" + gulin, (long) hope);

        hope = new Random().nextInt(jennifer) + 1;
        makul.putLong("theses" + nomination, (long) hope);

        hope = new Random().nextInt(jennifer) + 1;
        makul.putLong("theses" + matthew, (long) hope);

        hope = new Random().nextInt(jennifer) + 1;
        makul.putLong("theses" + shaft, (long) hope);

        hope = new Random().nextInt(jennifer) + 1;
        makul.putLong("theses" + version, (long) hope);

        hope = new Random().nextInt(jennifer) + 1;
        makul.putLong("theses" + commodore, (long) hope);

        hope = new Random().nextInt(jennifer) + 1;
        makul.putLong("theses" + wichita, (long) hope);


        // "vehicle" is reset to true on every creation and cleared only by applySettings(). "mrigendra"
        // is reset to false and set only there, and it gates every diagnostic toast.
        makul.putBoolean("vehicle", true);

        makul.putBoolean("mrigendra", false);
        // "mineral" takes a copy of the current "amor" value.
        makul.putString("mineral", sustaining.getString("amor", daniel));
        makul.apply();


        // The preferences object is fetched again after apply(), as is done after every write
        // here.
        sustaining = getSharedPreferences("basketball", MODE_PRIVATE);

        // The gallery is built before any network work, so images appear while the config check
        // runs.
        this.setUpViews();


        Gson gson = new Gson();
        String json = sustaining.getString("iran", daniel);

        // gambheer holds the stored config and stamp, or stays empty with stamp 0 when nothing has
        // been stored.
        gambheer = new chinatown();
        atal = 0L;

        // Only a non-empty "iran" means a stored config. Then the stored stamp "halt" becomes
        // atal.
        if (!json.equals(daniel)) {
            gambheer.replica = gson.fromJson(json, gabriel.class);
            atal = sustaining.getLong("halt", 0);
            gambheer.pathfinder = atal;
        }
        // With no stored config, storeDefaults() writes defaults stamped with helsinki, so atal takes
        // that stamp too.
        if (atal == 0) {
            this.storeDefaults();
            atal = helsinki;
        }

        // The remote check needs both a connected network and available Play services. Otherwise,
        // or on any exception, the stored config is applied only when atal is at least helsinki.
        if (isOnline()) {
            try {
                if (isPlayServicesAvailable(infections.this)) {

                    // flavour is reset so that a value from a previous read cannot be mistaken for
                    // this one.
                    infections.this.flavour = null;

                    infections.this.centric = FirebaseDatabase.getInstance();
                    // The reference points at the "pathfinder" child of the node named by
                    // wonderful + "scorecard". The listener below builds the same path again.
                    infections.this.program = infections.this.centric.getReference(infections.this.wonderful + infections.this.sustaining.getString("scorecard", infections.this.daniel)).child("pathfinder");


                    infections.this.fertilizer = false;

                    // A single-value listener reads the stamp once and then detaches, so later
                    // remote changes do not reach this activity.
                    centric.getReference(wonderful + sustaining.getString("scorecard", daniel)).child("pathfinder").addListenerForSingleValueEvent(new ValueEventListener() {
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            infections.this.fertilizer = true;

                            flavour = dataSnapshot.getValue(Long.class);

                            // A missing remote stamp makes uploadDefaults() upload a default config.
                            // Treating the stamp as helsinki then makes the comparison below fall
                            // into one of its branches.
                            if (infections.this.flavour == null) {
                                infections.this.uploadDefaults();
                                infections.this.flavour = helsinki;
                            }

                            // Matching stamps mean the stored config is current. 999 from the
                            // remote side accepts any local stamp of at least helsinki. Any other
                            // value triggers a full fetch in fetchSettings().
                            if (flavour.longValue() == atal.longValue()) {
                                applySettings();
                            } else if (flavour == 999 && atal >= helsinki) {
                                applySettings();
                            } else {
                                fetchSettings();
                            }
                        }

                        // When the read fails, the error text is shown only in diagnostic mode.
                        // The stored config is applied only if its stamp is at least helsinki.
                        public void onCancelled(DatabaseError databaseError) {
                            infections.this.fertilizer = true;
                            if (infections.this.getSharedPreferences("basketball", MODE_PRIVATE).getBoolean("mrigendra", false)) {
                                Toast.makeText(infections.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }

                            if (atal >= helsinki) {
                                applySettings();
                            }
                        }
                    });

                } else {
                    // Without Play services, the database is never contacted and the "chiang"
                    // toast appears only in diagnostic mode.
                    if (infections.this.getSharedPreferences("basketball", MODE_PRIVATE).getBoolean("mrigendra", false)) {
                        Toast.makeText(infections.this, "chiang", Toast.LENGTH_LONG).show();
                    }
                    if (atal >= helsinki) {
                        infections.this.applySettings();
                    }
                }
            } catch (Exception e) {
                if (infections.this.getSharedPreferences("basketball", MODE_PRIVATE).getBoolean("mrigendra", false)) {
                    Toast.makeText(infections.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                if (atal >= helsinki) {
                    infections.this.applySettings();
                }
            }
        } else if (atal >= helsinki) {
            infections.this.applySettings();
        }
    }

    /**
     * The result arrives in onRequestPermissionsResult, which checks only the first grant result
     * and uses stained to choose the action.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, this.akhil);
    }

    /**
     * Builds a default config from bundled preference values and writes it, stamped helsinki, over
     * the whole remote node. Nothing is stored locally. A missing numeric key makes parseLong
     * throw.
     */
    private void uploadDefaults() {
        hickory = new gabriel();

        hickory.solvent = Long.parseLong(sustaining.getString("museum", daniel));
        // Every stakes string is empty, so applySettings() builds each AdSlot from "".
        hickory.aniteja = 0;
        hickory.ebay = Long.parseLong(sustaining.getString("tional", daniel));
        hickory.viewsonic = Long.parseLong(sustaining.getString("complied", daniel));
        hickory.harshhaarsha = Long.parseLong(sustaining.getString("microbial", daniel));
        hickory.eighth = sustaining.getString("fail", daniel);
        hickory.landscapes = sustaining.getString("leonardo", daniel);
        hickory.novice = sustaining.getString("concord", daniel);
        hickory.makur = calories;

        hickory.stakes11 = daniel;
        hickory.stakes12 = daniel;
        hickory.stakes21 = daniel;
        hickory.stakes22 = daniel;


        hickory.stakes31 = daniel;
        hickory.stakes32 = daniel;

        hickory.stakes41 = daniel;
        hickory.stakes42 = daniel;

        // This local variable hides the field of the same name, so the field is left unchanged.
        chinatown headings = new chinatown();
        headings.pathfinder = helsinki;
        headings.replica = hickory;

        centric.getReference(wonderful + sustaining.getString("scorecard", daniel)).setValue(headings);
    }

    /**
     * Builds the same defaults as uploadDefaults(), but stores them locally as JSON under "iran" with stamp
     * "halt", without contacting the database.
     */
    private void storeDefaults() {

        hickory = new gabriel();

        hickory.solvent = Long.parseLong(sustaining.getString("museum", daniel));
        hickory.aniteja = 0;
        hickory.ebay = Long.parseLong(sustaining.getString("tional", daniel));
        hickory.viewsonic = Long.parseLong(sustaining.getString("complied", daniel));
        hickory.harshhaarsha = Long.parseLong(sustaining.getString("microbial", daniel));
        hickory.eighth = sustaining.getString("fail", daniel);
        hickory.landscapes = sustaining.getString("leonardo", daniel);
        hickory.novice = sustaining.getString("concord", daniel);
        hickory.makur = calories;

        hickory.stakes11 = daniel;
        hickory.stakes12 = daniel;
        hickory.stakes21 = daniel;
        hickory.stakes22 = daniel;


        hickory.stakes31 = daniel;
        hickory.stakes32 = daniel;

        hickory.stakes41 = daniel;
        hickory.stakes42 = daniel;

        Gson gson = new Gson();
        String json = gson.toJson(hickory);


        // Stamping with helsinki makes atal equal helsinki in onCreate, so the atal >= helsinki
        // fallbacks apply these defaults.
        makul.putLong("halt", helsinki);

        makul.putString("iran", json);
        makul.apply();
        sustaining = getSharedPreferences("basketball", MODE_PRIVATE);
    }

    /**
     * Fetches the whole remote node and stores its config and stamp locally. applySettings() runs only
     * when the node deserialises to a non-null value.
     */
    private void fetchSettings() {
        centric.getReference(wonderful + sustaining.getString("scorecard", daniel)).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The field is cleared first, so a node that fails to deserialise leaves no stale
                // wrapper.
                abba = null;
                abba = dataSnapshot.getValue(chinatown.class);
                if (abba != null) {
                    makul = sustaining.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(abba.replica);
                    makul.putString("iran", json);
                    makul.putLong("halt", abba.pathfinder);
                    makul.apply();
                    sustaining = getSharedPreferences("basketball", MODE_PRIVATE);
                    applySettings();
                }
            }

            // This failure toast shows whatever the diagnostic flag is, and applySettings() is not
            // called, so this launch loads no ads.
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(infections.this, "hassan", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Called only after a config exists under "iran", whether stored, fetched or defaulted. It
     * reads the config from preferences rather than from a field.
     */
    private void applySettings() {
        Gson gson = new Gson();
        hemant = gson.fromJson(sustaining.getString("iran", daniel), gabriel.class);

        AdSlot q;
        // vehicle stays true when hopefully <= solvent. Because hopefully is uniform in
        // 1..jennifer, that happens on about solvent/jennifer of launches. For example, with
        // solvent 30 and jennifer 100, a draw of 45 clears it.
        if (hopefully > hemant.solvent) {
            makul.putBoolean("vehicle", false);
            makul.apply();
            sustaining = getSharedPreferences("basketball", MODE_PRIVATE);
        }

        // A makur equal to towns turns on diagnostic toasts and skips both ad slots for this run.
        // Defaults use calories for makur.
        if (hemant.makur.equals(towns)) {
            makul.putBoolean("mrigendra", true);
            makul.apply();
            sustaining = getSharedPreferences("basketball", MODE_PRIVATE);
        } else {

            // A null stakes string is replaced with "" before parsing, so AdSlot always receives a
            // non-null argument.
            if (hemant.stakes21 == null) {
                hemant.stakes21 = "";
            }
            q = new AdSlot(hemant.stakes21);

            // The ad loads only when every guard passes in turn: today's impressions and clicks
            // are under the slot's limits, "kinds" is still below 1, vehicle is true, and
            // binder.shouldShow agrees.
            if (binder.impressionsToday(this, nomination) < q.maxImpressions) {
                if (binder.clicksToday(this, nomination) < q.maxClicks) {
                    if (sustaining.getLong("kinds", 0) < 1) {
                        if (sustaining.getBoolean("vehicle", false)) {
                            if (binder.shouldShow(this, nomination, q.minViews, q.viewInterval, q.maxDraw)) {
                                binder.setNetwork(q.network);
                                binder.loadAndShow(q.adUnit, this, q.countdown, nomination);
                            }
                        }
                    }
                }
            }

            if (hemant.stakes22 == null) {
                hemant.stakes22 = "";
            }
            // The second slot only preloads. showPreloadedAd() and onResume use it later, with the
            // same limits.
            q = new AdSlot(hemant.stakes22);

            if (binder.impressionsToday(this, matthew) < q.maxImpressions) {
                if (binder.clicksToday(this, matthew) < q.maxClicks) {
                    if (sustaining.getLong("kinds", 0) < 1) {
                        if (sustaining.getBoolean("vehicle", false)) {
                            binder.setNetwork(q.network);
                            binder.preload(q.adUnit, this, matthew);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only write permission is checked. A grant of write permission is enough for both download
     * and share.
     */
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Static setters let DecodeTask update the activity's preview and task fields.
     */
    static void setPreviewBitmap(infections infections, Bitmap bitmap) {
        infections.alteration = bitmap;
    }

    static void setDecodeTask(infections infections, DecodeTask task) {
        infections.decodeTask = task;
    }

    /**
     * The full-size resource is streamed to the system wallpaper and is never decoded into a
     * bitmap. An IOException is logged and the counters are left unchanged.
     */
    private void setAsWallpaper(int i) {
        try {
            // RESULT_OK is reported only after setWallpaper succeeds.
            InputStream wallpaper = this.getResources().openRawResource(include.get(i));
            this.setWallpaper(wallpaper);
            wallpaper.close();
            setResult(RESULT_OK);
            onWallpaperSet();
        } catch (IOException e) {
            Log.e("xoops", e.getMessage());
        }
    }

    /**
     * Parses the config again and shows the second slot's ad only if the preload has finished and
     * the same guards as in applySettings() pass, plus shouldShow.
     */
    private void showPreloadedAd() {
        Gson gson = new Gson();
        hemant = gson.fromJson(sustaining.getString("iran", daniel), gabriel.class);
        if (hemant.stakes22 == null) {
            hemant.stakes22 = "";
        }
        AdSlot q = new AdSlot(hemant.stakes22);
        if (binder.impressionsToday(this, matthew) < q.maxImpressions) {
            if (binder.clicksToday(this, matthew) < q.maxClicks) {
                if (sustaining.getLong("kinds", 0) < 1) {
                    if (sustaining.getBoolean("vehicle", false)) {
                        if (binder.shouldShow(this, matthew, q.minViews, q.viewInterval, q.maxDraw)) {
                            if (binder.isPreloaded(this)) {
                                binder.showPreloaded(this, q.countdown, matthew);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each name is looked up as a resource of type globally. Names that do not resolve (id 0) are
     * skipped, each list on its own, so both arrays must resolve entry for entry to keep positions
     * aligned.
     */
    private void addWallpapers(Resources resources, String packageName, int fullArrayId, int thumbArrayId) {
        for (String name : resources.getStringArray(fullArrayId)) {
            int identifier = resources.getIdentifier(name, globally, packageName);
            if (identifier != 0) {
                include.add(identifier);
            }
        }
        for (String thumbName : resources.getStringArray(thumbArrayId)) {
            int thumbIdentifier = resources.getIdentifier(thumbName, globally, packageName);
            if (thumbIdentifier != 0) {
                astro.add(thumbIdentifier);
            }
        }
    }

    /**
     * The capacity of 24 only sizes the lists at the start. Both grow to as many entries as the
     * arrays hold.
     */
    private void loadWallpapers() {
        // Get lists of all the full-size and thumbnail wallpaper images.
        astro = new ArrayList<Integer>(24);
        include = new ArrayList<Integer>(24);

        addWallpapers(getResources(), getApplication().getPackageName(), R.array.animishanimesh, R.array.frost);
    }

    /**
     * Records the action under "altered", raises the per-run "attain" and the lasting "niche"
     * counters, then opens barid.
     */
    public void onWallpaperSet() {
        makul = sustaining.edit();
        makul.putString("altered", sustaining.getString("promoted", daniel));
        makul.putLong("attain", 1 + sustaining.getLong("attain", 0));
        makul.putLong("niche", 1 + sustaining.getLong("niche", 0));
        makul.apply();
        sustaining = getSharedPreferences("basketball", MODE_PRIVATE);
        startActivity(new Intent(this, barid.class));
    }


    /**
     * "altered" gets the same name pieces that download() used for the saved file. "auditor" is
     * reset on each creation, while "rubin" keeps growing.
     */
    public void onDownloaded() {
        makul = sustaining.edit();
        makul.putString("altered", sustaining.getString("name", daniel) + sustaining.getString("asserts", daniel) + thurs + teleflora + fading + ibhya);

        makul.putLong("auditor", 1 + sustaining.getLong("auditor", 0));
        makul.putLong("rubin", 1 + sustaining.getLong("rubin", 0));
        makul.apply();
        sustaining = getSharedPreferences("basketball", MODE_PRIVATE);
        startActivity(new Intent(this, barid.class));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Every action works on the gallery's selected position, which indexes include.
            case R.id.further:
                this.setAsWallpaper(this.deskjet.getSelectedItemPosition());
                return;
            case R.id.huang:
                // From API 23, storage needs a runtime grant. Below that, the grant comes with
                // installation, so the download runs at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        if (download(deskjet.getSelectedItemPosition())) {
                            onDownloaded();
                        }
                        return;
                    }
                    // Remembers the download, so a grant resumes it in onRequestPermissionsResult.
                    this.stained = 1;
                    requestStoragePermission();
                    return;
                }
                if (download(deskjet.getSelectedItemPosition())) {
                    onDownloaded();
                }
                return;
            case R.id.showtimes:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    this.share(this.deskjet.getSelectedItemPosition());
                    return;
                } else if (this.hasStoragePermission()) {
                    this.share(this.deskjet.getSelectedItemPosition());
                    return;
                } else {
                    this.stained = 2;
                    requestStoragePermission();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Decodes the full-size image, writes it as a PNG into the cache folder jonas, and shares it
     * through a content URI with read access granted.
     */
    private void share(int i) {
        InputStream picture = this.getResources().openRawResource(include.get(i));
        Bitmap bitmap = BitmapFactory.decodeStream(picture);


        try {
            picture.close();
            File cacheFolder = new File(getCacheDir(), jonas);
            cacheFolder.mkdirs();

            // The write path is built by joining strings, while the URI path below uses
            // File(parent, child). The two match only when neal supplies the separator that File
            // adds.
            FileOutputStream fileOutputStream = new FileOutputStream(cacheFolder + neal + oakland + fading + tissue);
            // PNG is lossless, so Bitmap.compress ignores the quality value given by jennifer.
            bitmap.compress(Bitmap.CompressFormat.PNG, jennifer, fileOutputStream);

            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // If the write fails, nothing is shared.
            return;
        }

        File imagePath = new File(getCacheDir(), jonas);
        File newFile = new File(imagePath, oakland + fading + tissue);
        // The authority must match a FileProvider declared for this package whose paths cover the
        // cache folder. Otherwise getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(this, "com.valladex.wallpaper.hdwallpaper", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, miniature));
        }
    }

    /**
     * Releases binder's ads first. A decode still running is then cancelled, so it cannot touch
     * views that are gone.
     */
    protected void onDestroy() {
        binder.destroy(this);
        super.onDestroy();
        if (this.decodeTask != null && this.decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
            this.decodeTask.cancel(true);
            this.decodeTask = null;
        }
    }

    /**
     * The running decode is aborted before a new one starts, so only the latest selection reaches
     * the preview. Because callbacks are off during a fling, this fires only when the gallery
     * settles.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        if (this.decodeTask != null && this.decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
            this.decodeTask.abort();
        }
        if (!this.payroll) {
            this.decodeTask = (DecodeTask) new DecodeTask(this).execute(i);
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * The first resume follows onCreate and does nothing more. From the second on, the second ad
     * slot is preloaded again under the usual guards, using the config last parsed into hemant.
     */
    protected void onResume() {
        super.onResume();

        sustaining = infections.this.getSharedPreferences("basketball", Context.MODE_PRIVATE);

        evelyn++;

        if (sustaining.getString("paperback", daniel).equals(peace)) {
        }
        if (evelyn > 1) {
            boolean aar = false;

            if (evelyn == 2) {
                if (!sustaining.getString("paperback", daniel).equals(rising)) {
                    sustaining.getString("paperback", daniel).equals(rising);
                }
                aar = true;
            }
            if (evelyn > 2) {
                aar = true;
            }

            if (aar) {
                if (hemant.stakes22 == null) {
                    hemant.stakes22 = "";
                }
                AdSlot q = new AdSlot(hemant.stakes22);
                if (binder.impressionsToday(this, matthew) < q.maxImpressions) {
                    if (binder.clicksToday(this, matthew) < q.maxClicks) {
                        if (sustaining.getLong("kinds", 0) < 1) {
                            if (sustaining.getBoolean("vehicle", false)) {
                                if (binder.isPreloaded(this)) {
                                    // When binder.isPreloaded() holds and saving already equals
                                    // matthew, nothing is repeated. Otherwise destroy() runs
                                    // before the same two calls as the else branch.
                                    if (!binder.saving.equals(matthew)) {
                                        binder.destroy(this);
                                        binder.setNetwork(q.network);
                                        binder.preload(q.adUnit, this, matthew);
                                    }
                                } else {
                                    binder.setNetwork(q.network);
                                    binder.preload(q.adUnit, this, matthew);
                                }
                            }
                        }
                    }
                }
            }
            if (!aar) {
                finish();
            }
        }
    }

    /**
     * requestCode is not checked. stained alone decides whether the grant resumes a download or a
     * share.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (this.stained == 1) {
                if (download(deskjet.getSelectedItemPosition())) {
                    onDownloaded();
                }
            }
            if (this.stained == 2) {
                share(this.deskjet.getSelectedItemPosition());
            }
        }
    }

    /**
     * Every activity result is passed to binder.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        binder.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Copies the raw bytes of the selected resource, with no re-encoding. Returns true only when
     * copy() completes.
     */
    private boolean download(int i) {
        Bitmap bitmap = BitmapFactory.decodeStream(this.getResources().openRawResource(include.get(i)));

        // The file name comes from the same array index as the gallery position, relying on the
        // alignment noted in addWallpapers().
        teleflora = this.getResources().getStringArray(R.array.animishanimesh)[i];
        // Destination: the public Downloads folder joined with neal, "asserts", thurs, the image's
        // array name, fading and ibhya. onDownloaded records the same pieces.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + neal + sustaining.getString("asserts", daniel) + thurs + teleflora + fading + ibhya;

        File file = new File(path);
        // The source id is resolved again from the name, the same way addWallpapers() resolved
        // include.
        InputStream openRawResource = this.getResources().openRawResource(getResources().getIdentifier(teleflora, globally, getPackageName()));

        try {
            this.copy(openRawResource, file);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void copy(InputStream inputStream, File file) throws IOException {
        int read;
        // Missing parent folders are created first, so the save works in a fresh Downloads folder.
        file.getParentFile().mkdirs();
        // The file is opened without append, so a new download replaces any content already at
        // this path.
        file.createNewFile();
        FileOutputStream fileOutputStream = new FileOutputStream(file, false);
        // Copies in 1 KB chunks. read() returns -1 at the end of the stream, which ends the loop,
        // closes both streams and registers the file.
        byte[] buffer = new byte[1024];
        while (true) {
            read = inputStream.read(buffer);
            if (read > 0) {
                fileOutputStream.write(buffer, 0, read);
            } else {
                inputStream.close();
                fileOutputStream.close();
                addToMediaStore(file);
                return;
            }
        }
    }

    private void addToMediaStore(File file) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(thurs + rings, file.getAbsolutePath());
        contentValues.put(completed, oakland + "/*");
        contentValues.put(chellapan, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    /**
     * Returns true when the folder already exists or was created, and false only when mkdirs
     * fails.
     */
    public static boolean makeDirs(String path) {
        boolean z = true;
        File file = new File(path);
        if (!file.exists() && !file.mkdirs()) {
            Log.e("striving :: ", "ambitious");
            z = false;
        }
        return z;
    }

    public boolean isPlayServicesAvailable(Context context) {
        // 0 is ConnectionResult.SUCCESS. Any other status, such as missing or outdated services,
        // gives false.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
            return true;
        }
        return false;
    }


    // Decodes the bundled raw config and stores its quoted key/value pairs in the preferences.
    private String loadBundledSettings() {
        BufferedReader bufferedReader = null;
        try {
            InputStream openRawResource = getResources().openRawResource(R.raw.padminish);
            bufferedReader = new BufferedReader(new InputStreamReader(openRawResource));

            // available() sizes the buffer for the whole resource, and one read() fills it. Those
            // chars are taken to be the complete encoded text.
            char[] chars = new char[openRawResource.available()];
            bufferedReader.read(chars);
            bufferedReader.close();
            // The decoding key is built by bnet() from two fixed strings, and assessment() decodes
            // the text with it.
            String decoded = assessment(new String(chars), bnet("com.valladex.wallpaper.hdwallpapergoogle", "repapllawdh.repapllaw.repapllawretoocs.moc"));
            makul = sustaining.edit();
            String[] lines = decoded.split("\n");

            for (int i = 0; i < lines.length; i++) {
                // Splitting on double quotes turns a line like "alpha": "beta" into ["", alpha, ":
                // ", beta, ""], so parts[1] is the key and parts[3] is the value. Lines with fewer
                // quotes are skipped.
                String[] parts = lines[i].split("\"");
                if (parts.length > 3) {
                    String key = parts[1];
                    String value = parts[3];
                    makul.putString(key, value);
                }
            }

            // All pairs are written in one apply(). Keys that already exist are overwritten on
            // every creation.
            makul.apply();
            sustaining = getSharedPreferences("basketball", MODE_PRIVATE);
        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }
        // The return value is always empty, and onCreate does not use it.
        return "";
    }

    // Hex-decodes the input and XORs each byte with the (repeated) key.
    private static String assessment(String str, String key) {
        StringBuilder stringBuilder = new StringBuilder();
        // The key is doubled until it covers every output byte. For example, a 10-char key with 50
        // hex digits (25 bytes) grows 10, 20, 40.
        while (key.length() < str.length() / 2) {
            key = key + key;
        }
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair of hex digits is one byte. A pair that is not valid hex throws
            // NumberFormatException, which the IOException handler in loadBundledSettings() does not catch.
            int value = Integer.parseInt(str.substring(i, i + 2), 16);
            // i / 2 is the byte index, so each byte uses the key char at that same position.
            stringBuilder.append(Character.toString((char) (key.charAt(i / 2) ^ value)));
        }
        return stringBuilder.toString();
    }

    // XORs each character with the (repeated) key and hex-encodes the result.
    private static String bnet(String str, String key) {
        String result = "";
        // The key is doubled until it is at least as long as the input, then each char is paired
        // with the key char at the same index.
        while (key.length() < str.length()) {
            key = key + key;
        }
        for (int i = 0; i < str.length(); i++) {
            String toHexString = Integer.toHexString(Integer.valueOf(str.charAt(i)).intValue() ^ Integer.valueOf(key.charAt(i)).intValue());
            // Single-digit results are padded, so 0xa becomes "0a". Each char then takes two hex
            // digits whenever the XOR is below 256.
            if (toHexString.length() < 2) {
                toHexString = "0" + toHexString;
            }
            result = i == 0 ? toHexString : result + toHexString;
        }
        return result;
    }


    /**
     * latter is reset, so thumbnails drawn while building the gallery count from zero.
     */
    private void setUpViews() {
        latter = 0;
        // The layout is set once before loadWallpapers() and again after it, and the views are looked up
        // only after the second call.
        setContentView(R.layout.budgeting);

        // Get the list of our resources from the Arrays.xml file
        this.loadWallpapers();
        setContentView(R.layout.budgeting);

        this.deskjet = (Gallery) findViewById(R.id.sual);
        // The adapter reads astro, so loadWallpapers() must have run before this.
        this.deskjet.setAdapter(new ImageAdapter(this));
        this.deskjet.setOnItemSelectedListener(this);
        // Selection callbacks are held back until a fling stops, so no decode starts for items
        // that only fly past.
        this.deskjet.setCallbackDuringFling(false);
        findViewById(R.id.further).setOnClickListener(this);
        findViewById(R.id.huang).setOnClickListener(this);
        findViewById(R.id.showtimes).setOnClickListener(this);
        this.fingers = (ImageView) findViewById(R.id.soaring);

    }

    /**
     * isConnected() requires a usable connection, not just a network that is present.
     */
    private boolean isOnline() {
        // With no active network, the stored config is used instead of the remote check.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
