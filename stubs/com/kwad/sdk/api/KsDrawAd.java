// Stand-in for the Kuaishou ad SDK's draw (full-page video feed) ad: getDrawView gives the
// placeholder ("快手 Draw"); on screen it reports onAdShow and play start, a tap onAdClicked.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class KsDrawAd extends KsAdBase {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        TextView creative = KsPlaceholder.creative(context, "Draw");
        creative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        return KsPlaceholder.onFirstAttach(creative, () -> {
            if (listener != null) {
                listener.onAdShow();
                // Play start comes as soon as the view shows, with no video behind it; the other
                // play callbacks never come here.
                listener.onVideoPlayStart();
            }
        });
    }
}
