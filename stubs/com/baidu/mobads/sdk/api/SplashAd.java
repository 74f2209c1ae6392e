// Stand-in for the Baidu ad SDK's splash ad (an ad service, not rebuilt here). load() follows
// BaiduPlaceholder's fill rule (onADLoaded and onAdCacheSuccess, or onAdFailed); show(container)
// puts the placeholder ("百度 开屏") with a "跳过 N" label in the container and reports onAdPresent
// and onAdExposed; a tap on the placeholder reports onAdClick; the label reports onAdSkip, and it
// or the end of the 5 s countdown reports onAdDismissed once.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;

import standin.ads.AdPlaceholder;

public class SplashAd {
    private static final int SECONDS = 5;

    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean dismissed;
    private int left;

    /**
     * The activity and request parameters are ignored here, unlike the real SDK.
     */
    public SplashAd(Activity activity, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        BaiduPlaceholder.load(adPlaceId, () -> {
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        }, error -> listener.onAdFailed(BaiduPlaceholder.errorMessage(adPlaceId)));
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    /**
     * A fixed placeholder price once loaded, not a price the ad service quoted.
     */
    public String getECPMLevel() {
        return loaded ? BaiduPlaceholder.PRICE : "";
    }

    public void biddingSuccess(LinkedHashMap<String, Object> map, BiddingListener listener) {
        BaiduPlaceholder.answer(map, listener);
    }

    public void biddingFail(LinkedHashMap<String, Object> map, BiddingListener listener) {
        BaiduPlaceholder.answer(map, listener);
    }

    public void show(ViewGroup container) {
        if (!isReady() || container == null) {
            return;
        }
        shown = true;
        FrameLayout frame = new FrameLayout(container.getContext());
        TextView creative = BaiduPlaceholder.creative(container.getContext(), "开屏", 0xFF2E5BD8);
        creative.setOnClickListener(v -> {
            if (!dismissed) {
                listener.onAdClick();
            }
        });
        frame.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        TextView skip = AdPlaceholder.label(container.getContext(), "跳过 " + SECONDS);
        frame.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        container.removeAllViews();
        container.addView(frame, new ViewGroup.LayoutParams(-1, -1));
        left = SECONDS;
        Runnable tick = new Runnable() {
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
        skip.setOnClickListener(v -> {
            if (!dismissed) {
                AdPlaceholder.cancel(tick);
                listener.onAdSkip();
                dismiss();
            }
        });
        listener.onAdPresent();
        listener.onAdExposed();
        AdPlaceholder.postDelayed(tick, 1000L);
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            listener.onAdDismissed();
        }
    }
}
