// Stand-in for the Meishu ad SDK's listener of a bound native ad (an ad service, not rebuilt here;
// the name is spelt as the SDK's callers spell it).
package com.meishu.sdk.core.ad.recycler;

public interface RecylcerAdInteractionListener {
    void onAdExposure();

    void onAdClicked();

    void onAdClosed();

    void onAdRenderFailed();
}
