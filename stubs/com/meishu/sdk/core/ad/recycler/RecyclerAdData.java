// Stand-in for the Meishu ad SDK's native ad data: a picture ad that opens a page (no app, no
// video, no picture file: the app's own layout shows its title). bindAdToView makes the click views
// report onAdClicked, puts a "关闭" label into the container that reports onAdClosed, and reports
// onAdExposure once the container is attached. destroy() stops its callbacks.
package com.meishu.sdk.core.ad.recycler;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meishu.sdk.core.MeishuPlaceholder;
import com.meishu.sdk.core.utils.ResultBean;

import java.util.List;
import java.util.Map;

import standin.ads.AdPlaceholder;

public class RecyclerAdData {
    /** Pattern of a single-picture ad (2 is a video); interaction of an ad that opens a page (1 is an app download). */
    static final int PATTERN_IMAGE = 1;
    static final int INTERACTION_PAGE = 2;

    private boolean destroyed;

    public String getTitle() {
        return "美数 信息流";
    }

    public String getContent() {
        return "美数 placeholder";
    }

    public String getActionText() {
        return "查看";
    }

    public String getIconUrl() {
        return "";
    }

    public String[] getImgUrls() {
        return new String[0];
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public int getInteractionType() {
        return INTERACTION_PAGE;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public View getMediaView() {
        return null;
    }

    public String getVideoUrl() {
        return "";
    }

    public String getAppName() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getDeveloper() {
        return "";
    }

    public String getPrivacyAgreement() {
        return "";
    }

    public String getAppIntroUrl() {
        return "";
    }

    public String getAppPremissionUrl() {
        return "";
    }

    public ResultBean getData() {
        return new ResultBean(MeishuPlaceholder.PRICE);
    }

    public void sendWinNotification(Map<String, Object> params) {
    }

    public void sendLossNotification(Map<String, Object> params) {
    }

    public void bindAdToView(Context context, ViewGroup container, List<View> clickViews,
                             final RecylcerAdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(x -> {
                    if (!destroyed) {
                        listener.onAdClicked();
                    }
                });
            }
        }
        TextView close = AdPlaceholder.label(context, "关闭");
        close.setOnClickListener(v -> {
            if (!destroyed) {
                listener.onAdClosed();
            }
        });
        container.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        if (container.isAttachedToWindow()) {
            AdPlaceholder.post(listener::onAdExposure);
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (!destroyed) {
                    listener.onAdExposure();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** A picture ad has no video to play, so no video events follow. */
    public void bindMediaView(ViewGroup mediaContainer, RecyclerAdMediaListener listener) {
    }

    public void destroy() {
        destroyed = true;
    }
}
