// Part of the WindMill (ToBid) SDK stand-in (not an SDK class): the simple dialog in which the
// interstitial and reward placeholders are shown over the app's activity: the creative ("广告
// <kind>", 80% of the screen width, 4:3 tall) with a label on top whose tap closes the dialog.
package com.windmill.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.ads.AdPlaceholder;

public final class PlaceholderDialog extends Dialog {
    public final TextView creative;
    public final TextView label;

    public PlaceholderDialog(Activity activity, String kind, String labelText) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int width = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        FrameLayout root = new FrameLayout(activity);
        creative = PlaceholderAds.newCreative(activity, kind);
        root.addView(creative, new FrameLayout.LayoutParams(width, width * 4 / 3));
        label = AdPlaceholder.label(activity, labelText);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }
}
