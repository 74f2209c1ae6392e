package com.norrinix;

import android.app.Activity;

public interface AdRequestListener {
    /**
     * Passes an activity together with the callbacks object tied to it.
     */
    void handleActivity(Activity activity, AdRequestCallbacks callback);

    /**
     * A wrapper's loaded result: its ad (AdInfoCache), its ads (a List) or its callbacks
     * (AdRequestCallbacks).
     */
    void onResult(Activity activity, Object result);
}
