// Stand-in for the Beizi ad SDK's privacy controller: the app answers what the SDK may read. The
// placeholder ads read nothing, so each answer is only held for the app to override.
package com.beizi.fusion;

public abstract class BeiZiCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseMacAddress() {
        return true;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isCanUseAppList() {
        return true;
    }
}
