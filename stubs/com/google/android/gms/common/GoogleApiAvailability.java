package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for the Play services check (a device service, not rebuilt): Play services are always
 * reported available, 0 being ConnectionResult.SUCCESS.
 */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
