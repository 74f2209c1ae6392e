// Stand-in for the Noah (Huichuan) ad SDK's splash ad. getAd loads by the fill rule of
// NoahPlaceholder: onAdLoaded with the ad, or onAdError. showSplashAd(parent) puts the placeholder
// with a "跳过 N" label into the parent and reports onAdShown; tapping the placeholder reports
// onAdClicked, the skip label onAdSkip, the countdown's end (3 s) onAdTimeOver; either takes it out
// of the parent. destroy() stops it silently.
package com.elravo.api;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elravo.replace.ISplashRewardListener;

import java.util.Map;

import standin.ads.AdPlaceholder;

public class SplashAd {
    static final int COUNTDOWN_SECONDS = 3;

    private final Activity activity;
    private final AdListener listener;
    private ViewGroup parent;
    private FrameLayout adView;
    private TextView skip;
    private int secondsLeft;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                if (close()) {
                    listener.onAdTimeOver(SplashAd.this);
                }
                return;
            }
            skip.setText("跳过 " + secondsLeft);
            AdPlaceholder.postDelayed(this, 1000);
        }
    };

    private SplashAd(Activity activity, AdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static void getAd(Activity activity, ViewGroup container, final String placementId, final AdListener listener) {
        final SplashAd ad = new SplashAd(activity, listener);
        NoahPlaceholder.load(placementId, () -> listener.onAdLoaded(ad), listener::onAdError);
    }

    public double getPrice() {
        return NoahPlaceholder.PRICE;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason) {
    }

    public void showSplashAd(ViewGroup container) {
        if (shown || destroyed || container == null) {
            return;
        }
        shown = true;
        parent = container;
        adView = new FrameLayout(activity);
        TextView creative = NoahPlaceholder.creative(activity, "开屏");
        creative.setOnClickListener(v -> {
            if (!closed && !destroyed) {
                listener.onAdClicked(this);
            }
        });
        adView.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        secondsLeft = COUNTDOWN_SECONDS;
        skip = AdPlaceholder.label(activity, "跳过 " + secondsLeft);
        skip.setOnClickListener(v -> {
            if (close()) {
                listener.onAdSkip(this);
            }
        });
        adView.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        parent.addView(adView, new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShown(this);
        AdPlaceholder.postDelayed(tick, 1000);
    }

    /** Takes the ad out of its parent; false when it was closed or destroyed already. */
    private boolean close() {
        if (closed || destroyed) {
            return false;
        }
        closed = true;
        AdPlaceholder.cancel(tick);
        parent.removeView(adView);
        return true;
    }

    public void destroy() {
        destroyed = true;
        AdPlaceholder.cancel(tick);
        if (adView != null && !closed) {
            parent.removeView(adView);
        }
    }

    public interface AdListener {
        void onAdLoaded(SplashAd splashAd);

        void onAdError(AdError adError);

        void onAdShown(SplashAd splashAd);

        void onAdClicked(SplashAd splashAd);

        void onAdTimeOver(SplashAd splashAd);

        void onAdSkip(SplashAd splashAd);

        void onAdReward(ISplashRewardListener rewardListener);

        void onSplashLpShow(boolean shown);

        void onInterceptClick(int type, Map<String, String> extra);

        void onAdExtraStat(int type, String name, Map<String, String> extra);
    }
}
