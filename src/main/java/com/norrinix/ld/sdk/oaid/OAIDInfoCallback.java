package com.norrinix.ld.sdk.oaid;

/**
 * getOAID passes isSupported false with every error, using codes 101 and 104.
 */
public interface OAIDInfoCallback {

    /**
     * 获取成功回调
     *
     * @param isSupported 是否支持
     * @param oaid        oaid
     */
    void onOAIDGetComplete(boolean isSupported, String oaid);

    /**
     * 获取失败回调
     *
     * @param isSupported 是否支持
     * @param errorCode   错误码
     * @param e           异常
     */
    void onOAIDGetError(boolean isSupported, int errorCode, Exception e);
}
