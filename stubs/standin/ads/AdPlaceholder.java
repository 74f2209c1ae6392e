// Part of the ad SDK stand-ins (not an SDK class): what every network's placeholder ad shares.
//
// Fill rule: a request whose id is empty (or null) fails as EMPTY_ID, one whose id contains "fail"
// (any case) as NO_FILL; each stand-in reports these with its own SDK's error codes. Any other id
// is filled with a placeholder: one solid shape with the network's word and the ad kind on it.
// Listener calls are posted to the main thread, as an SDK that loads in the background delivers them.
package standin.ads;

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

import java.util.Locale;

public final class AdPlaceholder {
    public static final int FILLED = 0;
    public static final int EMPTY_ID = 1;
    public static final int NO_FILL = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    /** FILLED, EMPTY_ID or NO_FILL, by the fill rule above. */
    public static int check(String id) {
        if (TextUtils.isEmpty(id)) {
            return EMPTY_ID;
        }
        return id.toLowerCase(Locale.ROOT).contains("fail") ? NO_FILL : FILLED;
    }

    /** The creative: a clickable solid-colour view reading text (the network's word and the kind). */
    public static TextView creative(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setClickable(true);
        return view;
    }

    /** A small white-on-dark label (skip / close / countdown) to lay over a creative. */
    public static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setBackgroundColor(0x99000000);
        int pad = dp(context, 6);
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
        int size = dp(activity, 280);
        dialog.setContentView(frame, new ViewGroup.LayoutParams(size, size));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }

    public static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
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
