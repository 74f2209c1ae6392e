// Part of the Noah (Huichuan) ad SDK stand-in (not an SDK class): its placeholder ads, on the shared
// standin.ads.AdPlaceholder with the stand-in's own error codes and the word "Noah".
//
// Fill rule: a request whose placement id is empty fails with ERROR_EMPTY_ID, one whose id contains
// "fail" (any case) with ERROR_NO_FILL; any other id is filled with a placeholder, one solid shape
// reading "Noah <kind>". Listener calls are posted to the main thread, as an SDK that loads in the
// background delivers them.
package com.elravo.api;

import android.content.Context;
import android.widget.TextView;

import standin.ads.AdPlaceholder;

final class NoahPlaceholder {
    static final int ERROR_EMPTY_ID = 4001;
    static final int ERROR_NO_FILL = 4002;
    /** The placeholder's price (cents), reported to bidding. */
    static final double PRICE = 100;
    static final int COLOR = 0xFF6D4C41;
    static final int ICON_COLOR = 0xFF3E2723;

    private NoahPlaceholder() {
    }

    /** null when the placement is filled, else its load error. */
    static AdError check(String placementId) {
        switch (AdPlaceholder.check(placementId)) {
            case AdPlaceholder.EMPTY_ID:
                return new AdError(ERROR_EMPTY_ID, "empty placement id");
            case AdPlaceholder.NO_FILL:
                return new AdError(ERROR_NO_FILL, "no ad for " + placementId);
            default:
                return null;
        }
    }

    static TextView creative(Context context, String kind) {
        return AdPlaceholder.creative(context, "Noah " + kind, COLOR);
    }

    /** Answers a load on the main thread: loaded when the placement is filled, else failed with its error. */
    static void load(String placementId, Runnable loaded, java.util.function.Consumer<AdError> failed) {
        AdPlaceholder.post(() -> {
            AdError error = check(placementId);
            if (error != null) {
                failed.accept(error);
            } else {
                loaded.run();
            }
        });
    }
}
