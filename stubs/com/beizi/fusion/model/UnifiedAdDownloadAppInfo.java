// Stand-in for the Beizi ad SDK's app details of a download ad. The placeholder ads download
// nothing, so NativeUnifiedAdResponse hands out none; the fields are what a caller reads.
package com.beizi.fusion.model;

public class UnifiedAdDownloadAppInfo {
    public String appName;
    public String appVersion;
    public String appDeveloper;
    public String appPrivacy;
    public String appPermission;
    public String appIntro;

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppDeveloper() {
        return appDeveloper;
    }

    public String getAppPrivacy() {
        return appPrivacy;
    }

    public String getAppPermission() {
        return appPermission;
    }

    public String getAppIntro() {
        return appIntro;
    }
}
