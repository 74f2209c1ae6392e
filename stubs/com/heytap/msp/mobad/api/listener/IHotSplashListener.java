// Stand-in for the OPPO ad SDK's splash listener.
package com.heytap.msp.mobad.api.listener;

public interface IHotSplashListener {
    void onAdReady();

    void onAdFailed(int code, String msg);

    void onAdShow(String extra);

    void onAdClick();

    void onAdDismissed();
}
