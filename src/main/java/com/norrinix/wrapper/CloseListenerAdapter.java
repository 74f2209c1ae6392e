/*
 * Forwards Baidu's close event for an express ad to the host listener as a dislike, by posting a
 * CloseTask through MainThreadPoster; the task reads outer, back and requestInfo from this
 * adapter.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.norrinix.AdInfoCache;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeExpressAdCallBack;

/**
 * @Description: 百度信息流广告透传下游关闭交互类
 */
class CloseListenerAdapter implements ExpressResponse.ExpressCloseListener {

    final NativeExpressAdLoadListener outer;
    final NativeExpressAdCallBack back;
    final AdInfoCache requestInfo;

    CloseListenerAdapter(NativeExpressAdLoadListener outer, NativeExpressAdCallBack back,
                         AdInfoCache requestInfo) {
        this.outer = outer;
        this.back = back;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onAdClose(ExpressResponse expressResponse) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd nativeExpressAdCallBack#onAdClose");
        // The listener is checked here, at posting time; with no listener, only the UUID is logged
        // and the close is dropped.
        if (outer.listener != null) {
            MainThreadPoster.postTask(new CloseTask(this));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                    "requestExpressFeedAd onAdClose listener is null, not reaper_callback onDislike" +
                            ". uuid: " + requestInfo.getUuid());
        }
    }
}
