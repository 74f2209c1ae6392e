// Stand-in for the Meishu ad SDK's splash loader. loadAd() follows MeishuPlaceholder's fill rule
// (onAdReady with the splash ad, or onAdError). The ad's showAd(container) puts the placeholder with
// a "跳过 N" label into the container and reports onAdPresent and onAdExposure; onAdTick reports the
// countdown each second; tapping the placeholder reports onAdClicked; the skip label reports onAdSkip,
// the countdown's end onAdTimeOver, and either takes the ad out of the container and reports
// onAdClosed once.
package com.meishu.sdk.core.ad.splash;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meishu.sdk.core.MeishuPlaceholder;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.ResultBean;

import java.util.Map;

import standin.ads.AdPlaceholder;

public class SplashAdLoader {
    static final int COUNTDOWN_SECONDS = 3;

    private final Activity activity;
    private final MsAdSlot slot;
    private final SplashAdEventListener listener;

    /**
     * timeoutMillis is ignored in this stub, so a load never fails for taking too long, whereas
     * the Meishu SDK uses it to bound the splash load.
     */
    public SplashAdLoader(Activity activity, MsAdSlot slot, SplashAdEventListener listener, int timeoutMillis) {
        this.activity = activity;
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        MeishuPlaceholder.load(slot, () -> false, () -> listener.onAdReady(new PlaceholderSplashAd()),
                error -> listener.onAdError(error));
    }

    private class PlaceholderSplashAd implements ISplashAd {
        private InteractionListener interactionListener;
        private ViewGroup container;
        private FrameLayout adView;
        private TextView skip;
        private int secondsLeft;
        private boolean shown;
        private boolean closed;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                secondsLeft--;
                if (secondsLeft <= 0) {
                    listener.onAdTimeOver(PlaceholderSplashAd.this);
                    close();
                    return;
                }
                skip.setText("跳过 " + secondsLeft);
                listener.onAdTick(secondsLeft * 1000L);
                AdPlaceholder.postDelayed(this, 1000);
            }
        };

        @Override
        public ResultBean getData() {
            return new ResultBean(MeishuPlaceholder.PRICE);
        }

        @Override
        public void setInteractionListener(InteractionListener listener) {
            interactionListener = listener;
        }

        @Override
        public void showAd(ViewGroup container) {
            if (shown || container == null) {
                return;
            }
            shown = true;
            this.container = container;
            adView = new FrameLayout(activity);
            TextView creative = MeishuPlaceholder.creative(activity, "开屏");
            creative.setOnClickListener(v -> {
                if (!closed && interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            });
            adView.addView(creative, new FrameLayout.LayoutParams(-1, -1));
            secondsLeft = COUNTDOWN_SECONDS;
            skip = AdPlaceholder.label(activity, "跳过 " + secondsLeft);
            skip.setOnClickListener(v -> {
                if (!closed) {
                    listener.onAdSkip(this);
                    close();
                }
            });
            adView.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            container.addView(adView, new ViewGroup.LayoutParams(-1, -1));
            listener.onAdPresent(this);
            if (interactionListener != null) {
                interactionListener.onAdExposure();
            }
            AdPlaceholder.postDelayed(tick, 1000);
        }

        private void close() {
            if (closed) {
                return;
            }
            closed = true;
            AdPlaceholder.cancel(tick);
            container.removeView(adView);
            if (interactionListener != null) {
                interactionListener.onAdClosed();
            }
        }

        /**
         * Win and loss notices do nothing in this stub, whereas the Meishu SDK passes bidding
         * results back to its ad service.
         */
        @Override
        public void sendWinNotification(Map<String, Object> params) {
        }

        @Override
        public void sendLossNotification(Map<String, Object> params) {
        }
    }
}
