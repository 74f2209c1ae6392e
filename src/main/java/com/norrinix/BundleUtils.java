/*
 * Binder get and put for Bundles, where the get returns null when the bundle itself is null.
 */
package com.norrinix;

import android.os.Bundle;
import android.os.IBinder;

public class BundleUtils {

    public static IBinder getBinder(Bundle bundle, String key) {
        IBinder binder = null;

        if (bundle != null) {
            binder = bundle.getBinder(key);
        }

        return binder;
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
