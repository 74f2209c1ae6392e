// Part of the Meishu ad SDK stand-in (not an SDK class): its placeholder ads, on the shared
// standin.ads.AdPlaceholder with the stand-in's error codes and the word "美数".
//
// Fill rule: a request whose pid is empty fails with ERROR_EMPTY_ID, one whose pid contains "fail"
// (any case) fails with ERROR_NO_FILL; any other pid is filled with a placeholder, one solid shape
// reading "美数 <kind>". Listener calls are posted to the main thread, as an SDK that loads in the
// background delivers them.
package com.meishu.sdk.core;

import android.content.Context;
import android.widget.TextView;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdErrorInfo;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import standin.ads.AdPlaceholder;

public final class MeishuPlaceholder {
    public static final int ERROR_EMPTY_ID = 30001;
    public static final int ERROR_NO_FILL = 30002;
    /** The placeholder's price (cents), reported to bidding. */
    public static final int PRICE = 100;

    private MeishuPlaceholder() {
    }

    /** null when the pid is filled, else the load error. */
    public static AdErrorInfo check(String pid) {
        switch (AdPlaceholder.check(pid)) {
            case AdPlaceholder.EMPTY_ID:
                return new AdErrorInfo(ERROR_EMPTY_ID, "pid is empty");
            case AdPlaceholder.NO_FILL:
                return new AdErrorInfo(ERROR_NO_FILL, "no ad for " + pid);
            default:
                return null;
        }
    }

    public static TextView creative(Context context, String kind) {
        return AdPlaceholder.creative(context, "美数 " + kind, 0xFF5E35B1);
    }

    /**
     * Answers a load on the main thread, unless the loader is destroyed by then: loaded when the
     * slot's pid is filled, else failed with its error.
     */
    public static void load(MsAdSlot slot, BooleanSupplier destroyed, Runnable loaded,
                            Consumer<AdErrorInfo> failed) {
        AdPlaceholder.post(() -> {
            if (destroyed.getAsBoolean()) {
                return;
            }
            AdErrorInfo error = check(slot.getPid());
            if (error != null) {
                failed.accept(error);
            } else {
                loaded.run();
            }
        });
    }
}
