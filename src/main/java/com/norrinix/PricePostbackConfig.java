/*
 * Holds whether bid prices are reported back and what percentage of the bid to report, loaded from
 * SettingsStore by load and shared through getInstance. With debug logging on, the getters take
 * overrides from system properties and store them in the fields.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.Device;

/**
 * 竞价广告价格回传配置类
 */
public class PricePostbackConfig {
    public static final String TAG = "ReaperBiddingConfig";

    public static final String PRICE_POSTBACK_ON = "1";  // 是
    public static final String PRICE_POSTBACK_OFF = "2";  //  否

    public String pricePostback;  // 是否价格回传
    public int backPercent;   // 回传广告价格百分比

    public static PricePostbackConfig instance;

    public static PricePostbackConfig getInstance() {
        if (instance == null) {
            instance = new PricePostbackConfig();
        }
        return instance;
    }

    public synchronized void load(Context context) {
        this.pricePostback = SettingsStore.getString(context, "price_postback", "");
        this.backPercent = SettingsStore.getInt(context, "back_percent", 0);
        ReaperLog.debugWithTag(TAG, "init. pricePostback: " + pricePostback+ " [1：是 ，2：否], backPercent: " + backPercent);
    }

    public boolean isPricePostback() {
        if (ReaperLog.debugLogEnabled) {
            // The override replaces the stored field, so the value stays in memory after debug
            // logging is switched off.
            pricePostback = Device.getSystemProperty("debug.reaper.price.postback", pricePostback);
        }
        // Only "1" enables postback; "2", an empty value or anything else gives false.
        boolean pricePostbackValue = TextUtils.equals(PRICE_POSTBACK_ON, pricePostback);
        ReaperLog.debugWithTag(TAG, "isPricePostback value: " + pricePostbackValue);
        return pricePostbackValue;
    }

    public void setPricePostback(String pricePostback) {
        this.pricePostback = pricePostback;
    }

    /**
     * 获取回传的价格，需要计算
     * @param biddingPrice   竞价广告的价格
     * @return   按回传百分比计算后的价格，百分比不大于0时返回原价
     */
    public int calcBackPrice(int biddingPrice) {
        int realBackPrice = biddingPrice;
        int curBackPercent = getBackPercent();
        if (curBackPercent > 0) {
            // Example: 80 percent of 999 is 80*999/100 = 79920/100, truncated to 799; the product
            // is taken in int arithmetic before dividing.
            realBackPrice = curBackPercent * biddingPrice / 100;
        }
        ReaperLog.debugWithTag(TAG, "getBackPercent price: " + realBackPrice
                + ", biddingPrice: " + biddingPrice + ", backPercent: " + curBackPercent + "%");
        return realBackPrice;
    }

    public void setBackPercent(int backPercent) {
        this.backPercent = backPercent;
    }

    public int getBackPercent() {
        if (ReaperLog.debugLogEnabled) {
            backPercent = Device.getSystemPropertyInt("debug.reaper.back.percent", backPercent);
        }
        return backPercent;
    }


}
