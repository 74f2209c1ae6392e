/*
 * Keeps one process-wide creator bound to the application context and hands out a new
 * SplashView.Builder for that context on each call.
 */
package com.norrinix.loader.view;

import android.content.Context;

/**
 * Makes the builders of the SDK's own ad views (the splash) for the app's context.
 */
public class AdViewCreator {

    public static AdViewCreator instance;

    public final Context mContext;

    public AdViewCreator(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The first caller's context is the one used; later calls ignore the context they pass.
     */
    public static synchronized AdViewCreator getInstance(Context context) {
        if (instance == null) {
            instance = new AdViewCreator(context);
        }
        return instance;
    }

    public SplashView.Builder createSplashViewBuilder() {
        return new SplashView.Builder(mContext);
    }
}
