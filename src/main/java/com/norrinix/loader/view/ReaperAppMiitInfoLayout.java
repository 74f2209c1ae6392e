/*
 * Builds one full-width TextView in small white text on a translucent black strip and fills it
 * from a ReaperAppMiitInfo when one is given.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrinix.loader.ReaperAppMiitInfo;

/**
 * The app facts a download ad must show (name, version, developer), one line over the banner.
 */
public class ReaperAppMiitInfoLayout extends LinearLayout {
    public final TextView infoView;

    public ReaperAppMiitInfoLayout(Context context) {
        super(context);
        infoView = new TextView(context);
        infoView.setTextSize(10);
        infoView.setTextColor(Color.WHITE);
        infoView.setBackgroundColor(0x99000000);
        addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setReaperAppMiitInfo(ReaperAppMiitInfo info) {
        if (info != null) {
            // Gives, for example, "Demo 1.0 | Dev". A null field shows as "null", and a null info
            // leaves the previous text in place.
            infoView.setText(info.getAppName() + " " + info.getVersionName() + " | " + info.getAuthorName());
        }
    }
}
