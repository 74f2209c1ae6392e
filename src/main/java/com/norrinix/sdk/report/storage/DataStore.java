/*
 * Keeps the SDK's storage paths in static fields and provides whole-file read, write, append, copy
 * and delete helpers that return empty results or false instead of throwing. getBasePath and
 * getCachePath fill basePath and cachePath lazily when they are null. getCachePath goes through
 * getStoragePath, which prefers external storage only when the write permission is held and
 * isSdCardWritable passes. When getStoragePath falls back to internal storage, it records a
 * PrefStore marker so later calls stay there. isSdCardWritable probes the card once and sets
 * sdCardWritable, which getSdCardPath reads, so the probe must run first for its result to count.
 */
package com.norrinix.sdk.report.storage;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.norrinix.sdk.report.QHConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;
import java.util.Random;

public final class DataStore {
    /**
     * Starts from QHConfig's value. If that is null, getBasePath builds the path under the app's
     * files directory on its first call.
     */
    public static String basePath = QHConfig.getBasePath();
    public static String cachePath = QHConfig.getBasePath();
    /**
     * Only the write probe in isSdCardWritable clears this flag. getSdCardPath returns null while
     * it is false.
     */
    public static boolean sdCardWritable = true;
    /**
     * Set once the probe has run, whether it passed or failed, so the probe is not repeated in
     * this process.
     */
    public static boolean storageChecked = false;

    /**
     * On first null use, basePath becomes filesDir joined with ApiConfig.dataDirName. The
     * directory is ensured on every call so callers can write into it at once, but the result of
     * ensureDirectory is ignored.
     */
    public static String getBasePath(Context context) {
        if (basePath == null) {
            basePath = joinPath(context.getFilesDir().getAbsolutePath(), ApiConfig.dataDirName);
            ensureDirectory(basePath);
        } else {
            ensureDirectory(basePath);
        }
        return basePath;
    }

    /**
     * Unlike basePath, cachePath holds only the storage root, and the data directory name is
     * joined on each call: a root of /storage/x gives /storage/x/ followed by
     * ApiConfig.dataDirName.
     */
    public static String getCachePath(Context context) {
        if (cachePath == null) {
            cachePath = getStoragePath(context);
        }

        String dirPath = joinPath(cachePath, ApiConfig.dataDirName);
        ensureDirectory(dirPath);
        return dirPath;
    }

    public static synchronized String getStoragePath(Context context) {
        String storagePath = PrefStore.getString(context, "KEY_SP_STORAGE_PATH", null);
        // A non-empty stored marker means an earlier call fell back to internal storage, so the
        // internal files directory is returned without checking the card again.
        if (!TextUtils.isEmpty(storagePath)) {
            return context.getFilesDir().getAbsolutePath();
        }

        String sdcard = null;
        // Both the permission and the probe must pass. Calling isSdCardWritable here runs the
        // probe, so the sdCardWritable flag that getSdCardPath reads is current.
        if (CommonUtil.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")
                && isSdCardWritable()) {
            sdcard = getSdCardPath();
        }
        String path = sdcard;
        // Falling back stores the marker in preferences, so later calls, including those in later
        // processes, stay on internal storage even if the card becomes writable.
        if (path == null) {
            PrefStore.putValue(context, "KEY_SP_STORAGE_PATH", "2.17.8_1aaf24f5");
            path = context.getFilesDir().getAbsolutePath();
        }

        return path;
    }

    /**
     * Returns the external storage root only when its state is "mounted" and the write probe has
     * not failed. Any exception yields null.
     */
    public static String getSdCardPath() {
        String sdcard = null;
        try {
            String state = Environment.getExternalStorageState();
            if (!TextUtils.isEmpty(state) && state.equals("mounted")) {
                sdcard = Environment.getExternalStorageDirectory().toString();
                if (!sdCardWritable) {
                    sdcard = null;
                }
            }
        } catch (Throwable e) {
        }
        return sdcard;
    }

