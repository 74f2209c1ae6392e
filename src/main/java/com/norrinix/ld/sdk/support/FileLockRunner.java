/*
 * Runs a callback while holding a cross-process lock on a fixed named lock file. Any failure in
 * opening, locking or the callback is logged rather than thrown. The lock is always released and
 * closed afterwards, and errors during that cleanup are ignored.
 */
package com.norrinix.ld.sdk.support;

import android.content.Context;

public final class FileLockRunner {
    public static void runWithFileLock(Context context, boolean create, Callback callback) {
        ProcessFileLock lock = null;
        try {
            lock = ProcessFileLock.openNamed(context, "LD_SP_LOCK_FILE", create);
            lock.acquire();
            callback.onWritten();
        }
        catch (Exception e) {
            Logger.logError("enqueueTransaction", e);
        }
        finally {
            // lock stays null when openNamed throws, so then there is nothing to release.
            if (lock != null) {
                try {
                    lock.release();
                    lock.close();
                }
                catch (Exception e) {
                }
            }
        }
    }

    public interface Callback {
        public void onWritten() throws Exception;
    }
}
