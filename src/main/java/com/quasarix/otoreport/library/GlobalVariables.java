package com.quasarix.otoreport.library;

import android.app.Activity;
import android.app.Application;

/**
 * The application; screens register themselves as the current activity when they come to the front.
 */
public class GlobalVariables extends Application {
    private Activity currentActivity;

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }
}
