/*
 * Keeps a small key-value map as a JSON object in one encrypted file under the app's internal
 * files directory. putValue reads and decrypts the whole file, sets one key, serializes the object
 * and hands the text to writeFile, which encrypts it into a temp file and renames that over the
 * cache file. getLong and getString read the same file and pick out one key. Both directions
 * encrypt through CryptoUtils with the key string from DeviceInfo.getDeviceInfo, so a file
 * round-trips only while that key and the IV stay the same. Any read failure deletes the file and
 * yields an empty string, which the getters treat as "no value".
 */
package com.norrinix.ld.sdk.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.crypto.spec.IvParameterSpec;

import org.json.JSONObject;

public final class CacheFileStore {

    /**
     * Wraps the IV bytes through DeviceInfo.buildIvSpec. CryptoUtils calls this for both
     * encryption and decryption, so the two directions build their spec the same way.
     */
    public static IvParameterSpec buildIvSpec(byte[] iv) {
        return DeviceInfo.buildIvSpec(iv, getKeyPrefix());
    }

    /**
     * Used as one part of the key strings built in DeviceInfo.getDeviceInfo and
     * CryptoUtils.getSignature.
     */
    public static String getKeyPrefix() {
        return new String(Base64.decode("", Base64.NO_WRAP));
    }

    /**
     * 获取缓存内容
     *
     * @param context 环境
     * @return 内容
     */
    public static String readFile(Context context) {

        // 读文件
        File file = new File(getCacheDir(context), "ld_cache_file");
        // A missing file means nothing has been stored yet, so callers see the empty string.
        if (!file.exists()) {
            return "";
        }
        // Files over 100 KB (102400 bytes) are treated as invalid. They are deleted and reported
        // as empty, so the next putValue starts from a fresh JSON object.
        if (file.length() > 100 * 1024) {
            Logger.logDebug("超出大小限制:大小是: " + file.length());
            file.delete();
            return "";
        }
        String defval = "";
        FileInputStream input = null;
        ByteArrayOutputStream output = null;
        try {
            input = new FileInputStream(file);
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            // Copies the whole file into memory in 1 KB chunks. The size check above bounds this
            // at 100 KB.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
            // These bytes are the AES ciphertext written by writeFile. Decrypting with the same
            // device key string turns them back into the JSON text.
            byte[] raw = output.toByteArray();
            // 解密
            return CryptoUtils.decrypt(DeviceInfo.getDeviceInfo(), raw);
        } catch (Throwable t) {
            // Any read or decrypt failure, such as a padding error from a file written under
            // another key, deletes the file so later calls start clean. The method then returns
            // the empty default.
            Logger.logError("getContent", t);
            file.delete();
        } finally {
            // Closes both streams on every path, including the early return from inside the try.
            IoUtils.closeQuietly(input, output);
        }
        return defval;
    }

    /**
     * 内容写入缓存
     *
     * @param context 环境
     * @param value   内容
     * @return 结果
     */
    public static boolean writeFile(Context context, String value) {
        // A null value is stored as an empty string, which readFile later returns as empty and the
        // getters treat as absent.
        if (null == value) {
            value = "";
        }

        String cacheDir = getCacheDir(context);
        // 写文件
        FileOutputStream output = null;
        try {
            // The full content goes to a temp file first and is renamed into place only after the
            // write. A crash mid-write therefore leaves the previous cache file as it was.
            File file = new File(cacheDir,  "ld_cache_file_temp");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // A createNewFile failure is only logged. The FileOutputStream below then either
            // creates the file itself or throws into the outer catch.
            if (!file.exists()) {
                Logger.logDebug("开始创建文件" + "ld_cache_file");
                try {
                    file.createNewFile();
                    Logger.logDebug("文件" + "ld_cache_file" + "创建成功" + "ld_cache_file");
                } catch (IOException ioException) {
                    Logger.logError("createNewFile", ioException);
                }
            }
            // 数据加密
            byte[] raw = CryptoUtils.encrypt(DeviceInfo.getDeviceInfo(), value);
            // Passing append=false truncates any content left in the temp file by an earlier
            // write.
            output = new FileOutputStream(file, false);
            output.write(raw);
            output.flush();
            // The result reports whether the rename succeeded. If it failed, the temp file stays
            // behind and the existing cache file is not replaced.
            boolean ret = file.renameTo(new File(cacheDir, "ld_cache_file"));
            if (!ret) {
                Logger.logError("file " + file.getAbsolutePath() + " rename is " + ret);
            }
            return ret;
        } catch (Throwable t) {
            Logger.logError("setContent", t);
        } finally {
            IoUtils.closeQuietly(output);
        }
        return false;
    }

    /**
     * Builds the path under the app's internal files directory and makes sure the directory exists
     * before returning. Reads and writes both place their files here.
     */
    public static String getCacheDir(Context context) {
        String folderName = "";
        String folderPath = context.getFilesDir().getPath() + File.separator + folderName;
        IoUtils.ensureDirectory(folderPath);
        return folderPath;
    }

    /**
     * Returns 0 when the file is empty or unreadable, when the key is missing, and when parsing
     * fails. Callers therefore cannot tell a stored 0 from an absent key.
     */
    public static long getLong(Context context, String key) {
        try {    // get
            String str = readFile(context);
            if (TextUtils.isEmpty(str)) {
                return 0;
            }
            JSONObject jsonObj = new JSONObject(str);
            long value = jsonObj.has(key) ? jsonObj.getLong(key) : 0;
            Logger.logDebug("get key to file   key is %s, value is %d",  key, value);
            return value;
        } catch (Throwable throwable) {
            // ignore
        }

        return 0;
    }

    /**
     * Returns null when the file is empty, the key is missing or parsing fails.
     * JSONObject.getString turns non-string values into their string form.
     */
    public static String getString(Context context, String key) {
        try {    // get
            String str = readFile(context);
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            JSONObject jsonObj = new JSONObject(str);
            String value = jsonObj.has(key) ? jsonObj.getString(key) : null;
            Logger.logDebug("get key to file   key is %s, value is %s",  key, value);
            return value;
        } catch (Throwable throwable) {
            // ignore
        }

        return null;
    }

    /**
     * Does a read-modify-write of the whole map: it loads the existing JSON, sets one key and
     * writes the full object back. The read and the write are separate steps, so concurrent
     * callers must serialize access themselves.
     */
    public static boolean putValue(Context context, String key, Object value) {
        try {     // put
            Logger.logDebug("save key to file   key is %s, value is %s",  key, value);
            String str = readFile(context);
            JSONObject jsonObj = null;
            if (TextUtils.isEmpty(str)) {
                jsonObj = new JSONObject();
            } else {
                jsonObj = new JSONObject(str);
            }
            // With org.json, putting a null value removes the key, so putValue(context, key, null)
            // deletes that entry.
            jsonObj.put(key, value);
            return writeFile(context, jsonObj.toString());
        } catch (Throwable throwable) {
            Logger.logError("put", throwable);
        }
        return false;
    }

}
