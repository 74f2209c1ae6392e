/*
 * Holds one shared set of app settings for the process. init stores the ad app id and key, keeps
 * the application context, and reads the package name and version from the package info. After
 * that, the getters return those values; before init runs they return null or zero. getEncryptKey
 * puts the ClientKeyProvider value in front of the app key.
 */
package com.norrinix;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.norrinix.common.Device;

public class AppConfigProvider {
    public static final String TAG = "ReaperAppInfo";
    public static AppConfigProvider instance = null;
    public String appId;
    public String appKey;
    public String packageName;
    public int versionCode;
    public String versionName;
    public Context context;

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static AppConfigProvider getInstance() {
        if (instance == null) {
            instance = new AppConfigProvider();
        }
        return instance;
    }

    public void init(Context context, String adAppId, String adAppKey) {
        appId = adAppId;
        appKey = adAppKey;
        // Stores the application-level context instead of the passed one, so the kept reference is
        // not tied to a shorter-lived component such as an activity.
        this.context = context.getApplicationContext();
        initAppVersion(context);
    }

    public String getAppKey() {
        return appKey;
    }

    public String getEncryptKey() {
        String salt = ClientKeyProvider.getValue();
        String appKey = getAppKey();
        // The salt comes first and the app key second; only the combined length is logged, never
        // the key text.
        String encryptKey = salt + appKey;
        ReaperLog.debugWithTag(TAG, "getEncryptKey encryptKey length: " + encryptKey.length());
        return encryptKey;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public Context getContext() {
        return context;
    }

    private void initAppVersion(Context context) {
        // Any failure while reading package info is caught and logged, so init does not throw from
        // this step; fields not yet assigned keep their earlier values.
        try {
            packageName = context.getPackageName();
            PackageInfo pi = Device.getOwnPackageInfo(context);
            versionCode = pi.versionCode;
            versionName = pi.versionName;
            ReaperLog.errorWithTag(TAG, "initAppVersion. mPackageName: " + packageName
                    + ", mVersionCode: " + versionCode
                    + ", mVersionName: " + versionName);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ReaperLog.errorWithTag(TAG, "initAppVersion error. msg:" + throwable.getMessage());
        }
    }

    public String getAppId() {
        return appId;
    }
}
