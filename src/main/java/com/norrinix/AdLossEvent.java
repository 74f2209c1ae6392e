/*
 * Loss report for a cached ad: one constructor marks it ok, the other marks it failed and carries
 * the error code as a string.
 */
package com.norrinix;

/**
 * 上报广告 loss 事件
 */
public class AdLossEvent extends BaseReport {

    public AdLossEvent(AdInfoCache adInfo) {
        markOk();
        this.adInfo = adInfo;
    }

    public AdLossEvent(AdInfoCache adInfo, int lossErrCode) {
        markFailed(String.valueOf(lossErrCode));
        this.adInfo = adInfo;
    }
}
