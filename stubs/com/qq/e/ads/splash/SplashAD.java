// Stand-in for the Tencent GDT ad SDK's splash ad. fetchAdOnly() follows GdtPlaceholder's fill rule
// (onADLoaded with an expiry 30 minutes on, or onNoAD); showAd(container) puts the placeholder
// ("广点通 开屏") with a "跳过 N" label in the container and reports onADPresent and onADExposure,
// then onADTick each second; a tap on the placeholder reports onADClicked; the label, or the end of
// the countdown, reports onADDismissed once.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.GdtPlaceholder;

import java.util.Map;

import standin.ads.AdPlaceholder;

public class SplashAD {
    private static final int SECONDS = 5;

    private final Activity activity;
    private final String codeId;
    private final SplashADListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean dismissed;
    private int left;

    /**
     * The timeout is ignored here, unlike the SDK, which gives up the fetch after it; the answer
     * here is posted at once.
     */
    public SplashAD(Activity activity, String codeId, SplashADListener listener, int timeoutMillis) {
        this.activity = activity;
        this.codeId = codeId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        GdtPlaceholder.load(codeId, () -> false, () -> {
            loaded = true;
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        }, error -> listener.onNoAD(error));
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public int getECPM() {
        return GdtPlaceholder.PRICE;
    }

    /**
     * This and the next method report nothing here, unlike the SDK, which sends the bidding result
     * on.
     */
    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }

    public void showAd(ViewGroup container) {
        if (!isValid() || container == null) {
            return;
        }
        shown = true;
        FrameLayout frame = new FrameLayout(container.getContext());
        TextView creative = GdtPlaceholder.creative(container.getContext(), "开屏", 0xFF303F9F);
        creative.setOnClickListener(v -> {
            if (!dismissed) {
                listener.onADClicked();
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
                listener.onADTick(left * 1000L);
                AdPlaceholder.postDelayed(this, 1000L);
            }
        };
        skip.setOnClickListener(v -> {
            AdPlaceholder.cancel(tick);
            dismiss();
        });
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(left * 1000L);
        AdPlaceholder.postDelayed(tick, 1000L);
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            listener.onADDismissed();
        }
    }
}
