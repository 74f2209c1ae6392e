/*
 * Both entry points delegate to the inherited confirm, so the callback runs only when it is
 * non-null and the screen is interactive; otherwise it is dropped, not queued.
 */
package com.norrinix;

import android.content.Context;

/**
 * The step an ad takes when it sends the user out of the app (to another app or the installer):
 * AppLeaveHandler's confirm, which runs the callback while the screen is on.
 */
public class AdRewardHelper extends AppLeaveHandler {

    public static void onAdLeftApplication(Context context, ConfirmCallback callback) {
        confirm(context, callback);
    }

    /** After an ad's app download has finished: the next step (the installer) as on leaving the app. */
    public static void handleDownloadFinished(Context context, ConfirmCallback callback) {
        confirm(context, callback);
    }
}
