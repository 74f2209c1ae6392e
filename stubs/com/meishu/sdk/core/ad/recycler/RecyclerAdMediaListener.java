// Stand-in for the Meishu ad SDK's video listener of a native ad (an ad service, not rebuilt here).
package com.meishu.sdk.core.ad.recycler;

public interface RecyclerAdMediaListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError();
}
