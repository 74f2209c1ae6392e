package com.norrinix.loader.listener;

import org.json.JSONObject;

/**
 * 开屏广告监听器
 */
public interface SplashViewListener {

    /**
     * 开屏广告 ad 信息
     *
     * @param jsonObject ad 信息
     */
    void onAdInfo(JSONObject jsonObject);

    /**
     * Notify when splash ad click skip button.
     */
    void onJumpClicked();

    /**
     * Notify when splash ad clicked.
     */
    void onSplashAdClick();

    /**
     * Notify when splash ad dismissed.
     */
    void onSplashAdDismiss();

    /**
     * Notify when splash ad on failed.
     */
    void onSplashAdFailed(String error);

    /**
     * Notify when splash ad presented.
     */
    void onSplashAdPresent();

    /**
     * Notify when splash ad Show.
     */
    void onSplashAdShow();
}
