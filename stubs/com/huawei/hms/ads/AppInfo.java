// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): the app an app ad promotes;
// the placeholder promotes none, so nothing hands one out.
package com.huawei.hms.ads;

public class AppInfo {
    public String getAppName() {
        return "";
    }

    public String getDeveloperName() {
        return "";
    }

    public String getVersionName() {
        return "";
    }

    public String getPermissionUrl() {
        return "";
    }

    public String getPrivacyLink() {
        return "";
    }

    public String getAppDetailUrl() {
        return "";
    }

    public String getAppIconUrl() {
        return "";
    }

    public long getFileSize() {
        return 0;
    }
}
