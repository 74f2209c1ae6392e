/*
 * Relays Baidu's dislike choice for an express ad to the host listener: clicking a dislike item
 * posts a DislikeTask through MainThreadPoster, while opening and closing the dislike window are
 * ignored. The reason text Baidu passes is only logged and not forwarded.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.norrinix.AdInfoCache;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeExpressAdCallBack;

/**
 * @Description: 百度信息流广告透传下游不感兴趣交互类
 */
class DislikeListenerAdapter implements ExpressResponse.ExpressDislikeListener {

    final NativeExpressAdLoadListener outer;
    final NativeExpressAdCallBack back;
    final AdInfoCache requestInfo;

    DislikeListenerAdapter(NativeExpressAdLoadListener outer,
                           NativeExpressAdCallBack back,
                           AdInfoCache requestInfo) {
        this.outer = outer;
        this.back = back;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onDislikeWindowShow() {
        // Do nothing here.
    }

    @Override
    public void onDislikeItemClick(String msg) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd nativeExpressAdCallBack#onDislikeItemClick msg: " + msg);
        // Checked at posting time; with no host listener the choice is logged with its UUID and
        // dropped.
        if (outer.listener != null) {
            MainThreadPoster.postTask(new DislikeTask(this));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                    "requestExpressFeedAd onDislikeItemClick listener is null, not reaper_callback" +
                            " onDislike. uuid: " + requestInfo.getUuid());
        }
    }

    @Override
    public void onDislikeWindowClose() {
        // Do nothing here.
    }

}
