/*
 * Base state for one loaded ad's callback: it keeps the cached ad record, the ad info, a caller
 * tag, and the callback and discard flags that subclasses and callers share. win and loss turn the
 * cached ad plus a price into a custom bidding event for the event tracker, and they do nothing
 * until registerAdInfo has supplied that ad. isAdValidity(int), getPrice and getUUID read the ad
 * info, so setAdInfo must come first for them to give real answers. Subclasses decide validity in
 * isAdValidity().
 */
package com.norrinix.loader.listener;

import com.norrinix.AdCustomBiddingEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AppContextHolder;
import com.norrinix.DateUtils;
import com.norrinix.EventTracker;
import com.norrinix.PricePostbackConfig;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;

public abstract class AdCallBack {

    public static final String TAG = "AdCallBack";

    /**
     * Expiry windows in minutes, the unit isAdValidity(int) expects.
     */
    public static final int EXPIRE_TIME_180 = 180; // 单位： 分钟
    public static final int EXPIRE_TIME_60 = 60; // 单位： 分钟
    public static final int EXPIRE_TIME_45 = 45; // 单位： 分钟

    /**
     * Caller-owned object; this class only stores it and hands it back.
     */
    public Object mTag;
    /**
     * Set only by registerAdInfo; while it is null, win and loss log and return.
     */
    public AdInfoCache mAd;
    /**
     * Set by setAdInfo; while it is null, isAdValidity(int) returns false and getPrice returns -1,
     * and getUUID needs it to be non-null.
     */
    public AdInfoBase mAdInfo;
    // 回调标志，用于标记回调是否完成。
    public boolean mIsCallback;

    // 丢弃标志
    public boolean mIsDiscard;

    /**
     * 判断此广告是否合法，需要子类实现。
     *
     * @return 返回 {@code true}为此广告合法。
     * @see AdCallBack#isAdValidity(int)
     */
    public abstract boolean isAdValidity();

    public AdInfoCache getAd() {
        return mAd;
    }

    //<-----bidding start----->//

    /**
     * 竞胜
     *
     * @param secondPrice 第二名价格
     */
    public void win(int secondPrice) {
        // Reads through getAd() rather than the field, so a subclass that overrides getAd()
        // decides which ad is reported.
        AdInfoCache ad = getAd();
        ReaperLog.debugWithTag(TAG, "win secondPrice: " + secondPrice + ", ad: " + ad);
        if (ad == null) {
            return;
        }

        AdCustomBiddingEvent customBiddingEvent = new AdCustomBiddingEvent(ad);
        // The second-place price becomes the event's custom price; loss puts the winner's price in
        // the same slot instead.
        customBiddingEvent.setCustomPrice(secondPrice);
        EventTracker.getInstance()
                .trackAdCustomBidding(AppContextHolder.getInstance().getContext(), customBiddingEvent);
    }

    /**
     * 竞败
     *
     * @param price 胜出者价格
     */
    public void loss(int price) {
        AdInfoCache ad = getAd();
        ReaperLog.debugWithTag(TAG, "loss price: " + price + ", ad: " + ad);
        if (ad == null) {
            return;
        }

        AdCustomBiddingEvent customBiddingEvent = new AdCustomBiddingEvent(ad);
        customBiddingEvent.setCustomPrice(price);
        customBiddingEvent.setLossReason("");
        EventTracker.getInstance()
                .trackAdCustomBidding(AppContextHolder.getInstance().getContext(), customBiddingEvent);
    }
    //<-----bidding end----->//

