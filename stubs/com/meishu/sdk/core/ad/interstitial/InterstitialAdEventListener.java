// Stand-in for the Meishu ad SDK's interstitial load listener (an ad service, not rebuilt here).
package com.meishu.sdk.core.ad.interstitial;

import com.meishu.sdk.core.utils.AdErrorInfo;

public interface InterstitialAdEventListener {
    void onAdReady(InterstitialAd ad);

    void onAdError(AdErrorInfo errorInfo);
}
