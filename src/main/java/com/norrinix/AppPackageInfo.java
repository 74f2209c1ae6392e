/*
 * Describes one app by package name, version code, version name and app name, and turns it into
 * and out of a JSON object through the four KEY_ constants, so fromJson can read back what toJson
 * writes.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;
import com.norrinix.thirdparty.fastjson.JSONObject;

public class AppPackageInfo {
    public String packageName; //App包名
    public int versionCode; //App版本
    /**
     * Defaults to an empty string, so toJson writes "" rather than null when no version name was
     * set, and fromJson keeps "" when the key is absent.
     */
    public String versionName = ""; //App版本名称
    public String appName; //App名称

    public AppPackageInfo() {
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Shared by toJson and fromJson; changing one of these values stops fromJson from reading JSON
     * written under the old key.
     */
    public static final String KEY_PACKAGE_NAME = "package_name";
    public static final String KEY_VERSION_CODE = "version_code";
    public static final String KEY_VERSION_NAME = "version_name";
    public static final String KEY_APP_NAME = "app_name";

    public JSONObject toJson() {
        // All four keys are written on every call, and toString rebuilds this object each time it
        // runs.
        JSONObject jo = new ReaperJSONObject();
        jo.put(KEY_PACKAGE_NAME, packageName);
        jo.put(KEY_VERSION_CODE, versionCode);
        jo.put(KEY_VERSION_NAME, versionName);
        jo.put(KEY_APP_NAME, appName);
        return jo;
    }

    @Override
    public String toString() {
        return toJson().toJSONString();
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters, which return void.
     */
    public AppPackageInfo setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    /**
     * version_name and app_name are set only when their key exists.
     * If version_code is missing, getInteger gives null and unboxing it into int throws
     * NullPointerException.
     */
    public static AppPackageInfo fromJson(JSONObject json) {
        AppPackageInfo info = new AppPackageInfo();
        info.setPackageName(json.getString(KEY_PACKAGE_NAME));
        info.setVersionCode(json.getInteger(KEY_VERSION_CODE));
        if (json.containsKey(KEY_VERSION_NAME)) {
            info.setVersionName(json.getString(KEY_VERSION_NAME));
        }
        if (json.containsKey(KEY_APP_NAME)) {
            info.setAppName(json.getString(KEY_APP_NAME));
        }
        return info;
    }
}
