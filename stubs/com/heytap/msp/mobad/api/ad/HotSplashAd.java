// Stand-in for the OPPO ad SDK's splash ad. The constructor loads at once, by OppoPlaceholder's fill
// rule (onAdReady, or onAdFailed); showAd(activity) lays the placeholder ("OPPO 开屏") with a
// "跳过 N" label over the activity's content and reports onAdShow; a tap on the placeholder reports
// onAdClick; the label, or the end of the countdown, takes it away and reports onAdDismissed once.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.OppoPlaceholder;
import com.heytap.msp.mobad.api.listener.IHotSplashListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

import standin.ads.AdPlaceholder;

public class HotSplashAd {
    private static final int SECONDS = 5;

    private final IHotSplashListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean dismissed;
    private int left;

    /**
     * The params are ignored in this stub, so a fetch timeout set on them has no effect, unlike
     * the SDK.
     */
    public HotSplashAd(Activity activity, String posId, IHotSplashListener listener, SplashAdParams params) {
        this.listener = listener;
        OppoPlaceholder.load(posId, () -> {
            loaded = true;
            listener.onAdReady();
        }, error -> listener.onAdFailed(error, OppoPlaceholder.message(error, posId)));
    }

    /**
     * Always OppoPlaceholder.PRICE here, unlike the SDK, which returns the loaded ad's own bid
     * price.
     */
    public int getECPM() {
        return OppoPlaceholder.PRICE;
    }

    /**
     * This and the two rank calls below are empty in this stub, while the SDK passes the bid and
     * auction result on.
     */
    public void setBidECPM(int ecpm) {
    }

    public void notifyRankWin(int secondPrice) {
    }

    public void notifyRankLoss(int reason, String winner, int winPrice) {
    }

    public void showAd(Activity activity) {
        if (!loaded || shown || activity == null) {
            return;
        }
        shown = true;
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout frame = new FrameLayout(activity);
        frame.setClickable(true);
        TextView creative = OppoPlaceholder.creative(activity, "开屏", 0xFF2E7D32);
        creative.setOnClickListener(v -> {
            if (!dismissed) {
                listener.onAdClick();
            }
        });
        frame.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = AdPlaceholder.label(activity, "跳过 " + SECONDS);
        frame.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        content.addView(frame, new ViewGroup.LayoutParams(-1, -1));
        left = SECONDS;
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (dismissed) {
                    return;
                }
                left--;
                if (left <= 0) {
                    dismiss(content, frame);
                    return;
                }
                skip.setText("跳过 " + left);
                AdPlaceholder.postDelayed(this, 1000L);
            }
        };
        skip.setOnClickListener(v -> {
            AdPlaceholder.cancel(tick);
            dismiss(content, frame);
        });
        listener.onAdShow("");
        AdPlaceholder.postDelayed(tick, 1000L);
    }

    private void dismiss(ViewGroup content, FrameLayout frame) {
        if (!dismissed) {
            dismissed = true;
            content.removeView(frame);
            listener.onAdDismissed();
        }
    }
}
