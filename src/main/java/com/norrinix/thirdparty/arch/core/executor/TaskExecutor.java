package com.norrinix.thirdparty.arch.core.executor;

/**
 * Provides application with different threading utilities to allow certain operations to occur
 * at different threads (e.g. background threads for disk I/O operations).
 */
public abstract class TaskExecutor {
    /**
     * Runs the given {@code runnable} on Disk IO thread.
     *
     * @param runnable The runnable to run.
     */
    public abstract void executeOnDiskIO(Runnable runnable);

    /**
     * Posts the given {@code runnable} to the main thread.
     *
     * @param runnable The runnable to run.
     */
    public abstract void postToMainThread(Runnable runnable);

    /**
     * Returns true if the current thread is the main thread.
     *
     * @return True if the current thread is the main thread, false otherwise.
     */
    public abstract boolean isMainThread();

    /**
     * Runs synchronously when already on the main thread, otherwise only posts it. Callers cannot
     * assume it has run when this returns.
     */
    public void executeOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }
}
