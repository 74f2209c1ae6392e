// Stand-in for the OPPO ad SDK's template-native ad. loadAd(params) follows OppoPlaceholder's fill
// rule (onAdSuccess with one ad view, or onAdFailed); render() reports onRenderSuccess; the view is
// the placeholder ("OPPO 模板") with a "关闭" label, which reports onAdShow once on screen, onAdClick
// when tapped, and onAdClose when the label is tapped (the view then goes).
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.OppoPlaceholder;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdParams;

import java.util.Collections;

import standin.ads.AdPlaceholder;

public class NativeTempletAd {
    private final Context context;
    private final String posId;
    private final INativeTempletAdListener listener;

    /**
     * The params given here and to loadAd are ignored in this stub, so their fetch timeout has no
     * effect, unlike the SDK.
     */
    public NativeTempletAd(Context context, String posId, NativeAdParams params, INativeTempletAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(NativeAdParams params) {
        OppoPlaceholder.load(posId, () -> {
            listener.onAdSuccess(Collections.singletonList(new AdView()));
        }, error -> listener.onAdFailed(new NativeAdError(error, OppoPlaceholder.message(error, posId))));
    }

    private final class AdView implements INativeTempletAdView {
        private FrameLayout frame;
        private boolean shown;
        private boolean destroyed;

        @Override
        public View getAdView() {
            if (frame == null) {
                frame = new FrameLayout(context) {
                    @Override
                    protected void onAttachedToWindow() {
                        super.onAttachedToWindow();
                        if (!shown && !destroyed) {
                            shown = true;
                            listener.onAdShow(AdView.this);
                        }
                    }
                };
                int height = AdPlaceholder.dp(context, 100);
                TextView creative = OppoPlaceholder.creative(context, "模板", 0xFFE65100);
                creative.setOnClickListener(v -> {
                    if (!destroyed) {
                        listener.onAdClick(this);
                    }
                });
                frame.addView(creative, new FrameLayout.LayoutParams(-1, height));
                TextView close = AdPlaceholder.label(context, "关闭");
                close.setOnClickListener(v -> {
                    if (!destroyed) {
                        if (frame.getParent() instanceof ViewGroup) {
                            ((ViewGroup) frame.getParent()).removeView(frame);
                        }
                        listener.onAdClose(this);
                    }
                });
                frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            }
            return frame;
        }

        @Override
        public void render() {
            AdPlaceholder.post(() -> {
                if (!destroyed) {
                    listener.onRenderSuccess(this);
                }
            });
        }

        /**
         * Always OppoPlaceholder.PRICE here, unlike the SDK's per-ad bid price.
         */
        @Override
        public int getECPM() {
            return OppoPlaceholder.PRICE;
        }

        /**
         * Empty in this stub, like both rank calls below, while the SDK passes the bid and auction
         * result on.
         */
        @Override
        public void setBidECPM(int ecpm) {
        }

        @Override
        public void notifyRankWin(int secondPrice) {
        }

        @Override
        public void notifyRankLoss(int reason, String winner, int winPrice) {
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}
