/*
 * Receives the result of the Honor-specific OAID query started by LdOaidFetcher.requestOaid and
 * turns it into an OaidDeviceIdInfo that carries both the standard OAID and the Honor OAID. Either
 * value that comes back empty is filled from the locally cached or stored record, so a partial
 * answer does not erase a known identifier. Both outcomes end in LdOaidFetcher.saveInfo, which
 * releases every waiting callback and clears the in-flight flag. On success the usage record
 * created before the query is updated through the recordId it was given.
 */
package com.norrinix.ld.sdk.internals;

import android.text.TextUtils;

import com.norrinix.ld.sdk.DeviceIdInfo;
import com.norrinix.ld.sdk.OaidDeviceIdInfo;
import com.norrinix.ld.sdk.oaid.HonorOAIDInfoCallback;
import com.norrinix.ld.sdk.support.DeviceInfo;
import com.norrinix.ld.sdk.support.Logger;

public final class HonorOaidApiCallback implements HonorOAIDInfoCallback {
    public final DataType type;
    public final long recordId;
    public final LdOaidFetcher manager;

    public HonorOaidApiCallback(LdOaidFetcher manager,final DataType type,final long recordId) {
        this.manager = manager;
        this.type = type;
        this.recordId= recordId;
    }

    @Override
    public final void onOAIDGetComplete(boolean isSupported, String oaidStr,boolean limitTrack, String honorOAID) {


        String oaid = oaidStr;
        // The fallback covers empty as well as null; for example, oaidStr "" with a stored OAID
        // "abc" gives oaid "abc", while the usage record below still receives the original empty
        // oaidStr.
        if (TextUtils.isEmpty(oaidStr)) {
            Logger.logWarning("getOAID onGetOAIDInfoComplete oaid is null");
            DeviceIdInfo oaidInfo = LdOaidFetcher.loadInfo(manager, this.type);
            if (oaidInfo != null) {
                oaid = oaidInfo.getOAID();
            }
        }

        // The Honor OAID is only taken from local data when that data is an OaidDeviceIdInfo,
        // because the base DeviceIdInfo has no Honor field.
        if (TextUtils.isEmpty(honorOAID) ) {
            // honorOAID为空时查本地记录兜底
            DeviceIdInfo oaidInfo = LdOaidFetcher.loadInfo(manager,this.type);
            if (oaidInfo instanceof OaidDeviceIdInfo){
                honorOAID = ((OaidDeviceIdInfo) oaidInfo).getHonorOAID();
            }
        }

        OaidDeviceIdInfo apiInfo = new OaidDeviceIdInfo();
        apiInfo.OAID = oaid;
        apiInfo.isSupported = isSupported;
        apiInfo.HONOROAID = honorOAID;
        apiInfo.isLimited = false;
        // from = 2 marks the record as produced by an API answer, the same value OaidApiCallback
        // sets on its success path.
        apiInfo.from = 2;
        // Goes through notifyCallbacks: the value is cached and delivered if either identifier is
        // non-empty, and it is persisted under the OAID key in every case because it is never
        // null.
        LdOaidFetcher.saveInfo(manager,apiInfo);
        DeviceInfo.updateUseApiRecord(LdOaidFetcher.getContext(manager), LdOaidFetcher.getConfig(manager), this.recordId, oaidStr);
    }

    @Override
    public final void onOAIDGetError(boolean isSupported, int code, Exception e) {
        try {
            Logger.logDebug("callOAIDInterface call back interface onOAIDGetError is called e:" + e);
            Logger.logDebug("callOAIDInterface back cod is %d", code);
            // The message table covers only codes 101 to 104; any other code is logged without a
            // message.
            if (LdOaidFetcher.getErrorMessages(manager).containsKey(code)) {
                Logger.logDebug("callOAIDInterface back msg: %s", LdOaidFetcher.getErrorMessages(manager).get(code));
            }

            DeviceIdInfo info =  LdOaidFetcher.loadInfo(manager,this.type);
            Logger.logDebug("info:" + info);
            // Re-publishing the local info, which may be null, is what wakes the waiting callers
            // and resets isRequesting after a failed query; without it later getDeviceId calls
            // would keep queuing behind a request that never completes.
            LdOaidFetcher.saveInfo(manager,info);
        } catch (Exception e2) {
            Logger.logError("onOAIDGetError", e2);
        }

    }
}
