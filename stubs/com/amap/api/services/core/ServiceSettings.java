// Stand-in for the AMap SDK class com.amap.api.services.core.ServiceSettings: the search services'
// global settings. The privacy-consent calls are recorded; the stand-in does not refuse without them.
package com.amap.api.services.core;

import android.content.Context;

public final class ServiceSettings {
    private static volatile boolean privacyShow;
    private static volatile boolean privacyAgree;
    private static final ServiceSettings INSTANCE = new ServiceSettings();
    /**
     * The stub only stores the key and timeouts, while the SDK applies them to its network
     * requests.
     */
    private String apiKey;
    private int connectionTimeOut = 20000;
    private int soTimeOut = 20000;

    private ServiceSettings() {
    }

    public static ServiceSettings getInstance() {
        return INSTANCE;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShow = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }

    public static boolean isPrivacyShown() {
        return privacyShow;
    }

    public static boolean isPrivacyAgreed() {
        return privacyAgree;
    }

    public void setApiKey(String key) {
        apiKey = key;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setConnectionTimeOut(int timeOut) {
        connectionTimeOut = timeOut;
    }

    public int getConnectionTimeOut() {
        return connectionTimeOut;
    }

    public void setSoTimeOut(int timeOut) {
        soTimeOut = timeOut;
    }

    public int getSoTimeOut() {
        return soTimeOut;
    }
}
