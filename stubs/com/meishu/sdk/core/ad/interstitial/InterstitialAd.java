// Stand-in for the Meishu ad SDK's loaded interstitial. showAd(activity) opens a dialog holding the
// placeholder and a "关闭" label and reports onAdExposure; tapping the placeholder reports
// onAdClicked (and closes the ad when its slot is click-to-close); the label (or back) closes it and
// reports onAdClosed once.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;
import android.app.Dialog;

import com.meishu.sdk.core.MeishuPlaceholder;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.ResultBean;

import java.util.Map;

import standin.ads.AdPlaceholder;

public class InterstitialAd {
    private final Activity activity;
    private final boolean clickToClose;
    private InteractionListener listener;
    private Dialog dialog;
    private boolean shown;
    private boolean closed;

    InterstitialAd(Activity activity, boolean clickToClose) {
        this.activity = activity;
        this.clickToClose = clickToClose;
    }

    public ResultBean getData() {
        return new ResultBean(MeishuPlaceholder.PRICE);
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void sendWinNotification(Map<String, Object> params) {
    }

    public void sendLossNotification(Map<String, Object> params) {
    }

    public void showAd(Activity host) {
        if (shown || closed) {
            return;
        }
        shown = true;
        Activity owner = host != null ? host : activity;
        dialog = AdPlaceholder.showDialog(owner, MeishuPlaceholder.creative(owner, "插屏"), "关闭",
                () -> {
                    if (closed) {
                        return;
                    }
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    if (clickToClose) {
                        dialog.dismiss();
                    }
                },
                () -> {
                    if (!closed) {
                        closed = true;
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    }
                });
        if (listener != null) {
            listener.onAdExposure();
        }
    }

    void destroy() {
        if (dialog != null && dialog.isShowing()) {
            closed = true;
            dialog.dismiss();
        }
        closed = true;
    }
}
