/*
 * Provides a lock keyed by a file path that works across threads and processes. Inside this
 * process, a one-permit Semaphore serializes threads, and every instance for the same path shares
 * it through a static map. Across processes, an exclusive FileChannel lock on the .lock file does
 * the same. Callers get an instance from openLockForName or openLock, call lock or tryLock, then
 * unlock, and finally close to release the file handles. At QHConfig performance level 4 only the
 * semaphore is used.
 */
package com.norrinix.sdk.report.storage;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.sdk.report.QHConfig;

import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

/**
 * 文件锁工具
 */
public final class FileLockManager implements Closeable {
    /**
     * An entry is added per path and never removed, so each path keeps a single semaphore for the
     * life of the process.
     */
    public static HashMap<String, Semaphore> semaphoreMap = new HashMap<String, Semaphore>();
    public Semaphore semaphore = null;
    public RandomAccessFile file = null;
    public FileChannel fileChannel = null;
    public FileLock fileLock = null;
    public String lockPath;
    public boolean lockingEnabled = true;

    /**
     * Computed on the first call and reused, so later calls keep the directory built from the
     * first caller's context.
     */
    public static String lockDirPath = "";

    public static String buildLockPath(final Context context, final String appKey) {
        String appId = CommonUtil.loadAppKey(context);
        if (TextUtils.isEmpty(appId)) {
            appId = "DEFAULT_APPKEY";
        }
        if (TextUtils.isEmpty(lockDirPath)) {
            // For example, appId "abc" gives <filesDir>/abc/dcsdk. An appKey of "upload" then
            // yields <filesDir>/abc/dcsdk/upload.lock.
            lockDirPath = context.getFilesDir().getPath() + File.separator + appId + File.separator + "dcsdk";
            DataStore.ensureDirectory(lockDirPath);
        }
        return lockDirPath + File.separator + appKey + ".lock";
    }

    public static FileLockManager openLockForName(final Context context, final String appKey) {
        return FileLockManager.openLock(FileLockManager.buildLockPath(context, appKey));
    }

    /**
     * Synchronized on the class, so instances built through here run their first semaphoreMap
     * lookup and insert one at a time.
     */
    public static synchronized FileLockManager openLock(String lockPath) {
        return new FileLockManager(lockPath);
    }


    public FileLockManager(String lockPath) {
        this.lockPath = lockPath;
        this.lockingEnabled = !QHConfig.isPerformanceLevel(4);
        initLockFile();
    }

    private void initLockFile() {
        // Reusing the mapped semaphore is what makes two instances for the same path exclude each
        // other within one process.
        if (semaphoreMap.containsKey(lockPath)) {
            semaphore = semaphoreMap.get(lockPath);
        } else {
            semaphore = new Semaphore(1);
            semaphoreMap.put(lockPath, semaphore);
        }

        // With file locking disabled, no file or channel is opened.
        if (!lockingEnabled) {
            return;
        }
        try {
            File lockFile = new File(lockPath);
            if (!lockFile.getParentFile().exists()) {
                lockFile.getParentFile().mkdirs();
            }

            if (!lockFile.exists()) {
                try {
                    lockFile.createNewFile();
                } catch (final Throwable e) {
                    CommonUtil.logError("FL", "", e);
                }
            }
            file = new RandomAccessFile(lockPath, "rw");
            fileChannel = file.getChannel();
        } catch (final Throwable throwable) {
            // On failure fileChannel stays null, and lock and tryLock call initLockFile again
            // before using it.
            CommonUtil.logError("FL", "", throwable);
        }

    }


    // 上锁
    public void lock() throws Exception {
        // The in-process permit is taken first and may block. The file lock is requested only
        // while the permit is held, so at most one thread per path waits on the channel.
        semaphore.acquire();
        if (!lockingEnabled) {
            return;
        }
        synchronized (semaphore) {
            CommonUtil.logDebug("FL", "lock");
            if (fileChannel == null) {
                initLockFile();
            }
            // FileChannel.lock blocks until no other process holds a lock on the file.
            fileLock = fileChannel.lock();
        }
    }

    // 尝试获取文件锁
    public boolean tryLock() throws Exception {
        // Only the file-lock step is non-blocking; this acquire still waits for the in-process
        // permit.
        semaphore.acquire();
        if (!lockingEnabled) {
            return true;
        }

        CommonUtil.logDebug("FL", "tryLock");
        if (fileChannel == null) {
            initLockFile();
        }

        try {
            if (fileChannel == null) {
                // Every false return leaves the semaphore permit taken, and unlock gives it back.
                return false;
            }
            // An exception from tryLock, such as the overlapping-lock error FileChannel raises
            // within one JVM, is swallowed and reported as false.
            fileLock = fileChannel.tryLock();
            if (fileLock != null) {
                return true;
            }
        } catch (final Throwable e) {
        }
        return false;
    }

    // 解锁
    public void unlock() {
        synchronized (semaphore) {
            // A permit is released only when none is left, which keeps the count at one at most.
            // An extra unlock call therefore cannot later let two threads in.
            if (semaphore.availablePermits() == 0) {
                semaphore.release();
            }
            if (!lockingEnabled) {
                return;
            }
            // fileLock is null after a failed tryLock or an earlier unlock, and then this step is
            // skipped.
            if (fileLock != null) {
                CommonUtil.logDebug("FL", "unlock");
                try {
                    fileLock.release();
                    fileLock = null;
                } catch (final Throwable e) {
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        if (!lockingEnabled) {
            return;
        }
        if (fileChannel != null) {
            CommonUtil.logDebug("FL", "close");
            try {
                fileChannel.close();
                fileChannel = null;
            } catch (final Throwable e) {
            }
        }
        final RandomAccessFile f = file;
        if (f != null) {
            try {
                f.close();
                file = null;
            } catch (final Throwable e) {
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        this.close();
    }
}
