// Stand-in for the Beizi ad SDK's splash ad. loadAd(width, height) follows the fill rule of
// BeiziPlaceholder (onAdLoaded, or onAdFailedToLoad); show(container) puts the placeholder with a
// "跳过 N" label into the container and reports onAdShown; onAdTick reports the countdown each
// second; tapping the placeholder reports onAdClicked; the countdown's end or the skip label closes
// it (taken out of the container, onAdClosed once).
package com.beizi.fusion;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

import standin.ads.AdPlaceholder;

public class SplashAd {
    static final int COUNTDOWN_SECONDS = 3;

    private final Activity activity;
    private final String adId;
    private final AdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean closed;
    private ViewGroup container;
    private FrameLayout adView;
    private TextView skip;
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                close();
                return;
            }
            skip.setText("跳过 " + secondsLeft);
            listener.onAdTick(secondsLeft * 1000L);
            AdPlaceholder.postDelayed(this, 1000);
        }
    };

    /** skipView: the app's own skip view, or null for the SDK's label. */
    public SplashAd(Activity activity, View skipView, String adId, AdListener listener, long timeoutMillis) {
        this.activity = activity;
        this.adId = adId;
        this.listener = listener;
    }

    public void loadAd(int widthDp, int heightDp) {
        BeiziPlaceholder.load(adId, () -> false, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, error -> listener.onAdFailedToLoad(error));
    }

    public int getECPM() {
        return loaded ? BeiziPlaceholder.PRICE : 0;
    }

    /**
     * Win and loss notices are dropped here, unlike the Beizi SDK, which passes them on for
     * bidding.
     */
    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }

    /** The loaded ad will not be shown (it came too late): it can no longer be shown. */
    public void reportNotShow() {
        loaded = false;
    }

    public void show(ViewGroup container) {
        if (!loaded || shown || container == null) {
            return;
        }
        shown = true;
        this.container = container;
        adView = new FrameLayout(activity);
        TextView creative = BeiziPlaceholder.creative(activity, "开屏");
        creative.setOnClickListener(v -> {
            if (!closed) {
                listener.onAdClicked();
            }
        });
        adView.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        secondsLeft = COUNTDOWN_SECONDS;
        skip = AdPlaceholder.label(activity, "跳过 " + secondsLeft);
        skip.setOnClickListener(v -> close());
        adView.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        container.addView(adView, new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShown();
        AdPlaceholder.postDelayed(tick, 1000);
    }

    private void close() {
        if (closed) {
            return;
        }
        closed = true;
        AdPlaceholder.cancel(tick);
        container.removeView(adView);
        listener.onAdClosed();
    }
}
