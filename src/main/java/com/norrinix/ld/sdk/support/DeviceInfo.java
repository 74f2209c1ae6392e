/*
 * Reads device facts (Android ID, OS release, SDK level) and supplies the key string, IV and
 * helpers used by the SDK's encryption and API-call bookkeeping. getDeviceInfo and getIv build
 * their values once and cache them in static fields, and CacheFileStore and CryptoUtils use those
 * values for every encrypt and decrypt. insertUseApiRecord and updateUseApiRecord write API-call
 * rows to the database under file locks. encryptInfo encrypts the stored results. The remaining
 * helpers convert strings to UTF-8 bytes and bytes to hex, and compute the start of a local day.
 */
package com.norrinix.ld.sdk.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.norrinix.ld.sdk.IDType;
import com.norrinix.ld.sdk.LDConfig;
import com.norrinix.ld.sdk.storage.ApiRecordDao;
import com.norrinix.ld.sdk.storage.DatabaseHelper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.TimeZone;

import javax.crypto.spec.IvParameterSpec;

/**
 * 采集设备信息
 */
public final class DeviceInfo {
    /**
     * Cached IV. It is null until the first getIv call and is then reused for the life of the
     * process.
     */
    public static byte[] sIv = null;
    public static final char[] HEX_CHAR_TABLE = "0123456789ABCDEF".toCharArray();

