package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for GroMore's render listener of a template (express) feed ad (an ad service, not
 * rebuilt here): the SDK's feed ad reports its render result, show and click to it.
 */
public interface MediationExpressRenderListener {

    void onRenderFail(android.view.View view, String msg, int code);

    void onRenderSuccess(android.view.View view, float width, float height, boolean isExpress);

    void onAdShow();

    void onAdClick();
}
