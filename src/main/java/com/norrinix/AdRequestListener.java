package com.norrinix;

import android.app.Activity;

public interface AdRequestListener {
    /**
     * Passes an activity together with the callbacks object tied to it.
     */
    void handleActivity(Activity activity, AdRequestCallbacks callback);
}
