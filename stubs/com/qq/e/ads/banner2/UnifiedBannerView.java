// Stand-in for the Tencent GDT ad SDK's banner view. loadAD() follows GdtPlaceholder's fill rule:
// the view takes the placeholder ("广点通 横幅") with a "×" label and reports onADReceive, or onNoAD;
// once the view is on screen it reports onADExposure; a tap on the placeholder reports onADClicked;
// the label removes the view from its container and reports onADClosed.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.GdtPlaceholder;

import java.util.HashMap;

import standin.ads.AdPlaceholder;

public class UnifiedBannerView extends FrameLayout {
    private final String codeId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;
    private boolean exposed;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String codeId, UnifiedBannerADListener listener) {
        super(activity);
        this.codeId = codeId;
        this.listener = listener;
    }

    /**
     * Ignores the interval, whereas in the GDT SDK it sets how often the banner rotates.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        GdtPlaceholder.load(codeId, () -> destroyed, () -> {
            loaded = true;
            removeAllViews();
            TextView creative = GdtPlaceholder.creative(getContext(), "横幅", 0xFF00897B);
            creative.setOnClickListener(v -> listener.onADClicked());
            int height = Math.round(60 * getResources().getDisplayMetrics().density);
            addView(creative, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            TextView close = AdPlaceholder.label(getContext(), "×");
            close.setOnClickListener(v -> {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(this);
                }
                listener.onADClosed();
            });
            addView(close, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            listener.onADReceive();
        }, error -> listener.onNoAD(error));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !exposed && !destroyed) {
            exposed = true;
            listener.onADExposure();
        }
    }

    public boolean isValid() {
        return loaded && !destroyed;
    }

    /**
     * A fixed price here, whereas the GDT SDK returns the loaded ad's eCPM.
     */
    public int getECPM() {
        return GdtPlaceholder.PRICE;
    }

    /**
     * Does nothing here, whereas the GDT SDK reports the bidding outcome.
     */
    public void sendWinNotification(HashMap<String, Object> map) {
    }

    public void sendLossNotification(HashMap<String, Object> map) {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
