// Stand-in for the Octopus ad SDK's splash ad. The constructor starts the load (fill rule in
// OctopusPlaceholder): onAdLoaded and onAdCacheLoaded(true), or onAdFailedToLoad. showAd() puts the
// placeholder with a "跳过 N" label into the container and reports onAdShown; onAdTick reports the
// countdown each second; tapping the placeholder reports onAdClicked; the countdown's end or the
// skip label closes it (taken out of the container, onAdClosed once). destroy() stops it silently.
package com.octopus.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.ads.AdPlaceholder;

public class SplashAd {
    static final int COUNTDOWN_SECONDS = 3;

    private final Activity activity;
    private final ViewGroup container;
    private final SplashAdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;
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

    public SplashAd(Activity activity, final String slotId, ViewGroup container, SplashAdListener listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        OctopusPlaceholder.load(slotId, () -> destroyed, () -> {
            loaded = true;
            this.listener.onAdLoaded();
            this.listener.onAdCacheLoaded(true);
        }, error -> this.listener.onAdFailedToLoad(error));
    }

    public void openAdInNativeBrowser(boolean nativeBrowser) {
    }

    public boolean isLoaded() {
        return loaded && !destroyed;
    }

    public boolean isValid() {
        return isLoaded() && !shown;
    }

    public int getPrice() {
        return OctopusPlaceholder.PRICE;
    }

    public void sendWinNotice(int price) {
    }

    public void sendLossNotice(int price, String reason, String winner) {
    }

    public void showAd() {
        if (!isValid() || container == null) {
            return;
        }
        shown = true;
        adView = new FrameLayout(activity);
        TextView creative = OctopusPlaceholder.creative(activity, "开屏");
        creative.setOnClickListener(v -> {
            if (!closed && !destroyed) {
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
        if (closed || destroyed) {
            return;
        }
        closed = true;
        AdPlaceholder.cancel(tick);
        container.removeView(adView);
        listener.onAdClosed();
    }

    public void destroy() {
        destroyed = true;
        AdPlaceholder.cancel(tick);
        if (adView != null && !closed) {
            container.removeView(adView);
        }
    }
}
