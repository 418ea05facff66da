/*
 * Runs a two-button prompt screen whose texts, limits and flags come from the "basketball"
 * preferences and the JSON under "iran". onCreate decides whether an immediate ad is due, whether
 * to show the rating bar and possibly hide williams, then sets texts, shows the due ad and
 * preloads another keyed by thatValue. "paperback" is shared state, reset to the "mpegs" value on
 * create, destroy and resume. onResume compares it with stored values to choose between preloading
 * again and finishing. treating opens this app's store page or another screen; williams shows the
 * preloaded ad or closes.
 */
package com.valladex.wallpaper.hdwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class barid extends Activity {

	/**
	 * Key for the immediate ad in onCreate. onResume also compares it with binder.judith.
	 */
	String hotmailValue;
	/**
	 * Key for the preloaded ad, used by onCreate, onResume and PrimaryListener.
	 */
	String thatValue;
	/**
	 * A "paperback" equal to this value keeps the screen open on resume.
	 */
	String burgersValue;
	/**
	 * A "paperback" equal to this value keeps the screen open only while binder.judith equals
	 * hotmailValue.
	 */
	String soundingValue;
	/**
	 * Written to "paperback" just before SecondaryListener opens the attn URL.
	 */
	String jacquesValue;
	/**
	 * Key whose impressionsToday must be 0 for both the rating branch and the store launch.
	 */
	String referenceValue;
	/**
	 * Compared, together with abhinavValue, against the lowercased landscapes setting in
	 * SecondaryListener.
	 */
	String ankushValue;
	String abhinavValue;
	String teerthValue;
	String pinballValue;
	String blastValue;
	String besidesValue;
	String photoValue;
	String ehimayValue;
	

	String emptyDefault;
	String tribunalValue;
	String companionsValue;
	String viewUrlPrefix;
	String attnValue;
	String shareText;
	/**
	 * Value of "mpegs": the marker this screen writes back to "paperback" on create, destroy and
	 * resume.
	 */
	String paperbackValue;
	String targetPackage;
	/**
	 * Intent flags added to SecondaryListener's attn URL intent.
	 */
	int flagValue;
	String hairedValue;
	/**
	 * Counters read once in onCreate. attain+auditor and niche+rubin feed the test that hides
	 * williams.
	 */
	long attainCount;
	long auditorCount;
	long nicheCount;
	long rubinCount;
	long zincCount;
	long resumeCount;
	/**
	 * Mirrors "kinds", and SecondaryListener raises both together. Any value of 1 or more fails
	 * every ad gate in this class.
	 */
	long kindsCount;
	/**
	 * Mirrors "masks". The rating branch stops running once this reaches 5.
	 */
	long mastsCount;
	String argosValue;
	private InterstitialAd interstitialAd;
	SharedPreferences.Editor editor;
	SharedPreferences prefs;
	gabriel settings;
	Button williamsButton;
	Button treatingButton;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// Reset here so the onResume that follows onCreate counts as 1 and skips the paperback
		// check.
		resumeCount = 0;
		settings = new gabriel();
		prefs = getSharedPreferences("basketball", 0);
		paperbackValue = prefs.getString("mpegs", "");
		hotmailValue = prefs.getString("hotmail", "");
		thatValue = prefs.getString("that", "");
		burgersValue = prefs.getString("burgers", "");
		soundingValue = prefs.getString("sounding", "");
		jacquesValue = prefs.getString("jacques", "");
		referenceValue = prefs.getString("reference", "");
		ankushValue = prefs.getString("ankush", "");
		abhinavValue = prefs.getString("abhinav", "");
		targetPackage = prefs.getString("tibet", "");

		emptyDefault = "";
		blastValue = prefs.getString("blast", "");
		pinballValue = prefs.getString("pinball", "");
		teerthValue = prefs.getString("teerth", "");
		ehimayValue = prefs.getString("ehimay", "");
		besidesValue = prefs.getString("besides", "");
		tribunalValue = prefs.getString("tribunal", "");

		companionsValue = prefs.getString("companions", "");
		viewUrlPrefix = prefs.getString("suffer", "");
		shareText = prefs.getString("udyan", "");
		attnValue = prefs.getString("attn", "");
		photoValue = prefs.getString("photo", "");
		hairedValue = prefs.getString("haired", "");
		argosValue = prefs.getString("argos", "");

		// parseInt throws NumberFormatException unless "anybody", or the "haired" value used as
		// its default, is a decimal integer.
		flagValue = Integer.parseInt(prefs.getString("anybody", hairedValue));
		// Resetting the marker here makes a later onResume match paperbackValue, unless something
		// else rewrites the key in between.
		getSharedPreferences("basketball", 0).edit()
				.putString("paperback", paperbackValue).apply();
		Gson gson = new Gson();
		String json = prefs.getString("iran", emptyDefault);
		gabriel obj = gson.fromJson(json, gabriel.class);
		attainCount = prefs.getLong("attain", 0);
		auditorCount = prefs.getLong("auditor", 0);
		nicheCount = prefs.getLong("niche", 0);
		rubinCount = prefs.getLong("rubin", 0);
		zincCount = prefs.getLong("zinc", 0);
		kindsCount = prefs.getLong("kinds", 0);
		mastsCount = prefs.getLong("masks", 0);

		setContentView(R.layout.posting);
		treatingButton = (Button) findViewById(R.id.treating);
		treatingButton.setText(prefs.getString("lukesh", ""));
		williamsButton = (Button) findViewById(R.id.williams);
		williamsButton.setText(prefs.getString("ferdinand", ""));

        treatingButton.setOnClickListener(new SecondaryListener(this));
        williamsButton.setOnClickListener(new PrimaryListener(this));


		Button exit_btn = (Button) findViewById(R.id.receiving);
		
		// The rating bar starts hidden, and only the rating branch makes it visible.
		RatingBar bibles = (RatingBar) findViewById(R.id.bibles);

		bibles.setVisibility(View.GONE);

		exit_btn.setOnClickListener(new ExitListener(this));

		if (obj.stakes31==null){
			obj.stakes31="";
		}
		binder.init(this);
		AdSlot instantSlot = new AdSlot(
				obj.stakes31);
		boolean instantDue=false;
		// instantDue only records whether shouldShow succeeded. The setNetwork and loadAndShow calls are
		// deferred until after the texts are set.
		if (binder.impressionsToday(this, hotmailValue)
				< instantSlot.maxImpressions
				&& binder.clicksToday(this, hotmailValue) < instantSlot.maxClicks
				&& prefs.getLong("kinds", 0) < 1
				&& prefs.getBoolean("vehicle", false)
				) {
			if (binder
					.shouldShow(this, hotmailValue,
							instantSlot.minViews,
							instantSlot.viewInterval,
							instantSlot.maxDraw)) {
				instantDue=true;

			}
		}

		// Rating branch. It needs impressionsToday(reference) == 0, no "kinds" increment yet, and fewer
		// than 5 "masks" increments.
		if ((binder.impressionsToday(this, referenceValue) == 0)
				&& (!instantDue)
				&& (kindsCount < 1)
				&& (mastsCount < 5)) {
			((TextView) findViewById(R.id.entry)).setText(prefs.getString(
					"macmillan", ""));
			bibles.setVisibility(View.VISIBLE);



				// Reparsing replaces obj, so the stakes32 fix here also applies to preloadSlot,
				// which is built after the branch.
				gson = new Gson();
				json = prefs.getString("iran", emptyDefault);
				obj = gson.fromJson(json,
						gabriel.class);
				if(obj.stakes32==null){
					obj.stakes32="";
				}
				// This AdSlot is discarded; only its constructor runs. In the test below, the
				// first clause is false whenever "vehicle" is set and impressionsToday(reference) is
				// nonzero. The second clause suffices alone, e.g. niche 10 + rubin 6 = 16 > 15
				// with attain 1 + auditor 1 = 2 > 1.
				new AdSlot(obj.stakes32);
				// Show only the primary button, centered, and count how often that happened
				if ((((prefs.getBoolean("vehicle", false))
						&& (binder.impressionsToday(this, referenceValue) != 0)) ?
						false : ((attainCount + auditorCount) > obj.harshhaarsha
								&& obj.eighth.equals(argosValue)))
						|| ((nicheCount + rubinCount) > 15
								&& (attainCount + auditorCount) > 1)) {
					(findViewById(R.id.williams))
							.setVisibility(View.GONE);
					// williams is removed and treating is centred: ALIGN_PARENT_RIGHT is cleared
					// with 0 and CENTER_IN_PARENT set with RelativeLayout.TRUE.
					RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((Button) findViewById(R.id.treating)).getLayoutParams();
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
					params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
					((Button) findViewById(R.id.treating)).setLayoutParams(params);

					// Example: masks 4 passes mastsCount < 5 and becomes 5 here, so the next
					// onCreate skips the rating branch.
					editor = prefs.edit();
					editor.putLong("masks", prefs.getLong("masks", 0) + 1);
					editor.apply();
					// prefs is fetched again after apply, and later reads in this method use it.
					prefs = getSharedPreferences("basketball", 0);

					mastsCount = mastsCount + 1;
				}

		} else {
			((TextView) findViewById(R.id.entry)).setText(prefs.getString(
					"proverbs", ""));
		}
		((TextView) findViewById(R.id.franco)).setText(prefs.getString(
				"pgsql", ""));

		((TextView) findViewById(R.id.hearted)).setText(prefs.getString(
				"altered", ""));
		// Runs after the texts are set, using the slot built before the rating branch.
		if (instantDue) {
			binder.setNetwork(instantSlot.network);
			binder.loadAndShow(instantSlot.adUnit, this, instantSlot.countdown, hotmailValue);
		}

		if(obj.stakes32==null){
			obj.stakes32="";
		}
		AdSlot preloadSlot = new AdSlot(obj.stakes32);
		// Same gate as in onResume and PrimaryListener, but without the shouldShow check, and it
		// calls preload instead of loadAndShow.
		if (binder.impressionsToday(this, thatValue)
				< preloadSlot.maxImpressions
				&& binder.clicksToday(this, thatValue) < preloadSlot.maxClicks
				&& prefs.getLong("kinds", 0) < 1
				&& prefs.getBoolean("vehicle", false)
				) {
			binder.setNetwork(preloadSlot.network);
			// preload only loads the ad. PrimaryListener shows it later with showPreloaded.
			binder.preload(preloadSlot.adUnit, this, thatValue);

		}
	}

	@Override
	protected void onDestroy() {
			// Leaves "paperback" at the mpegs value when this screen is destroyed.
			getSharedPreferences("basketball", 0).edit()
					.putString("paperback", paperbackValue).apply();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumeCount++;
		boolean rated_sp = false;
		// Only the second and later resumes after onCreate check the marker.
		if (resumeCount > 1) {
			// Trace: a paperback equal to burgers gives true. Otherwise, equal to sounding gives
			// true only if binder.judith equals hotmailValue. Otherwise, equal to paperbackValue
			// gives true. Anything else gives false, such as the jacques value left by
			// SecondaryListener unless it matches one of these.
			rated_sp = (getSharedPreferences("basketball", 0)
					.getString("paperback", ""))
					.equals(burgersValue) ? true
							: (getSharedPreferences("basketball", 0)
									.getString("paperback", ""))
									.equals(soundingValue) ? (binder.judith
											.equals(hotmailValue)) ? true
													: false
															: (getSharedPreferences(
																	"basketball", 0)
																	.getString(
																			"paperback",
																			""))
																			.equals(paperbackValue) ? true
																					: false;

																					if(rated_sp){

																						Gson gson = new Gson();
																						String json = prefs.getString("iran", emptyDefault);
																						gabriel gsonobj = gson.fromJson(json,
																								gabriel.class);

																						if(gsonobj.stakes32==null){
																							gsonobj.stakes32="";
																						}


																						AdSlot slot = new AdSlot(gsonobj.stakes32);

																						// Same gate as onCreate's preload. A failed gate
																						// leaves any existing preload untouched.
																						if (binder.impressionsToday(this, thatValue) < slot.maxImpressions
																								&& binder.clicksToday(this, thatValue) < slot.maxClicks
																								&& prefs.getLong("kinds", 0) < 1
																								&& prefs.getBoolean("vehicle", false)
																								) {

																							if(binder.isPreloaded(this)) {
																								// With isPreloaded true and binder.saving equal to
																								// thatValue nothing runs. Otherwise destroy runs
																								// first, then setNetwork and preload.
																								if (binder.saving.equals(thatValue)) {

																								} else {
																									binder.destroy(this);
																									binder.setNetwork(slot.network);
																									binder.preload(slot.adUnit, this, thatValue);
																								}
																							}else{
																								binder.setNetwork(slot.network);
																								binder.preload(slot.adUnit, this, thatValue);
																							}
																						}

																					}

																					// Both branches reset the marker to paperbackValue;
																					// only a false result also closes the screen.
																					if (rated_sp == true) {

																						getSharedPreferences("basketball", 0)
																						.edit()
																						.putString(
																								"paperback", paperbackValue)
																								.apply();

																					} else {


																						getSharedPreferences("basketball", 0)
																						.edit()
																						.putString(
																								"paperback", paperbackValue)
																								.apply();

																						this.finish();
																					}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		binder.onActivityResult(requestCode, resultCode, data);

	}


	// Opens the page in the preferred app if it handles it, otherwise via the fallback URL.
	public void launchApp(Context context, String packageName) {
		Intent mIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(viewUrlPrefix + packageName));
		PackageManager manager = context.getPackageManager();
		List<ResolveInfo> infos = manager.queryIntentActivities(mIntent, 0);
		boolean launched = false;
		for (ResolveInfo info : infos) {
			if (info.activityInfo.applicationInfo.packageName
					.equals(targetPackage)) {
				ActivityInfo activity = info.activityInfo;
				ComponentName name = new ComponentName(
						activity.applicationInfo.packageName, activity.name);
				mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mIntent.setComponent(name);
				context.startActivity(mIntent);
				launched = true;
				break;
			}
		}
		if (!launched) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse((shareText + packageName))));
		}
	}

    /**
     * Any failed check finishes the activity. showPreloaded runs only when the gate, shouldShow and
     * isPreloaded all pass.
     */
    class PrimaryListener implements View.OnClickListener {

        /**
         * The barid passed in from onCreate. onClick also reads the outer prefs and thatValue
         * directly.
         */
        final barid activity;

        PrimaryListener(barid activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            Gson gson = new Gson();
            String json = prefs.getString("iran", emptyDefault);
            gabriel gsonobj = gson.fromJson(json,
                    gabriel.class);

            if(gsonobj.stakes32==null){
                gsonobj.stakes32="";
            }

            AdSlot slot = new AdSlot(gsonobj.stakes32);

            if (binder.impressionsToday(activity, thatValue) < slot.maxImpressions
                    && binder.clicksToday(activity, thatValue) < slot.maxClicks
                    && prefs.getLong("kinds", 0) < 1
                    && prefs.getBoolean("vehicle", false)
                    ) {
                if (binder
                        .shouldShow(activity, thatValue,
                                slot.minViews,
                                slot.viewInterval,
                                slot.maxDraw)) {

                    if(binder.isPreloaded(activity)) {
                        // Uses the slot's countdown and thatValue, the same key the preload was
                        // made under.
                        binder.showPreloaded(activity, slot.countdown, thatValue);
                    }else{
                        activity.finish();
                    }

                }
                else{
                    activity.finish();
                }
            }
            else{
                activity.finish();
            }
        }

    }

    class SecondaryListener implements View.OnClickListener {

        final barid activity;

        SecondaryListener(barid activity) {
            this.activity = activity;
        }

        /**
         * Parsed once, when the listener is built in onCreate, so later changes to "iran" are not
         * seen here.
         */
        gabriel settings = new Gson().fromJson(prefs.getString("iran", emptyDefault), gabriel.class);

        @Override
        public void onClick(View v) {

            // Same conditions as onCreate's rating branch, without the instantDue check.
            if(binder.impressionsToday(activity, referenceValue)==0
                    && (activity.kindsCount < 1)
                    && (activity.mastsCount < 5)
                    ) {

                try {
                    // Passing this app's own package name makes launchApp open its page via
                    // viewUrlPrefix or the shareText fallback.
                    launchApp(activity,
                            getPackageName());
                    editor = prefs.edit();
                    // Counting happens only after launchApp returns without throwing. Once kinds
                    // is 1, this branch and every ad gate in both activities stay closed.
                    editor.putLong("kinds", prefs.getLong("kinds", 0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("basketball", 0);

                    activity.kindsCount = activity.kindsCount + 1;

                } catch (ActivityNotFoundException e) {
                    // An ActivityNotFoundException from either startActivity in launchApp closes
                    // the screen without counting.
                    activity.finish();
                }

            }else {
                // Example: attain 2 and auditor 1 sum to 3, which is odd, so only a landscapes
                // match with abhinavValue takes the URL path. A sum of 4 also accepts ankushValue.
                if ((((activity.attainCount + activity.auditorCount) % 2 == 0)
                        && settings.landscapes.toLowerCase().equals(ankushValue))
                        || (settings.landscapes.toLowerCase()
                        .equals(abhinavValue))) {
                    // The URL is attnValue followed directly by the "concord" value.
                    Intent mIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(attnValue
                                    + activity.prefs.getString("concord", "")));
                    mIntent.addFlags(flagValue);
                    try {
                        // The marker is set before starting, so on return onResume sees the
                        // jacques value and finishes unless it equals one of the accepted values.
                        getSharedPreferences("basketball", 0).edit()
                                .putString("paperback", jacquesValue)
                                .apply();
                        activity.startActivity(mIntent);
                    } catch (ActivityNotFoundException e) {
                        activity.finish();
                    }
                } else {
                    // Otherwise the tile screen opens on top, and its onCreate writes the
                    // "architect" value to "paperback".
                    Intent myintent = new Intent(activity, african.class);
                    activity.startActivity(myintent);
                }
            }

        }

    }


    /**
     * Exit button handler: closes the screen without any ad or preference change.
     */
    class ExitListener implements View.OnClickListener {

        final barid activity;
        ExitListener(barid activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            this.activity.finish();
        }
    }
}
