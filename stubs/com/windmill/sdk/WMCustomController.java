// Stand-in for the WindMill (ToBid) SDK's WMCustomController: the app's answers on which device
// data the ad SDK may read. A plain stand-in of the ad service; it reads no device data itself.
package com.windmill.sdk;

public abstract class WMCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseAppList() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }

    /** The OAID the app hands over; null lets the SDK find its own (this stand-in reads none). */
    public String getDevOaid() {
        return null;
    }
}
