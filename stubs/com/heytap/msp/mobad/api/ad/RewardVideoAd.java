// Stand-in for the OPPO ad SDK's reward video. loadAd() follows OppoPlaceholder's fill rule
// (onAdSuccess, or onAdFailed(code, msg)); showAd() opens a dialog over the app's resumed activity
// holding the placeholder ("OPPO 激励视频") and a "关闭" label and reports onVideoPlayStart; the
// placeholder "plays" 3 s, then reports onVideoPlayComplete and onReward; a tap on it reports
// onAdClick; the label (or back) closes it and reports onVideoPlayClose once.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.content.Context;

import com.heytap.msp.mobad.api.OppoPlaceholder;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;

import standin.ads.AdPlaceholder;

public class RewardVideoAd {
    private static final long PLAY_MILLIS = 3000L;

    private final Context context;
    private final String posId;
    private final IRewardVideoAdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean closed;
    private long startedAt;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        OppoPlaceholder.load(posId, () -> {
            loaded = true;
            listener.onAdSuccess();
        }, error -> listener.onAdFailed(error, OppoPlaceholder.message(error, posId)));
    }

    /**
     * Always OppoPlaceholder.PRICE here, unlike the SDK's per-ad bid price.
     */
    public int getECPM() {
        return OppoPlaceholder.PRICE;
    }

    /**
     * Empty in this stub, like both rank calls below, while the SDK passes the bid and auction
     * result on.
     */
    public void setBidECPM(int ecpm) {
    }

    public void notifyRankWin(int secondPrice) {
    }

    public void notifyRankLoss(int reason, String winner, int winPrice) {
    }

    public void showAd() {
        Activity activity = OppoPlaceholder.activity(context);
        if (!loaded || shown) {
            return;
        }
        if (activity == null) {
            listener.onVideoPlayError("no activity to show on");
            return;
        }
        shown = true;
        Runnable played = () -> {
            if (!closed) {
                listener.onVideoPlayComplete();
                listener.onReward();
            }
        };
        AdPlaceholder.showDialog(activity, OppoPlaceholder.creative(activity, "激励视频", 0xFF6A1B9A), "关闭",
                () -> {
                    if (!closed) {
                        listener.onAdClick(position());
                    }
                },
                () -> {
                    if (!closed) {
                        closed = true;
                        AdPlaceholder.cancel(played);
                        listener.onVideoPlayClose(position());
                    }
                });
        startedAt = System.currentTimeMillis();
        listener.onVideoPlayStart();
        AdPlaceholder.postDelayed(played, PLAY_MILLIS);
    }

    private long position() {
        return Math.min(System.currentTimeMillis() - startedAt, PLAY_MILLIS);
    }
}
