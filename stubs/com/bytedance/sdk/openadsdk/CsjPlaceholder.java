// Part of the Pangle (CSJ) ad SDK stand-in (not an SDK class): its placeholder ads, on the shared
// standin.ads.AdPlaceholder with CSJ's error codes and the word "穿山甲".
//
// Fill rule: a request whose code id is empty fails with ERROR_EMPTY_ID, one whose id contains
// "fail" (any case) fails with ERROR_NO_FILL; any other id is filled with a placeholder, one solid
// shape reading "穿山甲 <kind>". Listener calls are posted to the main thread, as an SDK that loads
// in the background delivers them.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import standin.ads.AdPlaceholder;

public final class CsjPlaceholder {
    public static final int ERROR_EMPTY_ID = 40006;
    public static final int ERROR_NO_FILL = 20001;
    /** The placeholder's price (cents), reported to bidding through the media extra. */
    public static final int PRICE = 100;

    private CsjPlaceholder() {
    }

    /** null when the slot's code id is filled, else the load error. */
    public static CSJAdError check(AdSlot slot) {
        String codeId = slot == null ? null : slot.getCodeId();
        switch (AdPlaceholder.check(codeId)) {
            case AdPlaceholder.EMPTY_ID:
                return new CSJAdError(ERROR_EMPTY_ID, "code id is empty");
            case AdPlaceholder.NO_FILL:
                return new CSJAdError(ERROR_NO_FILL, "no ad for " + codeId);
            default:
                return null;
        }
    }

    /** What every placeholder reports as its extra info: its price. */
    public static Map<String, Object> mediaExtra() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("price", PRICE);
        return extra;
    }

    public static TextView creative(Context context, String kind, int color) {
        return AdPlaceholder.creative(context, "穿山甲 " + kind, color);
    }

    /** Answers a load on the main thread: loaded when the slot's code id is filled, else failed with its error. */
    public static void load(AdSlot slot, Runnable loaded, Consumer<CSJAdError> failed) {
        AdPlaceholder.post(() -> {
            CSJAdError error = check(slot);
            if (error != null) {
                failed.accept(error);
            } else {
                loaded.run();
            }
        });
    }

    /** A frame holding the creative and, when one is given, a label at its top right. */
    public static FrameLayout frame(Context context, TextView creative, TextView label) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        if (label != null) {
            frame.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return frame;
    }

    /**
     * Posts onShow once the view is on screen (now, when it already is): posted, so that the
     * listeners the host sets right after adding the view hear it.
     */
    public static void onAttached(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            AdPlaceholder.post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                AdPlaceholder.post(onShow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
