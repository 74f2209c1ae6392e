// Stand-in for the Tencent GDT ad SDK's container of a self-rendered native ad: a frame; the ad
// bound to it reports its exposure once the container is on screen.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    private Runnable onAttached;

    public NativeAdContainer(Context context) {
        super(context);
    }

    /** SDK-internal: what runs when the container reaches the window. */
    public void setOnAttached(Runnable task) {
        onAttached = task;
        if (isAttachedToWindow() && task != null) {
            task.run();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onAttached != null) {
            onAttached.run();
        }
    }
}