    /**
     * The return value says whether external storage is mounted, not whether it is writable. The
     * write result lands in sdCardWritable as a side effect, and only on the first mounted call.
     */
    public static boolean isSdCardWritable() {
        boolean sdcardExist;
        String state = Environment.getExternalStorageState();
        if (TextUtils.isEmpty(state)) {
            return false;
        }

        sdcardExist = state.equals("mounted");
        if (sdcardExist && !storageChecked) {

            // probe write access once with a short-lived file
            FileOutputStream os = null;
            try {
                // Builds a three-character name from the 62 letters and digits, so the probe is
                // unlikely to reuse an existing file.
                Random rm = new Random();
                StringBuffer sb = new StringBuffer();
                String string = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
                for (int i = 0; i < 3; i++) {
                    int index = rm.nextInt(string.length());
                    char c = string.charAt(index);
                    sb.append(c);
                }
                String tmpPath = sb.toString();
                String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                String sdkPath = joinPath(basePath, ApiConfig.dataDirName);
                File dir = new File(sdkPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File testFile = new File(sdkPath + tmpPath);
                if (!testFile.exists()) {
                    testFile.createNewFile();
                }
                // Opening or writing the file is what throws when the card can't be written, and
                // the catch turns that into sdCardWritable = false.
                os = new FileOutputStream(testFile);
                os.write("a".getBytes());
                os.flush();
                os.close();
                deleteFile(testFile);

            } catch (Throwable t) {
                CommonUtil.logDebug("ReportEnv", "SD卡存在但是，应用无法往SD卡里写数据" + t.toString());
                Log.w("ReportEnv", "SD卡存在但是，应用无法往SD卡里写数据" + t.toString());
                sdCardWritable = false;
            } finally {
                // Set in finally so that a failed probe is not retried either.
                storageChecked = true;
                CommonUtil.closeQuietly(os);
            }
        }
        return sdcardExist;
    }

    /**
     * Returns the free bytes on the volume holding cachePath, or basePath if cachePath is null.
     * StatFs failures return -1. Example: 4096-byte blocks × 1000 available blocks = 4,096,000.
     */
    public static long getAvailableSpace() {
        String path = cachePath;
        if (path == null) {
            path = basePath;
        }
        try {
            StatFs first = new StatFs(path);
            long blockSize = first.getBlockSize();
            int availableBlocks = first.getAvailableBlocks();
            return blockSize * availableBlocks;
        } catch (Throwable t) {
            CommonUtil.logError("ReportEnv", "", t);
            return -1;
        }
    }

    /**
     * Returns true if the path is already a directory or was just created along with its parents.
     * Returns false when a regular file occupies the path or mkdirs fails.
     */
    public static boolean ensureDirectory(String path) {
        File dir = new File(path);
        if (dir.isDirectory()) {
            return true;
        }

        return !dir.exists() && dir.mkdirs();

    }

    public static boolean deleteFileByPath(String filePath) {
        File file = new File(filePath);
        CommonUtil.logDebug("ReportEnv", "删除文件" + filePath);
        return deleteFile(file);
    }

    /**
     * Deletes a regular file. If the direct delete fails, it renames the file to temp_ plus the
     * current millis in the same folder and deletes that. Directories and missing files return
     * false untouched.
     */
    public static boolean deleteFile(File file) {
        try {
            if (!file.isDirectory() && file.exists()) {

                try {
                    if (file.delete()) {
                        return true;
                    }
                } catch (Throwable t) {
                }

                // fall back to renaming before deleting
                File parentFile = file.getParentFile();
                long l = System.currentTimeMillis();
                File tmpFile = new File(parentFile, String.valueOf("temp_" + l));

                if (file.renameTo(tmpFile)) {
                    return tmpFile.delete();
                }
            }
        } catch (Throwable t) {
            CommonUtil.logError("ReportEnv", "", t);
        }
        return false;
    }

    /**
     * The file is created before b and free space are checked, so callers may find an empty file
     * after a false return.
     */
    public static boolean writeBytes(String filePath, byte[] b) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        File file = new File(filePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        boolean isExists = file.exists();
        if (!isExists) {
            CommonUtil.logDebug("ReportEnv", "开始创建文件" + filePath);
            file = new File(filePath);
            try {
                file.createNewFile();
                CommonUtil.logDebug("ReportEnv", "文件" + filePath + "创建成功");
            } catch (Throwable t) {
                CommonUtil.logError("ReportEnv", "", t);
            }
        }

        if (b == null) {
            return false;
        }

        // Refuses to write when free space is at or below ApiConfig.getMinFreeSpace(). Because a
        // failed space check returns -1, it also refuses any write whenever that minimum is -1 or
        // more.
        if (getAvailableSpace() <= ApiConfig.getMinFreeSpace()) {
            return false;
        }

        FileOutputStream os = null;
        try {
            // Passing false truncates, so the file is overwritten rather than appended to.
            os = new FileOutputStream(filePath, false);
            os.write(b);
            os.flush();
            return true;

        } catch (Throwable t) {
            CommonUtil.logDebug("ReportEnv", t.toString());
        } finally {
            CommonUtil.closeQuietly(os);
        }
        return false;
    }

    /**
     * Decodes with the platform default charset. Missing, oversized or unreadable files come back
     * from readBytes as no bytes, and so as an empty string.
     */
    public static String readFileText(String filePath) {
        try {
            byte[] e = readBytes(filePath);
            return new String(e);
        } catch (Throwable t) {
            CommonUtil.logError("ReportEnv", "", t);
        }
        return "";
    }

    public static boolean writeText(String filePath, String words) {
        try {
            return writeBytes(filePath, words.getBytes());
        } catch (Throwable t) {
            CommonUtil.logError("ReportEnv", "", t);
        }
        return false;
    }

    public static byte[] readBytes(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return new byte[0];
        } else {
            // Reading a missing path creates it empty, along with its parents, and returns no
            // bytes, so the next read finds an empty file.
            File file = new File(filePath);

            if (!file.exists()) {
                try {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();

                } catch (Throwable e) {
                }
                return new byte[0];

            } else if (file.length() > ApiConfig.getMaxCacheFileSize()) {
                CommonUtil.logWarning("ReportEnv", "超出缓存大小限制:" + ApiConfig.getMaxCacheFileSize(), null);
                deleteFile(file);
                return new byte[0];

            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);

                    byte[] data = new byte[1024];
                    int read;
                    // Reads 1 KB at a time until read returns -1 at end of file.
                    while ((read = fis.read(data)) > 0) {
                        baos.write(data, 0, read);
                    }

                    return baos.toByteArray();

                } catch (Throwable t) {
                    CommonUtil.logError("ReportEnv", "", t);

                    // A file that fails mid-read is deleted so later reads don't hit it again.
                    deleteFile(file);
                } finally {
                    CommonUtil.closeQuietly(fis);
                    CommonUtil.closeQuietly(baos);
                }
                return new byte[0];
            }
        }
    }

    /**
     * Appends src's lines to the end of dest. Both must already exist as regular files, and it
     * returns true once every line is flushed.
     */
    public static boolean appendFile(String src, String dest) {

        FileInputStream bais = null;
        InputStreamReader read = null;
        BufferedReader bufRead = null;
        FileOutputStream fos = null;
        OutputStreamWriter cfos = null;
        BufferedWriter bufWrite = null;

        try {
            File f0 = new File(src);
            File f1 = new File(dest);

            if (!f0.exists() || !f1.exists()) {
                return false;
            } else if (f0.isDirectory() || f1.isDirectory()) {
                return false;
            }

            fos = new FileOutputStream(dest, true);
            cfos = new OutputStreamWriter(fos);
            bufWrite = new BufferedWriter(cfos);

            bais = new FileInputStream(src);
            read = new InputStreamReader(bais);
            bufRead = new BufferedReader(read);

            String lineTxt;
            // A dest of 10 bytes or more gets a line break first, so its last line and the first
            // new line stay separate. Smaller files are appended to directly.
            if (f1.length() >= 10) {
                bufWrite.newLine();
            }
            while ((lineTxt = bufRead.readLine()) != null) {
                // readLine strips line endings, so each line is rewritten followed by the platform
                // separator from newLine().
                bufWrite.append(lineTxt);
                bufWrite.newLine();
            }
            bufWrite.flush();
            return true;

        } catch (Throwable t) {
            CommonUtil.logError("ReportEnv", "", t);
        } finally {

            CommonUtil.closeQuietly(bufRead);
            CommonUtil.closeQuietly(read);
            CommonUtil.closeQuietly(bais);
            CommonUtil.closeQuietly(bufWrite);
            CommonUtil.closeQuietly(cfos);
            CommonUtil.closeQuietly(fos);
        }
        return false;
    }

    /**
     * Treats null as empty and inserts one '/' unless base already ends with it. For example,
     * ("/a","b") and ("/a/","b") both give "/a/b", and (null,"b") gives "/b".
     */
    public static String joinPath(String base, String sub) {
        if (base == null) {
            base = "";
        }
        if (sub == null) {
            sub = "";
        }

        StringBuffer sb = new StringBuffer(base);
        if (!base.endsWith("/")) {
            sb.append('/');
        }
        sb.append(sub);
        return sb.toString();
    }

    /**
     * Overwrites path with content in the default charset, creating the parents and the file as
     * needed. Failures, including a null content, are only logged.
     */
    public static void writeContent(String path, String content) {
        FileOutputStream fos = null;
        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            byte[] bytes = content.getBytes();
            if (bytes == null) {
                return;
            }
            File p = new File(path);
            if (!p.getParentFile().exists()) {
                p.getParentFile().mkdirs();
            }
            if (!p.exists()) {
                p.createNewFile();
            }
            fos = new FileOutputStream(path, false);
            fos.write(bytes);
            fos.flush();
        } catch (Throwable t) {
            CommonUtil.logError("ReportEnv", "setContent", t);
        } finally {
            CommonUtil.closeQuietly(fos);
        }
    }

    /**
     * Like readBytes, this reads the whole file. Files over 1,048,576 bytes (1024 × 1024) are
     * deleted and return "", as do empty paths and missing files.
     */
    public static String readContent(String path) {
        FileInputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            if (TextUtils.isEmpty(path)) {
                return "";
            }
            File p = new File(path);
            if (!p.exists()) {
                return "";
            }
            if (p.length() > 1048576L) {
                deleteFile(p);
                return "";
            }
            baos = new ByteArrayOutputStream();
            is = new FileInputStream(path);
            byte[] b = new byte[1024];
            int n;

            while ((n = is.read(b)) > 0) {
                baos.write(b, 0, n);
            }

            byte[] bytes = baos.toByteArray();
            return new String(bytes);
        } catch (Throwable t) {
            CommonUtil.logError("ReportEnv", "getContent", t);
        } finally {
            CommonUtil.closeQuietly(is);
            CommonUtil.closeQuietly(baos);
        }
        return "";
    }

    /**
     * Copies only when src exists as a regular file and dest does not yet exist. dest's parent
     * folders are created before the directory check, so a refused directory copy can still leave
     * them behind.
     */
    public static boolean copyFile(String srcFilePath, String toFilePath) {
        try {
            File src = new File(srcFilePath);
            File dest = new File(toFilePath);

            if (!src.exists()) {
                return false;
            }
            if (dest.exists()) {
                return false;
            }

            File destParent = dest.getParentFile();
            if (!destParent.exists()) {
                destParent.mkdirs();
            }
            if (src.isDirectory()) {
                return false;
            }
            copyFileContents(src, dest);
            return true;

        } catch (Throwable t) {
            CommonUtil.logError("ReportEnv", "", t);
        }
        return false;
    }

    /**
     * Moves bytes with FileChannel.transferFrom, so a 600 KB file goes over as 256, 256 and then
     * 88 KB. It then checks that the lengths match and carries over the modification time.
     */
    public static void copyFileContents(File srcFile, File dstfile) throws Exception {
        if (dstfile.exists()) {
            if (dstfile.isDirectory()) {
                throw new IOException("Destination '" + dstfile + "' exists but is a directory");
            }
        }

        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel input = null;
        FileChannel output = null;
        try {
            fis = new FileInputStream(srcFile);
            fos = new FileOutputStream(dstfile);
            input = fis.getChannel();
            output = fos.getChannel();
            long size = input.size();
            long pos = 0L;
            // copy in chunks of at most 256 KB
            while (pos < size) {
                long count = size - pos;
                count = count > 256 * 1024 ? 256 * 1024 : count;
                // Advances by what transferFrom actually moved, which can be less than count, so
                // the loop repeats until size is reached.
                pos += output.transferFrom(input, pos, count);
            }
        } finally {
            CommonUtil.closeQuietly(output);
            CommonUtil.closeQuietly(fos);
            CommonUtil.closeQuietly(input);
            CommonUtil.closeQuietly(fis);
        }

        // The streams are already closed here, and on a length mismatch the partial dest file is
        // left in place when the exception is thrown.
        if (srcFile.length() != dstfile.length()) {
            throw new IOException(
                    "Failed to copy full contents from '" + srcFile + "' to '" + dstfile + "'");
        } else {
            dstfile.setLastModified(srcFile.lastModified());
        }
    }
}
