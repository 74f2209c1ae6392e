// Stand-in for the Kuaishou ad SDK's template feed ad: getFeedView gives the placeholder
// ("快手 信息流", 120dp high) with a "×" label; it reports onAdShow once on screen, onAdClicked on a
// tap, onDislikeClicked on the label (which removes the view).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.ads.AdPlaceholder;

public class KsFeedAd extends KsAdBase {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Both play settings are ignored here, since the placeholder plays no video, unlike the real
     * SDK, which applies them to the feed video.
     */
    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public void setVideoSoundEnable(boolean on) {
    }

    public View getFeedView(Context context) {
        FrameLayout frame = new FrameLayout(context);
        TextView creative = KsPlaceholder.creative(context, "信息流");
        creative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        frame.addView(creative, new FrameLayout.LayoutParams(-1, AdPlaceholder.dp(context, 120)));
        TextView close = AdPlaceholder.label(context, "×");
        close.setOnClickListener(v -> {
            if (frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            if (listener != null) {
                listener.onDislikeClicked();
            }
        });
        frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return KsPlaceholder.onFirstAttach(frame, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }
}
