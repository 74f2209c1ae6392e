/*
 * Extends a support-library FileProvider and adds a check for whether the AndroidX FileProvider
 * class can be loaded at runtime, logging the result either way.
 */
package com.norrinix.provider;

import com.norrinix.ReaperLog;
import com.norrinix.thirdparty.support.v4.content.FileProvider;

/**
 * FileProvider适配工具类，适应AndroidX及三方support库。
 */
public class ReaperFileProvider extends FileProvider {
    public static final String ANDROIDX_PROVIDER_CLASS = "androidx.core.content.FileProvider";
    public static String TAG = "ReaperFileProvider";

    /**
     * 判断androidX库是否已经被接入
     */
    public static boolean isAndroidXAvailable() {
        try {
            // Loading by name needs no compile-time AndroidX dependency; any failure, including a
            // missing class, is caught as Throwable and reported as false.
            Class.forName(ANDROIDX_PROVIDER_CLASS);
            ReaperLog.errorWithTag(TAG, "Is AndroidX Library");
            return true;
        } catch (Throwable e) {
            ReaperLog.errorWithTag(TAG, e.toString());
            return false;
        }
    }

}
