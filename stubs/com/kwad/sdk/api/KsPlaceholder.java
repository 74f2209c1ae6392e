// Part of the Kuaishou ad SDK stand-in (not an SDK class): its placeholder ads, on the shared
// standin.ads.AdPlaceholder with Kuaishou's error codes and the word "快手".
//
// Fill rule: a scene whose position id is none (0 or less) fails with ERROR_EMPTY_ID (the
// wrapper turns an id that is not a number, such as one containing "fail", into a load error
// before the SDK); any other id is filled with a placeholder, one solid shape reading
// "快手 <kind>". Listener calls are posted to the main thread.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import standin.ads.AdPlaceholder;

public final class KsPlaceholder {
    public static final int ERROR_EMPTY_ID = 40003;
    public static final int ERROR_NO_FILL = 40004;
    /** The placeholder's price (cents), reported to bidding. */
    public static final int PRICE = 100;
    public static final int COLOR = 0xFFD84315;

    private KsPlaceholder() {
    }

    /** The load error of a scene (code, message), or null when it is filled. */
    static Object[] check(KsScene scene) {
        String id = scene == null || scene.posId <= 0 ? "" : String.valueOf(scene.posId);
        switch (AdPlaceholder.check(id)) {
            case AdPlaceholder.EMPTY_ID:
                return new Object[]{ERROR_EMPTY_ID, "position id is empty"};
            case AdPlaceholder.NO_FILL:
                return new Object[]{ERROR_NO_FILL, "no ad for " + id};
            default:
                return null;
        }
    }

    static TextView creative(Context context, String kind) {
        return AdPlaceholder.creative(context, "快手 " + kind, COLOR);
    }

    /** Runs onShow once, when the view is first attached to a window. */
    static View onFirstAttach(View view, Runnable onShow) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** A full-screen kind: the creative in a dialog with a "关闭" label; show is reported at once. */
    static Dialog showDialog(Activity activity, String kind, Runnable onShow, Runnable onClick,
                             Runnable onClose) {
        Dialog dialog = AdPlaceholder.showDialog(activity, creative(activity, kind), "关闭", onClick, onClose);
        onShow.run();
        return dialog;
    }
}
