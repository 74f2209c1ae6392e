/*
 * Static screen-state checks through system services, plus confirm, which calls the callback at
 * once on the caller's thread only if it is non-null and the device is interactive.
 */
package com.norrinix;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * Leaving the app for another one (the package installer): the step runs while the screen is on,
 * which is when the user can see it.
 */
public class AppLeaveHandler {

    public interface ConfirmCallback {
        void success();
    }

    public static void confirm(Context context, ConfirmCallback callback) {
        if (callback != null && isScreenOn(context)) {
            callback.success();
        }
    }

    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // With no PowerManager the screen counts as on, so confirm still runs the callback; the
        // lock check treats a missing service as unlocked.
        return pm == null || pm.isInteractive();
    }

    /** True while the keyguard (lock screen) is showing. */
    public static boolean isScreenLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }
}
