package com.norrinix.wrapper;

/**
 * Plain Runnable, not a main thread task. It only delegates to invokeCheckRenderSuccess.
 */
public class StartRunnable implements Runnable {
    public final FullScreenVideoAdListener adListener;

    public StartRunnable(FullScreenVideoAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        FullScreenVideoAdListener.invokeCheckRenderSuccess(adListener);
    }
}
