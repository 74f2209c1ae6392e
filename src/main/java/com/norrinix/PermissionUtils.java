/*
 * Checks a single storage permission against the grant result.
 */
package com.norrinix;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's runtime permissions as the SDK's storage code checks them.
 */
public class PermissionUtils {

    /** True when the app holds WRITE_EXTERNAL_STORAGE. */
    public static boolean checkWriteExternalStoragePermission(Context context) {
        // Context.checkSelfPermission is available from API 23. Any result other than
        // PERMISSION_GRANTED, including a denial, gives false.
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
