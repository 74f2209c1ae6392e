/*
 * Lists the states an ad can end in, each paired with the lowercase string that value() returns.
 */
package com.norrinix.ad;

/**
 * 广告状态
 */
public enum AdStatus {
    USED("used"),           // 已使用
    CACHE("cache"),         // 已缓存
    DISCARD("discard"),     // 已丢弃
    TIMEOUT("timeout");     // 超时

    public String mStatus;

    AdStatus(String status) {
        mStatus = status;
    }

    public String value() {
        return mStatus;
    }
}
