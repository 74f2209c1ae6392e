// Stand-in for the Kuaishou ad SDK's banner: getView gives the placeholder ("快手 横幅", 60dp high)
// with a "×" label; it reports onAdShow once on screen, onAdClicked on a tap, onAdClose on the label.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.ads.AdPlaceholder;

public class KsBannerAd extends KsAdBase {

    public interface BannerAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClose();

        void onAdShowError(int code, String msg);
    }

    /**
     * The play config is ignored here, since the placeholder has no video, unlike the real SDK,
     * which applies it.
     */
    public View getView(Context context, BannerAdInteractionListener listener, KsAdVideoPlayConfig config) {
        FrameLayout frame = new FrameLayout(context);
        TextView creative = KsPlaceholder.creative(context, "横幅");
        creative.setOnClickListener(v -> listener.onAdClicked());
        frame.addView(creative, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AdPlaceholder.dp(context, 60)));
        TextView close = AdPlaceholder.label(context, "×");
        close.setOnClickListener(v -> {
            if (frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            listener.onAdClose();
        });
        frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return KsPlaceholder.onFirstAttach(frame, listener::onAdShow);
    }
}
