// Stand-in for the Tencent GDT ad SDK's template (express) native ad view. render() fills it with
// the placeholder ("广点通 模板信息流", 120dp tall) and a "×" label and reports onRenderSuccess; once
// on screen it reports onADExposure; a tap on the placeholder reports onADClicked; the label reports
// onADClosed.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.GdtPlaceholder;

import java.util.HashMap;

import standin.ads.AdPlaceholder;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean rendered;
    private boolean exposed;
    private boolean destroyed;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getAdPatternType() {
                return 1;
            }

            @Override
            public String getDesc() {
                return "广点通的占位广告";
            }

            @Override
            public String getTitle() {
                return "广点通 模板信息流";
            }
        };
    }

    public void render() {
        AdPlaceholder.post(() -> {
            if (destroyed) {
                listener.onRenderFail(this);
                return;
            }
            removeAllViews();
            TextView creative = GdtPlaceholder.creative(getContext(), "模板信息流", 0xFFEF6C00);
            creative.setOnClickListener(v -> listener.onADClicked(this));
            int height = Math.round(120 * getResources().getDisplayMetrics().density);
            addView(creative, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            TextView close = AdPlaceholder.label(getContext(), "×");
            close.setOnClickListener(v -> listener.onADClosed(this));
            addView(close, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            rendered = true;
            listener.onRenderSuccess(this);
            if (isAttachedToWindow()) {
                onAttachedToWindow();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rendered && !exposed && !destroyed) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    /**
     * A fixed price for every view here; the SDK reports the price bid for that ad.
     */
    public int getECPM() {
        return GdtPlaceholder.PRICE;
    }

    public boolean isValid() {
        return !destroyed;
    }

    /**
     * This and the next method report nothing here, unlike the SDK, which sends the bidding result
     * on.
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
