/*
 * Gives a mutual-exclusion lock named by a file path. A Semaphore shared by every FileLocker on
 * the same path serialises threads in this process, and an exclusive FileChannel lock on the file
 * serialises processes. Callers get one from openLock, call lock, then call unlock and close in a
 * finally block, as DeviceFileUtils does. Each instance opens its own RandomAccessFile and
 * channel, while the path-to-semaphore map is static.
 */
package com.norrinix.sdk.qhdeviceid;

import android.content.Context;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

// Lock on a file, guarded within the process by one semaphore per lock path
public class FileLocker implements Closeable {
    public FileChannel channel = null;
    public FileLock fileLock = null;
    public RandomAccessFile randomAccessFile = null;
    public boolean lockEnabled = true;
    public Semaphore semaphore;

    public String lockPath;
    /**
     * One single-permit semaphore per path, created on first use and never removed.
     */
    public static HashMap<String, Semaphore> semaphores = new HashMap<String, Semaphore>();
    /**
     * Set once from the first Context passed to buildLockPath and reused after that.
     */
    public static String lockDir = "";


    public static FileLocker openLock(Context context, String lockName) {
        return createLock(buildLockPath(context, lockName));
    }

    public static synchronized FileLocker createLock(String lockPath) {
        return new FileLocker(lockPath);
    }

    public FileLocker(String lockPath) {
        this.lockPath = lockPath;
        // Opens the file in the constructor so lock can use the channel. Open failures are caught
        // and leave channel null.
        this.open();
    }


    private void open() {

        // This uses a plain HashMap. Every access to it runs under the class lock.
        synchronized (FileLocker.class) {
            if (semaphores.containsKey(this.lockPath))
                semaphore = semaphores.get(this.lockPath);
            else {
                semaphore = new Semaphore(1);
                semaphores.put(this.lockPath, semaphore);
            }
        }

        // Creates missing parent directories and the lock file before opening it read-write.
        if (lockEnabled) {
            try {
                File file = new File(this.lockPath);
                if (!file.getParentFile()
                        .exists()) {
                    file.getParentFile()
                            .mkdirs();
                }
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (Throwable e) {
                    }
                }
                randomAccessFile = new RandomAccessFile(this.lockPath, "rw");
                channel = randomAccessFile.getChannel();
            } catch (Throwable e) {
            }
        }

    }

    public static String buildLockPath(Context context, String lockName) {
        if (TextUtils.isEmpty(lockDir)) {
            lockDir = context.getFilesDir()
                    .getPath() + File.separator + "qhdevice";
            DeviceIdUtils.ensureDirectory(lockDir);
        }
        // Example: lockName "Device_File" gives "<filesDir>/qhdevice/Device_File.lock".
        return lockDir + File.separator + lockName + ".lock";
    }


    public void lock() throws Exception {
        // The semaphore comes before the file lock. FileChannel.lock throws
        // OverlappingFileLockException when another thread in the same JVM already holds a lock on
        // the file, so the semaphore keeps same-process callers from reaching it together.
        this.semaphore.acquire();

        if (lockEnabled) {
            synchronized (this.semaphore) {
                // Reopens when the constructor could not open the channel.
                if (channel == null) {
                    this.open();
                }
                // Blocks until this process holds the exclusive lock on the whole file.
                fileLock = channel.lock();
            }
        }

    }

    public void unlock() {
        synchronized (this.semaphore) {
            // The permit is released only when none is available, so an unlock without a matching
            // lock cannot raise the count above one.
            if (this.semaphore.availablePermits() == 0)
                this.semaphore.release();

            if (lockEnabled) {
                if (fileLock != null) {
                    try {
                        fileLock.release();
                        fileLock = null;
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    @Override
    public synchronized void close() {
        if (lockEnabled) {
            // Closing the channel also releases any file lock still held through it.
            if (channel != null) {
                try {
                    channel.close();
                    channel = null;
                } catch (Throwable e) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                    randomAccessFile = null;
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        this.close();
    }

}
