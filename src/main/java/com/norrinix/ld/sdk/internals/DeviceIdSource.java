/*
 * Contract for a pluggable device-identifier provider: it is set up with a context and
 * configuration, answers identifier requests directly or through callbacks, reports whether it is
 * supported and can be released.
 */
package com.norrinix.ld.sdk.internals;

import android.content.Context;

import com.norrinix.ld.sdk.APIInfo;
import com.norrinix.ld.sdk.APIUseCallBack;
import com.norrinix.ld.sdk.DeviceIdCallback;
import com.norrinix.ld.sdk.LDConfig;

public interface DeviceIdSource {

    void init(Context context, LDConfig config) throws Exception;

    void release() throws Exception;

    void requestId(DeviceIdCallback callback) throws Exception;

    String getOaid() throws Exception;

    String getAaid() throws Exception;

    boolean isSupported();

    void callApi(APIInfo info, APIUseCallBack callBack);

    String getVersion();

}
