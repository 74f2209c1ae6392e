// Part of the JD ad SDK stand-in (not an SDK class): one rendered placeholder ad (splash, feed,
// banner or interstitial). load() follows JADPlaceholder's fill rule (onLoadSuccess, then
// onRenderSuccess with the placeholder RENDER_MILLIS later; or onLoadFailure). The view reports
// onExposure once on screen, onClick on a tap and onClose once from its label; a splash's label
// counts its skip time down and closes it at the end.
package com.jd.ad.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

import standin.ads.AdPlaceholder;

public class JADExpressAd {
    /** How long the placeholder takes to render after its load, as a creative's download would. */
    public static final long RENDER_MILLIS = 500;

    private final Context context;
    private final JADSlot slot;
    private final String kind;
    private final int color;
    private final int defaultHeightDp;
    private JADAdListener listener;
    private TextView creative;
    private boolean loaded;
    private boolean exposed;
    private boolean closed;
    private boolean destroyed;
    private int left;

    /**
     * defaultHeightDp: the view's height when the slot names none; -1 fills the container (splash),
     * 0 shows it in a dialog (interstitial).
     */
    public JADExpressAd(Context context, JADSlot slot, String kind, int color, int defaultHeightDp) {
        this.context = context;
        this.slot = slot;
        this.kind = kind;
        this.color = color;
        this.defaultHeightDp = defaultHeightDp;
    }

    public JADExtra getExtra() {
        return new JADExtra(loaded ? JADPlaceholder.PRICE : 0);
    }

    public void load(JADAdListener listener) {
        this.listener = listener;
        JADPlaceholder.load(slot, () -> destroyed, () -> {
            loaded = true;
            listener.onLoadSuccess();
            AdPlaceholder.postDelayed(() -> {
                if (!destroyed) {
                    listener.onRenderSuccess(defaultHeightDp < 0 ? splashView()
                            : defaultHeightDp == 0 ? dialogCreative() : bannerView());
                }
            }, RENDER_MILLIS);
        }, (code, message) -> listener.onLoadFailure(code, message));
    }

    private FrameLayout bannerView() {
        float density = context.getResources().getDisplayMetrics().density;
        float heightDp = slot.getHeight() > 0 ? slot.getHeight() : defaultHeightDp;
        return JADPlaceholder.frame(context, JADPlaceholder.creative(context, kind, color), "关闭",
                Math.round(heightDp * density), this::click, this::close, this::expose);
    }

    private FrameLayout splashView() {
        left = slot.getSkipTime();
        TextView[] skip = new TextView[1];
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (closed || destroyed) {
                    return;
                }
                left--;
                if (left <= 0) {
                    close();
                    return;
                }
                skip[0].setText("跳过 " + left);
                AdPlaceholder.postDelayed(this, 1000L);
            }
        };
        FrameLayout frame = JADPlaceholder.frame(context, JADPlaceholder.creative(context, kind, color),
                "跳过 " + left, -1, this::click, () -> {
                    AdPlaceholder.cancel(tick);
                    close();
                }, () -> {
                    expose();
                    AdPlaceholder.postDelayed(tick, 1000L);
                });
        skip[0] = (TextView) frame.getChildAt(1);
        return frame;
    }

    /** An interstitial's placeholder (defaultHeightDp 0), which show() puts in its dialog. */
    private TextView dialogCreative() {
        creative = JADPlaceholder.creative(context, kind, color);
        return creative;
    }

    /** The interstitial: a dialog over the activity holding the placeholder. */
    public void show(Activity activity) {
        if (creative == null || exposed || destroyed || activity == null) {
            return;
        }
        Dialog dialog = JADPlaceholder.showDialog(activity, creative, this::click, this::close);
        JADPlaceholder.onAttached(dialog.getWindow().getDecorView(), this::expose);
    }

    private void expose() {
        if (!exposed && !destroyed) {
            exposed = true;
            listener.onExposure();
        }
    }

    private void click() {
        if (!closed && !destroyed) {
            listener.onClick();
        }
    }

    private void close() {
        if (!closed && !destroyed) {
            closed = true;
            listener.onClose();
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
