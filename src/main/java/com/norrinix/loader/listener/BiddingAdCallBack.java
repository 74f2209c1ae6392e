/*
 * Bidding layer of the callback chain. It defines three bid type codes and provides default win
 * and loss notification methods that only log their arguments and send nothing, so subclasses that
 * support result notification must override them.
 */
package com.norrinix.loader.listener;

import com.norrinix.AdInfoCache;
import com.norrinix.ReaperLog;

public abstract class BiddingAdCallBack extends AdCallBack {


    public static final String TAG = "BiddingAdCallBack";

    /**
     * Bid type codes 0, 1 and 2; no code in this class reads them.
     */
    public static final int BID_TYPE_OTHER = 0;
    public static final int BID_TYPE_LEVEL = 1;
    public static final int BID_TYPE_BIDDING = 2;


    /**
     * 发送竞胜通知，默认不支持，需要时由子类重写。
     *
     * @param price        胜出者出价
     * @param secondPrice  第二名的价格
     * @param secondDsp    第二名的Dsp
     * @param secondBidType 第二名的bidType
     * @param secondContentType 第二名的内容类型
     */
    public void sendWinNotification(int price, int secondPrice, String secondDsp,
                                    int secondBidType, int secondContentType) {
        ReaperLog.debugWithTag(TAG, "sendWinNotification not support. "
                + "price: " + price
                + ", secondPrice: " + secondPrice
                + ", secondDsp: " + secondDsp
                + ", secondBidType: " + secondBidType
                + ", secondContentType: " + secondContentType);
    }

    /**
     * 发送竞败通知，默认不支持，需要时由子类重写。
     *
     * @param price    为胜出者出价
     * @param lossReason 为竞败原因
     * @param adnId    为胜出者adnId
     */
    public void sendLossNotification(AdInfoCache ad, int price, int lossReason, String adnId) {
        // The ad argument is neither logged nor used by this default.
        ReaperLog.debugWithTag(TAG, "sendLossNotification not support. "
                + "price: " + price
                + ", reason: " + lossReason
                + ", adnId: " + adnId);
    }
}
