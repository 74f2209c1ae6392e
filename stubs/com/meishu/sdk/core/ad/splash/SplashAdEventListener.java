// Stand-in for the Meishu ad SDK's splash load and countdown listener (an ad service, not rebuilt
// here).
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.utils.AdErrorInfo;

public interface SplashAdEventListener {
    void onAdReady(ISplashAd ad);

    void onAdError(AdErrorInfo errorInfo);

    void onAdPresent(ISplashAd ad);

    void onAdTick(long millisUntilFinished);

    void onAdSkip(ISplashAd ad);

    void onAdTimeOver(ISplashAd ad);
}
