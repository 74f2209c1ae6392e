// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): the splash view. load follows
// HwPlaceholder's fill rule (onAdLoaded with the placeholder "华为 开屏" and a "跳过 N" label inside
// this view, or onAdFailedToLoad); once on screen it reports onAdShowed and counts down; a tap on
// the placeholder reports onAdClick; the label, or the end of the countdown, onAdDismissed once.
package com.huawei.hms.ads.splash;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwPlaceholder;

import standin.ads.AdPlaceholder;

public class SplashView extends FrameLayout {
    private static final int SECONDS = 5;

    private SplashAdDisplayListener displayListener;
    private SplashAdLoadListener loadListener;
    private TextView skip;
    private boolean shown;
    private boolean dismissed;
    private int left;
    /**
     * Kept and never read, so no audio focus is requested; the Huawei SDK uses this type as the
     * audio focus policy of a video splash ad.
     */
    private int audioFocusType;

    public SplashView(Activity activity) {
        super(activity);
    }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setAudioFocusType(int type) {
        this.audioFocusType = type;
    }

    /**
     * The orientation and param are ignored here, while the Huawei SDK uses the orientation to
     * pick the splash ad's layout.
     */
    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        this.loadListener = listener;
        HwPlaceholder.load(adId, () -> {
            TextView creative = HwPlaceholder.creative(getContext(), "开屏", 0xFFD32F2F);
            creative.setOnClickListener(v -> {
                if (!dismissed && displayListener != null) {
                    displayListener.onAdClick();
                }
            });
            addView(creative, new LayoutParams(-1, -1));
            skip = AdPlaceholder.label(getContext(), "跳过 " + SECONDS);
            skip.setOnClickListener(v -> {
                AdPlaceholder.cancel(tick);
                dismiss();
            });
            addView(skip, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            listener.onAdLoaded();
        }, code -> listener.onAdFailedToLoad(code));
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (dismissed) {
                return;
            }
            left--;
            if (left <= 0) {
                dismiss();
                return;
            }
            skip.setText("跳过 " + left);
            AdPlaceholder.postDelayed(this, 1000L);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (skip != null && !shown) {
            shown = true;
            left = SECONDS;
            if (displayListener != null) {
                displayListener.onAdShowed();
            }
            AdPlaceholder.postDelayed(tick, 1000L);
        }
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            loadListener.onAdDismissed();
        }
    }
}
