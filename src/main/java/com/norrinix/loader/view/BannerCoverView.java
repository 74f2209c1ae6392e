/*
 * Transparent overlay placed above a banner that swallows touches everywhere except on selected
 * child areas. bindView takes those areas from the native ad callback. onTouchEvent tests, in
 * order, the creative button, the ad source label, the function, permission and privacy links of
 * the app info view when it is an AppLinkTextProvider, and the close view. A touch that lands on a
 * visible one goes to FrameLayout's default handling; any other touch returns true, so it goes no
 * further.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.norrinix.AppLinkTextProvider;
import com.norrinix.ReaperLog;
import com.norrinix.TouchUtils;
import com.norrinix.loader.listener.NativeAdCallBack;

/**
 * 创意广告Banner层级上面的View(添加到最上层)，用来响应一些特殊的事件
 */
public class BannerCoverView extends FrameLayout {

    public static final String TAG = "BannerCoverView";
    /**
     * These four fields stay null until bindView runs, and a null field simply gives no
     * pass-through area.
     */
    public View creativeButton;
    public View appMiitInfoView; // 包含隐私政策、应用功能介绍和权限列表（或下载量）
    public View adSourceView;
    public View adCloseView;

    public BannerCoverView(Context context) {
        this(context, null);
    }

    public BannerCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A transparent background keeps the banner underneath visible while this layer still sits
        // on top for touches.
        setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
    }

    /**
     * Until this is called every field is null, so onTouchEvent consumes every touch.
     */
    public void bindView(NativeAdCallBack nativeAdCallBack) {
        this.creativeButton = nativeAdCallBack.getCreativeButton();
        this.adSourceView = nativeAdCallBack.getAdSourceView();
        this.appMiitInfoView = nativeAdCallBack.getAppMiitInfoView();
        this.adCloseView = nativeAdCallBack.getAdCloseView();
        ReaperLog.debugWithTag(TAG, "bindView creativeButton: " + creativeButton
                + ", appMiitInfoView: " + appMiitInfoView
                + ", adSourceView: " + adSourceView
                + ", adCloseView: " + adCloseView);
    }

    /**
     * Each event is hit-tested on its own, so a MOVE or UP that leaves the allowed area returns
     * true even when the DOWN began inside it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (ReaperLog.debugLogEnabled) {
            ReaperLog.debugWithTag(TAG, "onTouchEvent action: " + event.getAction());
        }

        // 返回true是为了将事件拦截掉，不将事件继续传递下去
        // 当为true时，表示已经消费了ACTION_DOWN的事件，后续的ACTION_MOVE、ACTION_UP都会传递到这里；
        // 当为false时，表示不处理ACTION_DOWN的事件，后续的ACTION_MOVE、ACTION_UP也不会传递到这里

        // 以下代码控制事件响应区域
        if (creativeButton != null && creativeButton.getVisibility() == VISIBLE
                && TouchUtils.isTouchInView(creativeButton, event, "creativeButton")) {
            // 将事件向下分发
            return super.onTouchEvent(event);
        } else if (adSourceView != null && adSourceView.getVisibility() == VISIBLE
                && TouchUtils.isTouchInView(adSourceView, event, "adSourceView")) {
            return super.onTouchEvent(event);
        }
        // instanceof is false for null, so a missing info view skips the three link checks
        // entirely.
        if (appMiitInfoView instanceof AppLinkTextProvider) {
            View functionIntroView = ((AppLinkTextProvider) appMiitInfoView).getAppFunctionTextView();
            View permissionView = ((AppLinkTextProvider) appMiitInfoView).getAppPermissionTextView();
            View privacyView = ((AppLinkTextProvider) appMiitInfoView).getAppPrivacyTextView();
            if (functionIntroView != null && functionIntroView.getVisibility() == VISIBLE
                    && TouchUtils.isTouchInView(functionIntroView, event, "appFunctionTextView")) {
                return super.onTouchEvent(event);
            } else if (permissionView != null && permissionView.getVisibility() == VISIBLE
                    && TouchUtils.isTouchInView(permissionView, event, "appPermissionTextView")) {
                return super.onTouchEvent(event);
            } else if (privacyView != null && privacyView.getVisibility() == VISIBLE
                    && TouchUtils.isTouchInView(privacyView, event, "appPrivacyTextView")) {
                return super.onTouchEvent(event);
            }
        }
        if (adCloseView != null && adCloseView.getVisibility() == VISIBLE
                && TouchUtils.isTouchInView(adCloseView, event, "adCloseView")) {
            return super.onTouchEvent(event);
        } else {
            // ignore others touch event
            return true;
        }
    }

    /**
     * Replaces the layout params with new FrameLayout params of this width and height, dropping
     * any margins or gravity set earlier.
     */
    public void setSize(int width, int height) {
        setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }
}
