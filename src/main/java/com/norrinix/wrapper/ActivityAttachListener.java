/*
 * Binds the Baidu ExpressResponse of the owning callback to the Activity that hosts the wrapper
 * layout, at the moment that layout is attached to a window; detaching does nothing.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.ActivityUtils;
import com.norrinix.ReaperLog;
import com.norrinix.loader.view.GdtFrameLayout;

/**
 * @Description: 视图挂载到窗口时，将所在Activity绑定给ExpressResponse用于交互
 */
class ActivityAttachListener implements GdtFrameLayout.AttachedToWindowListener {

    private final BaiduExpressAdCallBack outer;
    private final GdtFrameLayout layout;

    ActivityAttachListener(BaiduExpressAdCallBack outer, GdtFrameLayout layout) {
        this.outer = outer;
        this.layout = layout;
    }

    @Override
    public void onAttachedToWindow() {
        // Looked up from the layout only at attach time, when the view sits in a window; if no
        // Activity is found, binding is skipped.
        Activity activity = ActivityUtils.getActivity(layout);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView onAttachedToWindow context: " +
                        activity);

        if (activity != null) {
            outer.expressResponse.bindInteractionActivity(activity);
        }
    }

    @Override
    public void onDetachedFromWindow() {

    }

}
