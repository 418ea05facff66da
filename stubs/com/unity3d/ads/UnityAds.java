package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Unity Ads (the ad service is not rebuilt). A placement that was asked for with
 * isReady becomes ready once initialize runs, which reports it through onUnityAdsReady; show plays
 * a ready placement to the end. Callbacks are posted to the main looper, as the SDK delivers them.
 */
public class UnityAds {

    public enum FinishState {
        COMPLETED, SKIPPED, ERROR
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, SHOW_ERROR
    }

    private static final Set<String> asked = new LinkedHashSet<>();
    private static final Set<String> ready = new LinkedHashSet<>();
    private static IUnityAdsListener listener;

    public static boolean isReady(String placementId) {
        asked.add(placementId);
        return ready.contains(placementId);
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
        listener = unityAdsListener;
        for (final String placementId : asked) {
            ready.add(placementId);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onUnityAdsReady(placementId);
                }
            });
        }
    }

    public static void show(Activity activity, final String placementId) {
        final IUnityAdsListener shownTo = listener;
        if (shownTo == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (!ready.contains(placementId)) {
                    shownTo.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId);
                    return;
                }
                shownTo.onUnityAdsStart(placementId);
                shownTo.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