    /**
     * 判断广告是否过期。
     *
     * @param minute 过期的分钟数
     * @return {@code true}表示没有过期，否则已经过期。
     */
    public boolean isAdValidity(int minute) {
        // Starts false, so a callback with no ad info counts as expired.
        boolean isValidity = false;
        if (mAdInfo != null) {
            long constructTime = mAdInfo.getConstructTime();
            // Compares age in milliseconds with the window; minute is multiplied as an int, so it
            // must be at most 35,791 to fit. Example: 45 gives 2,700,000 ms, so an ad built 50
            // minutes (3,000,000 ms) ago is reported as expired.
            isValidity = (System.currentTimeMillis() - constructTime < minute * 60 * 1000);
            ReaperLog.debugWithTag(TAG,
                    "isAdValidity isValidity: " + isValidity
                            + ", expireTime: " + minute + "min"
                            + ", AdConstructTime: " + DateUtils.formatTimestamp(constructTime)
                            + ", uuid: " + mAdInfo.getUuid()
                            + ", title: " + mAdInfo.getTitle()
                            + ", desc: " + mAdInfo.getDesc());
        }
        return isValidity;
    }

    public void setAdInfo(AdInfoBase adInfo) {
        mAdInfo = adInfo;
    }

    /**
     * 获取广告信息
     *
     * @return 广告信息
     */
    public AdInfoBase getAdInfo() {
        return mAdInfo;
    }

    /**
     * 获取广告的UUID
     *
     * @return 返回广告的UUID
     */
    public String getUUID() {
        return mAdInfo.getUuid();
    }

    public void registerAdInfo(AdInfoCache ad) {
        // Links both ways: the cached ad gets this callback, then mAd is set so win and loss have
        // an ad to report.
        ad.setAdCallBack(this);

        mAd = ad;
    }

    /**
     * 价格上报相关获取价格接口。
     *
     * @return 价格值。-1 表示不上报。
     */
    public int getPrice() {
        // With postback off, the price logic is skipped and -1 is returned.
        boolean isPricePostback = PricePostbackConfig.getInstance().isPricePostback();
        int biddingPrice = -1;
        if (isPricePostback) {
            AdInfoBase adInfo = getAdInfo();
            if (adInfo != null) {
                int originalPrice = adInfo.getBiddingPrice();
                int biddingFloorPrice = adInfo.getBiddingFloorPrice();
                // backPercent only feeds the log line; the reported value comes from
                // calcBackPrice.
                int backPercent = PricePostbackConfig.getInstance().getBackPercent();

                // 如果有最低价，上报原价，否则上报算好的值。
                biddingPrice = (biddingFloorPrice > 0)
                        ? originalPrice
                        : PricePostbackConfig.getInstance().calcBackPrice(originalPrice);
                ReaperLog.debugWithTag(TAG, "getPrice price: " + biddingPrice
                        + ", biddingPrice: " + originalPrice
                        + ", backPercent: " + backPercent
                        + ", biddingFloorPrice: " + biddingFloorPrice
                        + ", adInfo: " + adInfo);
            } else {
                // Without ad info the price stays -1, meaning nothing is reported.
                ReaperLog.debugWithTag(TAG, "getPrice adInfo: " + null);
            }
        }
        ReaperLog.debugWithTag(TAG, "getPrice biddingPrice: " + biddingPrice + ", isPricePostback: "
                + isPricePostback);
        return biddingPrice;
    }

    /**
     * 设置介入project的tag
     * @param tag 用于标记广告
     */
    public void setTag(Object tag) {
        mTag = tag;
    }

    /**
     * 获取介入project的tag
     * @return 返回此标记的对象
     */
    public Object getTag() {
        return mTag;
    }

    /**
     * 设置当前广告回调结束。
     */
    public void setCallbacked() {
        // Nothing in this class clears the flag once it is set.
        mIsCallback = true;
        ReaperLog.debugWithTag(TAG, "setCallbacked. "
                + getAdInfo());
    }

    /**
     * 设置当前广告被丢弃。
     */
    public void setDiscard() {
        // Like mIsCallback, the discard flag is only ever set to true.
        mIsDiscard = true;
        ReaperLog.debugWithTag(TAG, "mIsDiscard. "
                + getAdInfo());
    }
}
