// Stand-in for the Tencent GDT ad SDK's reward video. loadAD() follows GdtPlaceholder's fill rule
// (onADLoad and onVideoCached, or onError); showAD(activity) opens a dialog holding the placeholder
// ("广点通 激励视频") and a "关闭" label and reports onADShow and onADExpose; the "video" plays for
// PLAY_MILLIS, then onVideoComplete and onReward (with the verification data's user id and custom
// data) are reported; a tap on the placeholder reports onADClick; closing reports onADClose once.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.qq.e.comm.util.GdtPlaceholder;

import java.util.HashMap;
import java.util.Map;

import standin.ads.AdPlaceholder;

public class RewardVideoAD {
    public static final long PLAY_MILLIS = 3000L;

    private final Context context;
    private final String codeId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;
    private boolean closed;
    private Dialog dialog;

    /**
     * The volumeOn flag is ignored here, unlike the SDK, which uses it to start the video with or
     * without sound.
     */
    public RewardVideoAD(Context context, String codeId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.codeId = codeId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        GdtPlaceholder.load(codeId, () -> false, () -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        }, error -> listener.onError(error));
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public int getECPM() {
        return GdtPlaceholder.PRICE;
    }

    /**
     * This and the next method report nothing here, unlike the SDK, which sends the bidding result
     * on.
     */
    public void sendWinNotification(HashMap<String, Object> map) {
    }

    public void sendLossNotification(HashMap<String, Object> map) {
    }

    public void showAD(Activity activity) {
        if (!isValid() || activity == null) {
            return;
        }
        shown = true;
        Runnable complete = () -> {
            if (closed) {
                return;
            }
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", codeId + "-" + System.currentTimeMillis());
            if (options != null) {
                reward.put("userId", options.userId);
                reward.put("customData", options.customData);
            }
            listener.onReward(reward);
        };
        // A dialog over the caller's activity stands in for the SDK's own full-screen player.
        dialog = AdPlaceholder.showDialog(activity,
                GdtPlaceholder.creative(activity, "激励视频", 0xFF7B1FA2), "关闭",
                () -> {
                    if (!closed) {
                        listener.onADClick();
                    }
                },
                () -> {
                    if (!closed) {
                        AdPlaceholder.cancel(complete);
                        closed = true;
                        listener.onADClose();
                    }
                });
        listener.onADShow();
        listener.onADExpose();
        AdPlaceholder.postDelayed(complete, PLAY_MILLIS);
    }
}
