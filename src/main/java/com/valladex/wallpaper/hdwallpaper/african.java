/*
 * Builds a screen of eight image tiles, each of which opens a package named in the "basketball"
 * preferences through launchApp, with captions read from the same file. onCreate also stores a
 * marker under "paperback". It then parses the JSON under "iran" into a gabriel and hands an
 * AdSlot built from its stakes41 string to binder when the daily counts and preference flags
 * allow. launchApp prefers an activity of targetPackage that resolves the view URL, and otherwise
 * opens a second URL made from shareText. The share menu item sends shareText joined to this app's
 * package name.
 */
package com.valladex.wallpaper.hdwallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class african extends Activity {
	/**
	 * Copied into "paperback" in onCreate. barid's onResume compares that key with its own stored
	 * values and finishes when none match.
	 */
	String restoreValue;
	/**
	 * Passed as the key argument to every binder call in onCreate.
	 */
	String appPackage;
	String photoValue;
	/**
	 * Used in two places: as the start of the share text and as the prefix of launchApp's fallback
	 * URL.
	 */
	String shareText;
	String consulateValue;
	/**
	 * MIME type set on the share intent.
	 */
	String shareType;
	/**
	 * Prefix of the URL that launchApp tries first, joined directly to the package name.
	 */
	String viewUrlPrefix;
	String emptyDefault;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	String attnValue;
	/**
	 * Package whose resolving activity launchApp prefers over any other handler.
	 */
	String targetPackage;

	/**
	 * Public with a single View parameter, the signature a layout onClick attribute requires; it
	 * does the same as the baron button.
	 */
	public void exits(View v) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mary);
		((Button) findViewById(R.id.baron))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Mode 0 is MODE_PRIVATE. Every value on this screen, the displayed texts included, comes
		// from this one preferences file.
		prefs = getSharedPreferences("basketball", 0);
		emptyDefault = "";
		restoreValue = prefs.getString("architect", emptyDefault);
		appPackage = prefs.getString("celebrity", emptyDefault);
		viewUrlPrefix = prefs.getString("suffer", emptyDefault);
		shareText = prefs.getString("udyan", emptyDefault);
		attnValue = prefs.getString("attn", emptyDefault);
		photoValue = prefs.getString("photo", emptyDefault);
		targetPackage = prefs.getString("tibet", emptyDefault);
		shareType = prefs.getString("techniques", emptyDefault);
		consulateValue = prefs.getString("consulate", emptyDefault);
		// Stores the "architect" value as "paperback" at once, so it is already in place when this
		// screen returns to barid.
		getSharedPreferences("basketball", 0).edit().putString("paperback", restoreValue).apply();

		((TextView) findViewById(R.id.farewell))
		.setText(prefs.getString("chemically", emptyDefault));
		((TextView) findViewById(R.id.unicef))
		.setText(prefs.getString("seperate", emptyDefault));

		// Each of the eight tiles follows the same pattern: a caption from its own key, the shared
		// "hariprasad" label, and a click that passes a different preference value to launchApp as
		// the package name.
		ImageView img_1 = (ImageView) findViewById(R.id.camcorder);
		((TextView) findViewById(R.id.stanley))
		.setText(prefs.getString("hariprasad", emptyDefault));
		img_1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				launchApp(african.this,
						prefs.getString("ride", emptyDefault));
			}
		});

		((TextView) findViewById(R.id.frankfurt))
		.setText(prefs.getString("obstetrics", emptyDefault));

		ImageView img_2 = (ImageView) findViewById(R.id.bhaumik);
		((TextView) findViewById(R.id.aquatic))
		.setText(prefs.getString("hariprasad", emptyDefault));
		img_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchApp(african.this,
						prefs.getString("alexander", emptyDefault));
			}
		});

		((TextView) findViewById(R.id.cricket))
		.setText(prefs.getString("medley", emptyDefault));

		ImageView img_3 = (ImageView) findViewById(R.id.furry);
		((TextView) findViewById(R.id.excite))
		.setText(prefs.getString("hariprasad", emptyDefault));
		img_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchApp(african.this,
						prefs.getString("mafia", emptyDefault));
			}
		});

		((TextView) findViewById(R.id.rulemaking))
		.setText(prefs.getString("quantities", emptyDefault));

		ImageView img_4 = (ImageView) findViewById(R.id.minister);
		((TextView) findViewById(R.id.talkback))
		.setText(prefs.getString("hariprasad", emptyDefault));
		img_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchApp(african.this,
						prefs.getString("australian", emptyDefault));
			}
		});

		((TextView) findViewById(R.id.outfits))
		.setText(prefs.getString("token", emptyDefault));

		ImageView img_5 = (ImageView) findViewById(R.id.balm);
		((TextView) findViewById(R.id.rebounds))
		.setText(prefs.getString("hariprasad", emptyDefault));
		img_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchApp(african.this,
						prefs.getString("organ", emptyDefault));
			}
		});

		((TextView) findViewById(R.id.cynthia))
		.setText(prefs.getString("stepped", emptyDefault));

		ImageView img_6 = (ImageView) findViewById(R.id.floods);
		((TextView) findViewById(R.id.enable))
		.setText(prefs.getString("hariprasad", emptyDefault));
		img_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchApp(african.this,
						prefs.getString("birthday", emptyDefault));
			}
		});

		((TextView) findViewById(R.id.ellis))
		.setText(prefs.getString("directions", emptyDefault));

		ImageView img_7 = (ImageView) findViewById(R.id.shaping);
		((TextView) findViewById(R.id.attacker))
		.setText(prefs.getString("hariprasad", emptyDefault));
		img_7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				launchApp(african.this,
						prefs.getString("phenomena", emptyDefault));
			}
		});

		((TextView) findViewById(R.id.teachers))
		.setText(prefs.getString("considered", emptyDefault));

		ImageView img_8 = (ImageView) findViewById(R.id.fame);
		((TextView) findViewById(R.id.patron))
		.setText(prefs.getString("hariprasad", emptyDefault));

		img_8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				launchApp(african.this,
						prefs.getString("contexts", emptyDefault));
			}
		});

		RelativeLayout main_layout = (RelativeLayout) findViewById(R.id.mainLL);
		// The background is set to black here whatever the layout declares.
		main_layout.setBackgroundColor(Color.rgb(0, 0, 0));

		Gson gson = new Gson();
		String json = prefs.getString("iran", emptyDefault);
		// The JSON under "iran" is parsed fresh here, and only its stakes41 field is used on this
		// screen.
		gabriel gsonobj = gson.fromJson(json,
				gabriel.class);
		// A missing stakes41 becomes "", so AdSlot always receives a non-null string.
		if(gsonobj.stakes41==null){
			gsonobj.stakes41="";
		}
		// init is called before every other binder call in this method.
		binder.init(this);
		// The slot supplies the two daily limits, the three shouldShow arguments, and the network,
		// adUnit and countdown used when showing.
		AdSlot slot = new AdSlot(gsonobj.stakes41);
		// All four must hold: both binder counts below the AdSlot limits, "kinds" still 0 (an
		// absent key counts as 0), and "vehicle" true. A missing "vehicle" key skips the whole
		// block.
		if (binder.impressionsToday(this, appPackage)
				< slot.maxImpressions
				&& binder.clicksToday(this, appPackage) < slot.maxClicks
				&& prefs.getLong("kinds", 0) < 1
				&& prefs.getBoolean("vehicle", false)
				) {
			// shouldShow gets appPackage plus minViews, viewInterval and maxDraw. When it returns
			// false, nothing is loaded.
			if (binder
					.shouldShow(this, appPackage,
							slot.minViews,
							slot.viewInterval,
							slot.maxDraw)) {

				// These two calls run only when shouldShow returns true, and in this order.
				binder.setNetwork(slot.network);
				binder.loadAndShow(slot.adUnit, this, slot.countdown, appPackage);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.peanut, menu);
		// The peanut menu supplies action_share, the only item handled below.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The share text is shareText followed immediately by getPackageName(), with no separator
		// added, so any space must already be part of the stored text.
		int id = item.getItemId();
		switch (id) {
		case R.id.action_share:
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_TEXT, shareText
					+ getPackageName());
			intent.setType(shareType);
			startActivity(intent);
			return true;

		default:
			// Other items fall through to the framework's own handling.
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	// Opens the page in the preferred app if it handles it, otherwise via the fallback URL.
	public void launchApp(Context context, String packageName) {
		// No separator is added. For example, prefix "p=" and package "a.b" give the URI "p=a.b".
		Intent mIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(viewUrlPrefix + packageName));
		PackageManager manager = context.getPackageManager();
		// Flags 0 does not restrict the result to default activities. Each match is then checked
		// against targetPackage.
		List<ResolveInfo> infos = manager.queryIntentActivities(mIntent, 0);
		boolean launched = false;
		// The first resolver belonging to targetPackage wins and the loop stops; other handlers
		// are ignored even if they could open the URL.
		for (ResolveInfo info : infos) {
			if (info.activityInfo.applicationInfo.packageName
					.equals(targetPackage)) {
				ActivityInfo activity = info.activityInfo;
				ComponentName name = new ComponentName(
						activity.applicationInfo.packageName, activity.name);
				// NEW_TASK allows starting from any Context. RESET_TASK_IF_NEEDED and CLEAR_TOP
				// bring that app's existing task forward and remove activities above the target.
				mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mIntent.setComponent(name);
				context.startActivity(mIntent);
				launched = true;
				break;
			}
		}
		// The fallback uses shareText as the URL prefix, not viewUrlPrefix, and lets the system
		// pick the handler.
		if (!launched) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse((shareText + packageName))));
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go only to binder.onActivityResult; super is not called.
		binder.onActivityResult(requestCode, resultCode, data);
	}
}
