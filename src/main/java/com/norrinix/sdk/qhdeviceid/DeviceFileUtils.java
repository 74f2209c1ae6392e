/*
 * Stores small encrypted JSON files for the device-id code. readFile and writeFile do the file
 * work. Both take the "Device_File" lock from FileLocker. Reads decrypt with AesCrypt, and writes
 * encrypt into a "_temp" file that is then renamed over the target. The get and put helpers sit on
 * top and read, change and write back one JSON object. The cache helpers use dc_cache_file in the
 * app-private qhDeviceSDK directory, and the file-value helpers use a named file in the external
 * directory. Reads fail soft, returning "" or the caller's default.
 */
package com.norrinix.sdk.qhdeviceid;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public class DeviceFileUtils {
    /**
     * Built on the first getExternalDir call from the external storage root and
     * QHDevice.productId, then reused, so later changes to productId are not picked up.
     */
    public static String sdkDirPath = null;

    /**
     * Returns the long stored under key in dc_cache_file, or d when the file is missing, empty or
     * unreadable, lacks the key, or holds a value that JSONObject.getLong cannot convert.
     */
    public static long getLongCache(Context context, String key, long d) {
        try {
            String content = readFile(context, getInternalDir(context), "dc_cache_file");
            if (!TextUtils.isEmpty(content)) {
                JSONObject cache = new JSONObject(content);
                if (cache.has(key)) {
                    return cache.getLong(key);
                }
            }
        } catch (Throwable ignore) {
        }
        return d;
    }

    public static String getExternalDir() {
        if (sdkDirPath == null) {
            // The replace collapses doubled slashes: a productId of "abc/" first gives ".../abc//"
            // and then ".../abc/".
            sdkDirPath = (Environment.getExternalStorageDirectory().getAbsolutePath() + "/" +
                    QHDevice.productId + "/").replace("//",
                    "/");
        }
        // ensureDirectory runs on every call, not only when the path is first built.
        DeviceIdUtils.ensureDirectory(sdkDirPath);
        return sdkDirPath;
    }

    public static String getInternalDir(Context context) {
        // App-private directory under getFilesDir(); dc_cache_file lives here.
        String dir = context.getFilesDir().getPath() + File.separator + "qhDeviceSDK";
        DeviceIdUtils.ensureDirectory(dir);
        return dir;
    }

    // Reads and decrypts a file; an unreadable file is deleted
    public static String readFile(Context context, String dir, String fileName) {
        FileLocker locker = null;
        File file;
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        // A null or empty dir means the external directory.
        if (TextUtils.isEmpty(dir)) {
            dir = getExternalDir();
        }
        String fileContent;
        file = new File(dir, fileName);
        // A missing file reads as "", the same as empty content, so callers cannot tell the two
        // apart.
        if (!file.exists()) {
            return "";
        }
        // Files over 102400 bytes are deleted and reported as empty rather than read.
        if (file.length() > 1024 * 100) {
            DeviceIdUtils.logDebug("FileUtils", "超出大小限制:" + 1024 * 100, null);
            file.delete();
            return "";
        }
        try {
            // Takes the same "Device_File" lock that writeFile uses, so reads and writes through
            // these helpers run one at a time across threads and across processes sharing the lock
            // file.
            locker = FileLocker.openLock(context, "Device_File");
            locker.lock();
            fis = new FileInputStream(file);
            bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) > 0) {
                bos.write(b, 0, n);
            }
            bos.flush();
            byte[] rs = bos.toByteArray();
            // A decryption failure throws into the catch below, which deletes the file.
            fileContent = AesCrypt.decrypt("AES_KEY_16_BYTES", rs);
            DeviceIdUtils.logDebug("FileUtils", fileContent, null);

            return fileContent;
        } catch (Throwable ex) {
            file.delete();
            DeviceIdUtils.logDebug("FileUtils", "", ex);
            return "";
        } finally {
            DeviceIdUtils.closeQuietly(fis);
            DeviceIdUtils.closeQuietly(bos);
            try {
                if (locker != null) {
                    locker.unlock();
                    locker.close();
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Loads the whole dc_cache_file object, sets one key and writes everything back. Returns
     * writeFile's result, or false if the stored text is not a JSON object or put throws.
     */
    public static boolean putCache(Context context, String key, Object value) {
        try {
            JSONObject cache;
            String c = readFile(context, getInternalDir(context), "dc_cache_file");
            if (TextUtils.isEmpty(c)) {
                cache = new JSONObject();
            } else {
                cache = new JSONObject(c);
            }
            cache.put(key, value);
            return writeFile(context, getInternalDir(context), "dc_cache_file", cache
                    .toString());
        } catch (Throwable ex) {
            DeviceIdUtils.logDebug("FileUtils", "", ex);
            return false;
        }
    }

    // Encrypts into a temp file, then renames it over the target
    public static boolean writeFile(Context context, String dir, String fileName, String content) {
        FileLocker locker = null;
        File file, tempFile;
        FileOutputStream fos = null;
        boolean b = false;
        if (TextUtils.isEmpty(dir)) {
            dir = getExternalDir();
        }
        // An empty fileName fails before the lock is taken.
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        // Null content is stored as the encryption of "".
        if (content == null) {
            content = "";
        }
        try {
            locker = FileLocker.openLock(context, "Device_File");
            locker.lock();
            // Writes to "<fileName>_temp" first, so the real file only changes through the rename
            // below; CacheFileObserver reacts to that rename as a MOVED_TO event.
            file = new File(dir, fileName + "_temp");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // A createNewFile failure is only logged; the FileOutputStream below then either
            // creates the file or throws into the outer catch.
            if (!file.exists()) {
                DeviceIdUtils.logDebug("FileUtils", "开始创建文件" + fileName, null);
                try {
                    file.createNewFile();
                    DeviceIdUtils.logDebug("FileUtils", "文件" + fileName + "创建成功", null);
                } catch (IOException ioex) {
                    DeviceIdUtils.logDebug("FileUtils", "createNewFile", ioex);
                }
            }
            byte[] bs = AesCrypt.encrypt("AES_KEY_16_BYTES", content);
            // false means the temp file is truncated, not appended to.
            fos = new FileOutputStream(file, false);
            fos.write(bs);
            fos.flush();
            tempFile = new File(dir, fileName);
            // b is true only when the rename succeeds; any exception before this point leaves it
            // false.
            b = file.renameTo(tempFile);
            DeviceIdUtils.logDebug("FileUtils", "file " + file.getAbsolutePath() + " rename " +
                    "is " + b, null);

        } catch (Throwable ex) {
            DeviceIdUtils.logDebug("FileUtils", "", ex);
        } finally {
            DeviceIdUtils.closeQuietly(fos);
            try {
                if (locker != null) {
                    locker.unlock();
                    locker.close();
                }
            } catch (Exception ignore) {
            }
        }
        return b;
    }

    /**
     * Returns the string under userId in the JSON object held in the external file fileName, or ""
     * when the file is empty, the key is missing or parsing fails.
     */
    public static String getFileValue(Context context, String fileName, String userId) {
        try {
            String c = readFile(context, getExternalDir(), fileName);
            if (TextUtils.isEmpty(c)) {
                return "";
            }
            JSONObject json = new JSONObject(c);
            if (json.has(userId)) {
                return json.getString(userId);
            }
            return "";
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Changes one key in the external file. The class monitor serialises callers in this process,
     * and the read and the write each take the file lock separately.
     */
    public synchronized static boolean putFileValue(Context context, String fileName, String
            userId, String accountId) {
        try {
            JSONObject json;
            String c = readFile(context, getExternalDir(), fileName);
            if (TextUtils.isEmpty(c)) {
                json = new JSONObject();
            } else {
                json = new JSONObject(c);
            }
            json.put(userId, accountId);
            return writeFile(context, getExternalDir(), fileName, json.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Same lookup as getLongCache, but for a string value, with d as the fallback.
     */
    public static String getCacheString(Context context, String key, String d) {
        try {
            String content = readFile(context, getInternalDir(context), "dc_cache_file");
            if (!TextUtils.isEmpty(content)) {
                JSONObject cache = new JSONObject(content);
                if (cache.has(key)) {
                    return cache.getString(key);
                }
            }
        } catch (Throwable ignore) {
        }
        return d;
    }


}
