// Stand-in for the OPPO ad SDK's container of a self-rendered native ad: a frame; the ad bound to it
// reports its show once the container is on screen.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdvanceContainer extends FrameLayout {
    private Runnable onAttached;

    public NativeAdvanceContainer(Context context) {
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
