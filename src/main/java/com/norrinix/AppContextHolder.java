/*
 * A process-wide holder for the application context. init stores context.getApplicationContext(),
 * so passing an activity does not keep the activity itself, and getContext returns null before
 * init.
 */
package com.norrinix;

import android.content.Context;

/**
 * The host app's context for the SDK's parts that have none of their own; set when the SDK
 * starts.
 */
public class AppContextHolder {

    public static final AppContextHolder INSTANCE = new AppContextHolder();

    public Context context;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
