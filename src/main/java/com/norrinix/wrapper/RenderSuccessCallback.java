/*
 * Task posted through MainThreadPoster that tells the interstitial listener rendering succeeded,
 * passing the stored callback, then logs the uuid. renderView posts it when the ad is ready or
 * retries are enabled.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

public class RenderSuccessCallback implements MainThreadPoster.MainThreadTask {
    public final InteractionAdCallBackImpl callBackImpl;
    /**
     * The object handed to onRenderSuccess; renderView passes the same instance as callBackImpl.
     */
    public final InteractionExpressAdCallBack callBack;

    public RenderSuccessCallback(InteractionAdCallBackImpl callBackImpl, InteractionExpressAdCallBack callBack) {
        this.callBackImpl = callBackImpl;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        callBackImpl.interstitialListener.listener.onRenderSuccess(callBack);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback onRenderSuccess. uuid: "
        + callBackImpl.interstitialListener.info.getUuid());
    }
}
