/*
 * Wraps a DeviceIdCallback so that it only ever receives null or an OaidDeviceIdInfo; a null
 * wrapped callback turns every call into a no-op.
 */
package com.norrinix.ld.sdk.internals;

import com.norrinix.ld.sdk.DeviceIdCallback;
import com.norrinix.ld.sdk.DeviceIdInfo;
import com.norrinix.ld.sdk.OaidDeviceIdInfo;

public final class DeviceIdCallbackAdapter implements DeviceIdCallback {
    public DeviceIdCallback callback;

    public DeviceIdCallbackAdapter(DeviceIdCallback callback2) {
        this.callback = callback2;
    }

    @Override // com.norrinix.ld.sdk.DeviceIdCallback
    public final void onValue(DeviceIdInfo idInfo) {
        if (idInfo == null) {
            DeviceIdCallback deviceIdCallback = this.callback;
            if (deviceIdCallback != null) {
                deviceIdCallback.onValue(null);
                return;
            }
            return;
        }
        if (idInfo instanceof OaidDeviceIdInfo) {
            DeviceIdCallback deviceIdCallback2 = this.callback;
            if (deviceIdCallback2 != null) {
                deviceIdCallback2.onValue(idInfo);
            }
        } else {
            // Any other DeviceIdInfo is copied into a new OaidDeviceIdInfo with isLimited false
            // and from 2, and the original object is not passed on.
            OaidDeviceIdInfo oaidInfo = new OaidDeviceIdInfo();
            oaidInfo.OAID = idInfo.getOAID();
            oaidInfo.isSupported = idInfo.isSupported();
            oaidInfo.isLimited = false;
            oaidInfo.from = 2;
            DeviceIdCallback deviceIdCallback3 = this.callback;
            if (deviceIdCallback3 != null) {
                deviceIdCallback3.onValue(oaidInfo);
            }
        }
    }
}
