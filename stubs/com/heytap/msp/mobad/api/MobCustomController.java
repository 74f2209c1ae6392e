// Stand-in for the OPPO ad SDK's privacy controller (an ad service, not rebuilt here): the app
// answers which device facts the SDK may read; by default it may read them, and supplies none.
package com.heytap.msp.mobad.api;

public abstract class MobCustomController {

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return "";
    }

    public String getMacAddress() {
        return "";
    }

    public interface LocationProvider {
        double getLatitude();

        double getLongitude();
    }
}
