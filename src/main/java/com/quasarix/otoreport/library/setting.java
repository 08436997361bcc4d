package com.quasarix.otoreport.library;

import android.content.Context;

/**
 * The client's identity sent with every request, and the server address. serverUrl points at this
 * machine; the system property otoreport.server can point it elsewhere.
 */
public class setting {
    public static String clientKey = "otoreport-android-client";
    public static String clientName = "OtoReport";
    public static String clientCode = "OTR";
    public static String serverUrl = System.getProperty("otoreport.server", "http://127.0.0.1:8765/api");

    final Context context;

    public setting(Context context) {
        this.context = context;
    }
}
