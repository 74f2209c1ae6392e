// Part of the Octopus ad SDK stand-in (not an SDK class): its placeholder ads, on the shared
// standin.ads.AdPlaceholder with Octopus's error codes and the word "Octopus".
//
// Fill rule: a request whose slot id is empty fails with ERROR_EMPTY_ID, one whose id contains
// "fail" (any case) fails with ERROR_NO_FILL; any other id is filled with a placeholder, one solid
// shape reading "Octopus <kind>". Listener calls are posted to the main thread, as an SDK that
// loads in the background delivers them.
package com.octopus.ad;

import android.content.Context;
import android.widget.TextView;

import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;

import standin.ads.AdPlaceholder;

final class OctopusPlaceholder {
    static final int ERROR_EMPTY_ID = 80001;
    static final int ERROR_NO_FILL = 80002;
    /** The placeholder's price (cents), reported to bidding. */
    static final int PRICE = 100;

    private OctopusPlaceholder() {
    }

    /** 0 when the slot is filled, else the load error code. */
    static int check(String slotId) {
        switch (AdPlaceholder.check(slotId)) {
            case AdPlaceholder.EMPTY_ID:
                return ERROR_EMPTY_ID;
            case AdPlaceholder.NO_FILL:
                return ERROR_NO_FILL;
            default:
                return 0;
        }
    }

    static TextView creative(Context context, String kind) {
        return AdPlaceholder.creative(context, "Octopus " + kind, 0xFF00796B);
    }

    /**
     * Answers a load on the main thread, unless the ad is destroyed by then: loaded when the slot is
     * filled, else failed with its error code.
     */
    static void load(String slotId, BooleanSupplier destroyed, Runnable loaded, IntConsumer failed) {
        AdPlaceholder.post(() -> {
            if (destroyed.getAsBoolean()) {
                return;
            }
            int error = check(slotId);
            if (error != 0) {
                failed.accept(error);
            } else {
                loaded.run();
            }
        });
    }
}
