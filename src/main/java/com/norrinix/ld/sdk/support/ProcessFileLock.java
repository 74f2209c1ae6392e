/*
 * Combines an in-process Semaphore with an optional OS file lock so that work on one lock path
 * runs one holder at a time. All instances on the same path share one static semaphore with one
 * permit, so threads in the same process queue there first. When file locking is enabled, acquire
 * then takes an exclusive FileLock on the lock file, which other processes also respect. Callers
 * use it as acquire or tryLock, then release, then close, as DeviceInfo.insertUseApiRecord does.
 */
package com.norrinix.ld.sdk.support;

import android.content.Context;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

/**
 * 进程间文件锁
 */
public final class ProcessFileLock implements Closeable {
    public Semaphore mSemaphore;
    public RandomAccessFile mLockFile = null;
    public String mLockPath; // 文件路径
    public boolean mEnableFileLock; // 是否加文件锁
    /**
     * Maps each lock path to its shared semaphore. Entries are never removed, so each path keeps
     * one semaphore for the life of the process.
     */
    public static HashMap<String, Semaphore> mSemaphoreMap = new HashMap<String, Semaphore>();

    public ProcessFileLock(String lockPath, boolean enableFileLock) {
        mLockPath = lockPath;
        mEnableFileLock = enableFileLock;
        Logger.logDebug("current process lock is " + mEnableFileLock);

        initLock();
    }

    /**
     * Attempt to open the lock file specified by {@code path}
     *
     * @param path - the path of lock file
     */
    public static synchronized ProcessFileLock open(String path, boolean enableFileLock) {
        // Synchronized on the class, so two threads opening a new path at the same time cannot
        // create two semaphores for it.
        return new ProcessFileLock(path, enableFileLock);
    }

    private void initLock() {
        if (mSemaphoreMap.containsKey(mLockPath)) {
            mSemaphore = mSemaphoreMap.get(mLockPath);
        } else {
            mSemaphore = new Semaphore(1);
            mSemaphoreMap.put(mLockPath, mSemaphore);
        }
        // File errors here are swallowed and leave mFileChannel null. acquire and tryLock call
        // initLock again in that case.
        if (mEnableFileLock) {
            try {
                File file = new File(mLockPath);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (Throwable t) {
                        // ignore
                    }
                }
                mLockFile = new RandomAccessFile(mLockPath, "rw");
                mFileChannel = mLockFile.getChannel();
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    public FileChannel mFileChannel = null;
    public FileLock mFileLock = null;

    /**
     * Attempt to acquire the file lock.
     *
     * @throws Exception If some other error occurs.
     */
    public final void acquire() throws Exception {
        // 占领信号量
        mSemaphore.acquire();
        // With file locking off, the semaphore alone serializes threads in this process.
        if (!mEnableFileLock) {
            return;
        }
        // lock() blocks until no other process holds the lock on this file.
        synchronized (mSemaphore) {
            if (mFileChannel == null) {
                initLock();
            }
            // 文件锁
            mFileLock = mFileChannel.lock();
        }
    }

    /**
     * Attempt to tryacquire the file lock.
     *
     * @throws Exception If some other error occurs.
     */
    public final boolean tryLock() throws Exception {
        // 占领信号量
        mSemaphore.acquire();
        if (!mEnableFileLock) {
            return true;
        }
        if (mFileChannel == null) {
            initLock();
        }
        // 文件锁
        try {
            if (mFileChannel != null) {
                mFileLock = mFileChannel.tryLock();
                if (mFileLock != null) {
                    return true;
                }
            }
        } catch (Throwable t) {

        }
        // Returns false when the file lock is held elsewhere or could not be set up. The semaphore
        // permit is still taken in that case, so callers must call release either way.
        return false;
    }

    /**
     * Attempt to release the file lock.
     */
    public final void release() {
        synchronized (mSemaphore) {
            // 释放信号量
            if (mSemaphore.availablePermits() == 0) {
                mSemaphore.release();
            }
            if (!mEnableFileLock) {
                return;
            }

            // 释放文件锁
            if (mFileLock != null) {
                try {
                    mFileLock.release();
                    mFileLock = null;
                } catch (Throwable t) {
                    // ignore
                }
            }
        }
    }

    /**
     * Attempt to release the file lock and close the file.
     */
    @Override
    public final synchronized void close() {
        // 关闭
        if (!mEnableFileLock) {
            // close only closes the channel and the file. It does not give back the semaphore, so
            // release must come first.
            return;
        }
        if (mFileChannel != null) {
            try {
                mFileChannel.close();
                mFileChannel = null;
            } catch (Throwable t) {
                // ignore
            }
        }
        if (mLockFile != null) {
            try {
                mLockFile.close();
                mLockFile = null;
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        // Closes the handles if close was never called.
        close();
    }

    public static String mSPFileLockPath = "";

    /**
     * The directory path is computed once and cached in a static field. The lock file is that
     * directory plus fileName with ".lock" appended, for example "LD_SP_LOCK_FILE.lock".
     */
    public static ProcessFileLock openNamed(Context context, String fileName, boolean enableFileLock) {
        if (TextUtils.isEmpty(mSPFileLockPath)) {
            mSPFileLockPath = context.getFilesDir().getPath() + File.separator + "";
            IoUtils.ensureDirectory(mSPFileLockPath);
        }
        return ProcessFileLock.open(mSPFileLockPath + File.separator + fileName + ".lock", enableFileLock);
    }
}
