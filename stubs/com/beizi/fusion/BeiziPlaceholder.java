// Part of the Beizi ad SDK stand-in (not an SDK class): its placeholder ads, on the shared
// standin.ads.AdPlaceholder with Beizi's error codes and the word "倍孜".
//
// Fill rule: a request whose ad id is empty fails with ERROR_EMPTY_ID, one whose id contains
// "fail" (any case) fails with ERROR_NO_FILL; any other id is filled with a placeholder, one solid
// shape reading "倍孜 <kind>". Listener calls are posted to the main thread, as an SDK that loads in
// the background delivers them.
package com.beizi.fusion;

import android.content.Context;
import android.widget.TextView;

import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;

import standin.ads.AdPlaceholder;

final class BeiziPlaceholder {
    static final int ERROR_EMPTY_ID = 10001;
    static final int ERROR_NO_FILL = 10002;
    /** The placeholder's price (cents), reported to bidding as its ECPM. */
    static final int PRICE = 100;

    private BeiziPlaceholder() {
    }

    /** 0 when the ad id is filled, else the load error code. */
    static int check(String adId) {
        switch (AdPlaceholder.check(adId)) {
            case AdPlaceholder.EMPTY_ID:
                return ERROR_EMPTY_ID;
            case AdPlaceholder.NO_FILL:
                return ERROR_NO_FILL;
            default:
                return 0;
        }
    }

    static TextView creative(Context context, String kind) {
        return AdPlaceholder.creative(context, "倍孜 " + kind, 0xFF5E35B1);
    }

    /**
     * Answers a load on the main thread, unless the ad is destroyed by then: loaded when the ad id is
     * filled, else failed with its error code.
     */
    static void load(String adId, BooleanSupplier destroyed, Runnable loaded, IntConsumer failed) {
        AdPlaceholder.post(() -> {
            if (destroyed.getAsBoolean()) {
                return;
            }
            int error = check(adId);
            if (error != 0) {
                failed.accept(error);
            } else {
                loaded.run();
            }
        });
    }
}
