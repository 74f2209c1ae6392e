package com.norrinix;

import android.content.Context;

/**
 * The host app's context for the SDK's parts that have none of their own; set when the SDK
 * starts.
 */
public class AppInfo2 {

    public static final AppInfo2 INSTANCE = new AppInfo2();

    public Context context;

    public static AppInfo2 getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
