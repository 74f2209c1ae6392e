package com.norrinix.ld.sdk.oaid;

/**
 * The two pairs come from separate lookups, so one can be unsupported with a null value while the
 * other succeeds.
 */
public interface HonorOAIDInfoCallback {

    /**
     * 获取成功回调
     *
     * @param isSupportedOaid oaid是否支持
     * @param oaid            oaid
     * @param isSupportedHonorOaid HonorOaid是否支持
     * @param honorOaid  honorOaid
     */
    void onOAIDGetComplete(boolean isSupportedOaid, String oaid, boolean isSupportedHonorOaid,
                           String honorOaid);

    /**
     * 获取失败回调
     *
     * @param isSupportedOaid oaid是否支持
     * @param errorCode    错误码
     * @param e            异常
     */
    void onOAIDGetError(boolean isSupportedOaid, int errorCode, Exception e);
}
