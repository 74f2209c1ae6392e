// Part of the JD ad SDK stand-in (not an SDK class): its placeholder ads, on the shared
// standin.ads.AdPlaceholder with JD's error codes and the word "京东".
//
// Fill rule: a request whose slot id is empty fails with ERROR_EMPTY_ID, one whose id contains
// "fail" (any case) fails with ERROR_NO_FILL; any other id is filled with a placeholder, one solid
// shape reading "京东 <kind>". Listener calls are posted to the main thread, as an SDK that loads in
// the background delivers them.
package com.jd.ad.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jd.ad.sdk.dl.model.JADSlot;

import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import standin.ads.AdPlaceholder;

public final class JADPlaceholder {
    public static final int ERROR_EMPTY_ID = 10001;
    public static final int ERROR_NO_FILL = 20001;
    /** The placeholder's price (cents), reported to bidding. */
    public static final int PRICE = 100;

    private JADPlaceholder() {
    }

    /** 0 when the slot id is filled, else the load error's code. */
    public static int check(String slotId) {
        switch (AdPlaceholder.check(slotId)) {
            case AdPlaceholder.EMPTY_ID:
                return ERROR_EMPTY_ID;
            case AdPlaceholder.NO_FILL:
                return ERROR_NO_FILL;
            default:
                return 0;
        }
    }

    public static String message(int code, String slotId) {
        return code == ERROR_EMPTY_ID ? "slot id is empty" : "no ad for " + slotId;
    }

    /**
     * Answers a load on the main thread, unless the ad is destroyed by then: loaded when the slot's
     * id is filled, else failed with its error's code and message.
     */
    public static void load(JADSlot slot, BooleanSupplier destroyed, Runnable loaded,
                            BiConsumer<Integer, String> failed) {
        AdPlaceholder.post(() -> {
            if (destroyed.getAsBoolean()) {
                return;
            }
            String slotId = slot == null ? null : slot.getSlotID();
            int code = check(slotId);
            if (code != 0) {
                failed.accept(code, message(code, slotId));
            } else {
                loaded.run();
            }
        });
    }

    public static TextView creative(Context context, String kind, int color) {
        return AdPlaceholder.creative(context, "京东 " + kind, color);
    }

    /**
     * The creative with a label at its top right, in a frame of the given height (px, or -1 to
     * fill): onClick runs on a tap of the creative, onLabel on a tap of the label, onAttach once
     * when the frame is first on screen.
     */
    public static FrameLayout frame(Context context, TextView creative, String labelText, int height,
                                    Runnable onClick, Runnable onLabel, Runnable onAttach) {
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
        creative.setOnClickListener(v -> onClick.run());
        frame.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        TextView label = AdPlaceholder.label(context, labelText);
        label.setOnClickListener(v -> onLabel.run());
        frame.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        onAttached(frame, onAttach);
        return frame;
    }

    /** Runs task once, when the view is first attached to a window (now if it already is). */
    public static void onAttached(View view, Runnable task) {
        if (view.isAttachedToWindow()) {
            task.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                task.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** AdPlaceholder.showDialog: the creative in a dialog with a "关闭" label. */
    public static Dialog showDialog(Activity activity, TextView creative, Runnable onClick, Runnable onClose) {
        return AdPlaceholder.showDialog(activity, creative, "关闭", onClick, onClose);
    }
}