    /**
     * Returns null if the settings lookup throws.
     */
    public static String getAndroidId(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Logger.logError("getAndroidID", e);
        }
        return id;
    }

    /**
     * 摘要的十六进制字符串
     * @param word
     * @return
     */
    public static String hashHex(String word) {
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            digest.update(getUtf8Bytes(word));
            byte[] data = digest.digest();
            StringBuilder builder = new StringBuilder(64);
            // Each byte is masked to 0..255 and padded to two lowercase hex digits. For example,
            // byte 10 gives "a", which is padded to "0a".
            for (int i = 0; i < data.length; i++) {
                int b = (0xFF & data[i]);
                if (b < 0x10) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(b));
            }
            result = builder.toString();
        } catch (Throwable throwable) {
            Logger.logError("getMD5 error", throwable);
        }
        return result;
    }

    public static String getEncodedPrefix() {
        return new String(Base64.decode("", Base64.NO_WRAP));
    }

    public static String getOsVersion() {
        String osVersion = null;
        try {
            osVersion = Build.VERSION.RELEASE;
        } catch (Exception e) {
            // ignore
        }
        return osVersion;
    }

    public static int getSdkInt() {
        int sdkIntver = 0;
        try {
            sdkIntver = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            // ignore
        }
        return sdkIntver;
    }
    /**
     * Cached key string, which stays empty until getDeviceInfo first builds it.
     */
    public static String sDeviceInfo = "";

    /**
     * Builds the key string once. The concatenated text is UTF-8 encoded and then Base64-encoded,
     * which matches CryptoUtils.deriveKey Base64-decoding it before hashing.
     */
    public static String getDeviceInfo() {
        if (!sDeviceInfo.isEmpty()) {
            return sDeviceInfo;
        }

        StringBuilder builder = new StringBuilder();
        String prefix = CacheFileStore.getKeyPrefix() + getEncodedPrefix();
        builder.append(new String(Base64.decode("", Base64.NO_WRAP)));
        builder.append(prefix);
        String info = builder.toString();
        try {
            sDeviceInfo = Base64.encodeToString(info.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            Logger.logError("UnsupportedEncodingException", e);
        }
        return sDeviceInfo;
    }

    /**
     * After the first call, every call returns the same 16-byte array, so encryption and
     * decryption in one process share one IV. The array itself is shared, so callers must not
     * modify it.
     */
    public static byte[] getIv() {
        if (null != sIv) {
            return sIv;
        }

        byte[] iv = new byte[16];
        byte[] seedA = randomSeedA();
        for (int i = 0; i < 8; i++) {
            iv[i] = seedA[0];
        }
        byte[] seedB = randomSeedB();
        for (int i = 0; i < 8; i++) {
            iv[i] = seedB[0];
        }
        sIv = iv;

        return iv;
    }

    public static byte[] randomSeedA() {
        try {

            byte[] seed = new byte[16];
            SecureRandom secureRandom = SecureRandom.getInstanceStrong();
            if (secureRandom != null) {
                secureRandom.nextBytes(seed);
            }
        } catch (Exception e) {
            // 忽略异常
        }

        return new byte[]{
                Byte.parseByte(new String(Base64.decode("", Base64.NO_WRAP)))
        };
    }

    public static byte[] randomSeedB() {
        try {

            byte[] seed = new byte[16];
            SecureRandom secureRandom = SecureRandom.getInstanceStrong();
            if (secureRandom != null) {
                secureRandom.nextBytes(seed);
            }
        } catch (Exception e) {
            // 忽略异常
        }

        return new byte[]{
                Byte.parseByte(new String(Base64.decode("", Base64.NO_WRAP)))
        };
    }

    /**
     * Falls back to the platform default charset if UTF-8 encoding throws.
     */
    public static byte[] getUtf8Bytes(String value) {
        byte[] bytes = null;
        try {
            bytes = value.getBytes("UTF-8");
        } catch (Throwable throwable) {
            bytes = value.getBytes();
        }
        return bytes;
    }

    /**
     * Byte 0xAB has high nibble 10, which maps to 'A', and low nibble 11, which maps to 'B'; the
     * result is lowercased to "ab". The output is always twice the input length.
     */
    public static String toHex(byte[] array) {
        char[] buffer = new char[array.length * 2];
        for (int i = 0; i < array.length; i++) {
            int bufferIndex = i * 2;
            buffer[bufferIndex] = HEX_CHAR_TABLE[(array[i] & 0xFF) >>> 4];
            buffer[bufferIndex + 1] = HEX_CHAR_TABLE[array[i] & 0x0F];
        }
        return new String(buffer).toLowerCase();
    }


    /**
     * 在文件锁保护下记录一次接口调用，失败时返回 0
     */
    public static long insertUseApiRecord(Context context, LDConfig config, IDType idType, String result) {
        long record = 0;
        ProcessFileLock processLock = null;
        try {
            // Holding this named lock around the insert serializes it with other holders of the
            // same lock file. The semaphore covers threads in this process, and the file lock,
            // when enabled, covers other processes.
            processLock = ProcessFileLock.openNamed(context, "LD_SP_LOCK_FILE", config.isEnableFileLock());
            processLock.acquire();
            try {
                final long nowTime = System.currentTimeMillis();
                record = ApiRecordDao.insertRecord(config.getAppkey(), idType.getType(), nowTime, nowTime, result);
            } catch (Exception e) {
                Logger.logError("handleUseApiRecord err", e);
                // If the insert fails, the method returns 0 at once, and the finally block still
                // releases and closes the lock.
                return 0;
            }

        } catch (Exception e) {
            Logger.logError("enqueueTransaction", e);
        } finally {
            // 释放锁
            if (processLock != null) {
                try {
                    // release runs before close, so the file lock is dropped before its channel is
                    // closed.
                    processLock.release();
                    processLock.close();
                } catch (Exception e0) {
                    // ignore
                }
            }
        }
        return record;
    }

    public static void updateUseApiRecord(Context context, final LDConfig config, final long recordId, final String result) {
        try {
            // A null or empty result skips the update entirely, and the row stays as it was
            // inserted.
            if (null == result || result.isEmpty()) {
                return;
            }
            FileLockRunner.runWithFileLock(context, config.isEnableFileLock(), new FileLockRunner.Callback() {
                @Override
                public void onWritten() {
                    DatabaseHelper helper = DatabaseHelper.getInstance();
                    SQLiteDatabase db = helper.acquireDatabase();

                    String oldResult = result;
                    if (null != oldResult && !oldResult.isEmpty()) {
                        // The result is stored encrypted and Base64-encoded. encryptInfo returns
                        // null on failure, and then a null api_result is written.
                        oldResult = encryptInfo(oldResult);
                    }
                    ContentValues values = new ContentValues();
                    values.put("api_state", 1);
                    values.put("api_result", oldResult);
                    String where = "";
                    db.update("api_call_record", values, where, new String[]{String.valueOf(recordId)});
                }
            });
        } catch (Exception e) {
            Logger.logError("updateUseApiRecord err", e);
        }
    }

    /**
     * Encrypts with the signature key string rather than the device key string used by the cache
     * file, then Base64-encodes the ciphertext. On any failure it prints the stack trace and
     * returns null.
     */
    public static String encryptInfo(String src) {
        String dst = null;
        try {
            dst = Base64.encodeToString(CryptoUtils.encrypt(CryptoUtils.getSignature(), src), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dst;
    }

    /**
     * Returns local midnight today minus offset days. In a zone with raw offset +8 h at 02:00
     * local time, diff modulo one day is 2 h, and subtracting that gives local midnight. An offset
     * of 1 subtracts one more day. The raw offset leaves daylight saving out of the calculation.
     */
    public static long getDayStartMillis(int offset) {

        final long hourMills = 60 * 60 * 1000;
        final long dayMills = 24 * hourMills;
        long timeStamp = System.currentTimeMillis();
        long diff = TimeZone.getDefault().getRawOffset() + timeStamp;
        long mod = (diff) % dayMills;
        long todayStart = timeStamp - mod - offset * dayMills;

        return todayStart;
    }

    /**
     * Builds the initial vector (iv) used by CBC mode.
     */
    public static IvParameterSpec buildIvSpec(byte[] iv, String keyPrefix) {
        try {
            Base64.encodeToString(keyPrefix.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // ignore
        }
        return new IvParameterSpec(iv);
    }

    public static String getOptionalValue() {
        return null;
    }

    public static String getOptionalValueAlt() {
        return null;
    }

    public static String getEmptyString() {
        return "";
    }
}
