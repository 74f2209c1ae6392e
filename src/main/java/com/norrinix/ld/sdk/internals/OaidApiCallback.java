/*
 * Receives the result of the generic OAID query started by LdOaidFetcher.requestOaid and converts
 * it into the shared device-ID state. A non-null OAID is wrapped in a new OaidDeviceIdInfo,
 * published through saveInfo and written back to the usage record identified by recordId. A null
 * result or an error republishes whatever local info exists, so queued callers are always answered
 * and the in-flight flag is cleared. Exceptions in either path are logged, not thrown back to the
 * OAID library.
 */
package com.norrinix.ld.sdk.internals;

import com.norrinix.ld.sdk.DeviceIdInfo;
import com.norrinix.ld.sdk.OaidDeviceIdInfo;
import com.norrinix.ld.sdk.oaid.OAIDInfoCallback;
import com.norrinix.ld.sdk.support.DeviceInfo;
import com.norrinix.ld.sdk.support.Logger;

public final class OaidApiCallback implements OAIDInfoCallback {
    public final DataType type;
    public final long recordId;
    public final LdOaidFetcher manager;

    public OaidApiCallback(LdOaidFetcher manager,final DataType type,final long recordId) {
        this.manager = manager;
        this.type = type;
        this.recordId= recordId;
    }

    @Override
    public final void onOAIDGetComplete(boolean isSupported, String oaidStr) {
        try {
            Logger.logDebug("callOAIDInterface call back interface onOAIDGetComplete is called");
            // Only null triggers the fallback; an empty string is treated as a real answer,
            // wrapped and saved like any other value.
            if (oaidStr == null) {
                Logger.logWarning("getOAID onGetOAIDInfoComplete oaid is null");
                DeviceIdInfo localDeviceInfo = LdOaidFetcher.loadInfo(manager,this.type);
                LdOaidFetcher.saveInfo(manager,localDeviceInfo);
            } else {
                OaidDeviceIdInfo apiInfo = new OaidDeviceIdInfo();
                apiInfo.OAID = oaidStr;
                apiInfo.isSupported = isSupported;
                apiInfo.isLimited = false;
                // from = 2 tags the info as coming from the API; isLimited is always false on this
                // path.
                apiInfo.from = 2;
                LdOaidFetcher.saveInfo(manager,apiInfo);
                // Runs after saveInfo, so if saving throws, the usage record keeps the empty value
                // inserted by requestOaid.
                DeviceInfo.updateUseApiRecord(LdOaidFetcher.getContext(manager), LdOaidFetcher.getConfig(manager), this.recordId, oaidStr);
            }
        } catch (Exception e) {
            Logger.logError("onGetOAIDInfoComplete", e);
        }

    }

    @Override
    public final void onOAIDGetError(boolean isSupported, int code, Exception e) {
        try {
            Logger.logDebug("callOAIDInterface call back interface onOAIDGetError is called e:" + e);
            Logger.logDebug("callOAIDInterface back cod is %d", code);
            if (LdOaidFetcher.getErrorMessages(manager).containsKey(code)) {
                Logger.logDebug("callOAIDInterface back msg: %s", LdOaidFetcher.getErrorMessages(manager).get(code));
            }

            // Passing the local info, even when null, through saveInfo is what resets isRequesting
            // and releases the waiting callbacks after a failure.
            DeviceIdInfo info = LdOaidFetcher.loadInfo(manager,type);
            Logger.logDebug("info:" + info);
            LdOaidFetcher.saveInfo(manager,info);
        } catch (Exception e2) {
            Logger.logError("onOAIDGetError", e2);
        }

    }
}
