/*
 * Converts prices between renminbi and US dollars using one exchange rate, held in a lazily
 * created singleton. init loads the rate from stored preferences and uses DEFAULT_EXCHANGE_RATE
 * when none is stored; setExchangeRate replaces it. Until one of these runs, exchangeRate holds 0.
 */
package com.norrinix;

import android.content.Context;

public class PriceConverter {
    public static final String TAG = "ReaperExchangeRateConfig";

    public static final float DEFAULT_EXCHANGE_RATE = 7.1591f;

    public static PriceConverter instance;

    public float exchangeRate;

    public static PriceConverter getInstance() {
        if (instance == null) {
            instance = new PriceConverter();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        exchangeRate = ReaperPrefs.getFloat(context, "exchange_rate", DEFAULT_EXCHANGE_RATE);
        ReaperLog.debugWithTag(TAG, "init. exchangeRate: " + exchangeRate);
    }

    public float getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Cents are first turned into yuan, then divided by the rate. For example, 716 cents gives
     * 7.16 yuan, and 7.16 / 7.1591 is about 1.0001 USD.
     */
    public double rmbCentsToUsd(float priceInCents) {
        double priceYuan = priceInCents / 100f;
        double priceInUsd = priceYuan / exchangeRate;
        ReaperLog.debugWithTag(TAG, "rmbCents2USD usd: " + priceInUsd + ", rmbCents: " + priceInCents + ", rmb: " + priceYuan + ", exchangeRate: " + exchangeRate);
        return priceInUsd;
    }


    public void setExchangeRate(float exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * The result is in yuan, not cents, so it does not undo rmbCentsToUsd unless it is also
     * multiplied by 100. For example, 2 USD × 7.1591 = 14.3182 yuan.
     */
    public double usdToRmb(double priceUsd) {
        double priceRmb = exchangeRate * priceUsd;
        ReaperLog.debugWithTag(TAG, "usd2RMB rmb: " + priceRmb + ", usd: " + priceUsd + ", exchangeRate: " + exchangeRate);
        return priceRmb;
    }
}
