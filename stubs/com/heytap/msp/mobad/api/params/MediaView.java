// Stand-in for the OPPO ad SDK's native video view: a frame (the placeholder ads have no video).
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
