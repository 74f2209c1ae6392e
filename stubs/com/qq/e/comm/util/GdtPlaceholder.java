// Part of the Tencent GDT ad SDK stand-in (not an SDK class): its placeholder ads, on the shared
// standin.ads.AdPlaceholder with GDT's error codes and the word "广点通".
//
// Fill rule: a request whose code id is empty fails with ERROR_EMPTY_ID, one whose id contains
// "fail" (any case) fails with ERROR_NO_FILL; any other id is filled with a placeholder, one solid
// shape reading "广点通 <kind>". Listener calls are posted to the main thread, as an SDK that loads
// in the background delivers them.
package com.qq.e.comm.util;

import android.content.Context;
import android.widget.TextView;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import standin.ads.AdPlaceholder;

public final class GdtPlaceholder {
    public static final int ERROR_EMPTY_ID = 4001;
    public static final int ERROR_NO_FILL = 5004;
    /** The placeholder's price (cents), reported to bidding. */
    public static final int PRICE = 100;

    private GdtPlaceholder() {
    }

    /** null when the code id is filled, else the load error. */
    public static AdError check(String codeId) {
        switch (AdPlaceholder.check(codeId)) {
            case AdPlaceholder.EMPTY_ID:
                return new AdError(ERROR_EMPTY_ID, "code id is empty");
            case AdPlaceholder.NO_FILL:
                return new AdError(ERROR_NO_FILL, "no ad for " + codeId);
            default:
                return null;
        }
    }

    public static TextView creative(Context context, String kind, int color) {
        return AdPlaceholder.creative(context, "广点通 " + kind, color);
    }

    /**
     * Answers a load on the main thread, unless the ad is destroyed by then: loaded when the code id
     * is filled, else failed with its error.
     */
    public static void load(String codeId, BooleanSupplier destroyed, Runnable loaded, Consumer<AdError> failed) {
        AdPlaceholder.post(() -> {
            if (destroyed.getAsBoolean()) {
                return;
            }
            AdError error = check(codeId);
            if (error != null) {
                failed.accept(error);
            } else {
                loaded.run();
            }
        });
    }
}
