/*
 * Base Runnable that runs doWork and logs any Throwable it throws, so run itself never throws.
 */
package com.norrinix.ld.sdk.support;

public abstract class SafeTask implements Runnable {
    public abstract void doWork() throws Throwable;

    @Override
    public void run() {
        try {
            this.doWork();
        } catch (Throwable t) {
            Logger.logError("execute runnable error.", t);
        }
    }
}
