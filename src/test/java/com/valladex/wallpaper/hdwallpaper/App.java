package com.valladex.wallpaper.hdwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ThreadPoolExecutor;

/** Test helper: starts the app as a person would and reads what it stored. */
final class App {

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("basketball", 0);
    }

    /** A value of the bundled settings, as the app loaded them. */
    static String value(String key) {
        return prefs().getString(key, "");
    }

    static long count(String key) {
        return prefs().getLong(key, 0);
    }

    /** Runs what the main looper holds, waiting for work handed to background threads. */
    static void idle() {
        ThreadPoolExecutor background = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (i > 2 && background.getActiveCount() == 0 && background.getQueue().isEmpty()
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The remote settings node of the last test; the database outlives a test, so each begins without it. */
    private static DatabaseReference lastRemote;

    static infections start() {
        if (lastRemote != null && value("advisories").isEmpty()) {
            lastRemote.setValue(null);
        }
        infections activity = Robolectric.buildActivity(infections.class).setup().get();
        idle();
        lastRemote = remote();
        return activity;
    }

    static DatabaseReference remote() {
        return FirebaseDatabase.getInstance().getReference(value("advisories") + value("scorecard"));
    }

    /** The settings that the app applies, as stored. */
    static gabriel settings() {
        return new Gson().fromJson(value("iran"), gabriel.class);
    }

    /** Places settings with a newer stamp than the stored one in the remote database. */
    static void publish(gabriel settings) {
        chinatown node = new chinatown();
        node.pathfinder = count("halt") + 1;
        node.replica = settings;
        remote().setValue(node);
    }

    /** A first start, then a start that fetches the settings changed by edit from the remote database. */
    static infections startWith(java.util.function.Consumer<gabriel> edit) {
        start();
        gabriel settings = settings();
        edit.accept(settings);
        publish(settings);
        return start();
    }

    /** An ad slot string that passes every gate on the first view: network, unit and countdown. */
    static String slot(String network, String unit, long countdown) {
        return network + "," + unit + ",1,1,0,1," + (Long.parseLong(value("contracts")) + 1) + "," + countdown;
    }

    /** The activity that from started next, built and shown. */
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
