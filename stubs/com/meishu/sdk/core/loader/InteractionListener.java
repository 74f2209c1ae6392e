// Stand-in for the Meishu ad SDK's listener of a shown splash or interstitial (an ad service, not
// rebuilt here).
package com.meishu.sdk.core.loader;

public interface InteractionListener {
    void onAdExposure();

    void onAdClicked();

    void onAdClosed();
}
