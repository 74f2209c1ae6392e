// Stand-in for the Beizi ad SDK's native (self-rendered) ad listener (see NativeUnifiedAd).
package com.beizi.fusion;

public interface NativeUnifiedAdListener {
    void onAdLoaded(NativeUnifiedAdResponse response);

    void onAdFailed(int errorCode);

    void onAdShown();

    void onAdClick();
}
