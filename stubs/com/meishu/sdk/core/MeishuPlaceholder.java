// Part of the Meishu ad SDK stand-in (not an SDK class): what its placeholder ads share.
//
// Fill rule: a request whose pid is empty fails with ERROR_EMPTY_ID, one whose pid contains "fail"
// (any case) fails with ERROR_NO_FILL; any other pid is filled with a placeholder, one solid shape
// reading "美数 <kind>". Listener calls are posted to the main thread, as an SDK that loads in the
// background delivers them.
package com.meishu.sdk.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meishu.sdk.core.utils.AdErrorInfo;

import java.util.Locale;

public final class MeishuPlaceholder {
    public static final int ERROR_EMPTY_ID = 30001;
    public static final int ERROR_NO_FILL = 30002;
    /** The placeholder's price (cents), reported to bidding. */
    public static final int PRICE = 100;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MeishuPlaceholder() {
    }

    /** null when the pid is filled, else the load error. */
    public static AdErrorInfo check(String pid) {
        if (TextUtils.isEmpty(pid)) {
            return new AdErrorInfo(ERROR_EMPTY_ID, "pid is empty");
        }
        if (pid.toLowerCase(Locale.ROOT).contains("fail")) {
            return new AdErrorInfo(ERROR_NO_FILL, "no ad for " + pid);
        }
        return null;
    }

    public static TextView creative(Context context, String kind) {
        TextView view = new TextView(context);
        view.setText("美数 " + kind);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF5E35B1);
        view.setClickable(true);
        return view;
    }

    public static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0x99000000);
        int pad = Math.round(6 * context.getResources().getDisplayMetrics().density);
        label.setPadding(pad * 2, pad, pad * 2, pad);
        label.setClickable(true);
        return label;
    }

    /**
     * A dialog over the activity holding the creative (280dp square) and a label at its top right
     * whose tap closes the dialog; onClick runs on a tap of the creative, onClose once when the
     * dialog goes (label or back).
     */
    public static Dialog showDialog(Activity activity, TextView creative, String labelText,
                                    Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        FrameLayout frame = new FrameLayout(activity);
        creative.setOnClickListener(v -> onClick.run());
        frame.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        TextView close = label(activity, labelText);
        close.setOnClickListener(v -> dialog.dismiss());
        frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        int size = Math.round(280 * activity.getResources().getDisplayMetrics().density);
        dialog.setContentView(frame, new ViewGroup.LayoutParams(size, size));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
