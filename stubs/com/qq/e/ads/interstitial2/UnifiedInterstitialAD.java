// Stand-in for the Tencent GDT ad SDK's interstitial (half or full screen). loadAD() and
// loadFullScreenAD() follow GdtPlaceholder's fill rule (onADReceive, onVideoCached, onRenderSuccess;
// or onNoAD); show(activity) / showFullScreenAD(activity) open a dialog holding the placeholder and
// a "关闭" label and report onADOpened and onADExposure; tapping the placeholder reports onADClicked;
// the label (or back) closes it and reports onADClosed once, after the reward (if a reward listener
// is set) of a full-screen ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.GdtPlaceholder;

import java.util.HashMap;

import standin.ads.AdPlaceholder;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String codeId;
    private final UnifiedInterstitialADListener listener;
    private ADRewardListener rewardListener;
    private boolean fullScreen;
    private boolean loaded;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String codeId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.codeId = codeId;
        this.listener = listener;
    }

    /**
     * Ignored here, as the placeholder plays no video; the GDT SDK applies these settings to video
     * ads.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setRewardListener(ADRewardListener listener) {
        rewardListener = listener;
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    private void load(boolean full) {
        fullScreen = full;
        GdtPlaceholder.load(codeId, () -> destroyed, () -> {
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        }, error -> listener.onNoAD(error));
    }

    public boolean isValid() {
        return loaded && !shown && !destroyed;
    }

    /**
     * A fixed price here, whereas the GDT SDK returns the loaded ad's eCPM.
     */
    public int getECPM() {
        return GdtPlaceholder.PRICE;
    }

    /**
     * Empty here, whereas the GDT SDK reports the bidding outcome.
     */
    public void sendWinNotification(HashMap<String, Object> map) {
    }

    public void sendLossNotification(HashMap<String, Object> map) {
    }

    public void show(Activity host) {
        showDialog(host);
    }

    public void showFullScreenAD(Activity host) {
        showDialog(host);
    }

    private void showDialog(Activity host) {
        if (!isValid()) {
            return;
        }
        shown = true;
        Activity owner = host != null ? host : activity;
        dialog = AdPlaceholder.showDialog(owner,
                GdtPlaceholder.creative(owner, fullScreen ? "全屏插屏" : "插屏", 0xFFC2185B), "关闭",
                () -> {
                    if (!closed) {
                        listener.onADClicked();
                    }
                },
                () -> {
                    if (!closed) {
                        closed = true;
                        if (fullScreen && rewardListener != null) {
                            rewardListener.onReward(new HashMap<>());
                        }
                        listener.onADClosed();
                    }
                });
        listener.onADOpened();
        listener.onADExposure();
    }

    public void destroy() {
        destroyed = true;
        if (dialog != null && dialog.isShowing()) {
            closed = true;
            dialog.dismiss();
        }
    }
}
