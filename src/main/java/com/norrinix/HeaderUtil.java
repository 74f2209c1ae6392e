/*
 * Collects device facts into one '&'-joined string of key_value pairs for ad request headers. The
 * facts are the country from the SIM or network, the device id, the version, the serial, the
 * channel, total storage, total memory and five qm values. The storage and memory readers work
 * from StatFs and /proc/meminfo and fall back to "0" on error. md5Hex and closeQuietly are
 * standalone helpers, and the memory reader also uses closeQuietly.
 */
package com.norrinix;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.norrinix.common.Device;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Locale;

/** 广告请求头部参数生成器 */
public class HeaderUtil {

    /**
     * Pairs are joined with '&', and each key is joined to its value with '_', giving text that
     * begins like co_us&em_ followed by the device id.
     */
    public static final String PARAM_SEPARATOR = "&";
    public static final String KEY_SEPARATOR = "_";
    public static final String KEY_COUNTRY = "co";
    public static final String KEY_DEVICE_ID = "em";
    public static final String KEY_VERSION = "ve";
    public static final String KEY_SERIAL = "se";
    public static final String KEY_CHANNEL = "cp";
    public static final String KEY_SID = "sid";
    public static final String KEY_ROM = "rom";
    public static final String KEY_RAM = "ram";
    public static final String KEY_QM1 = "qm1";
    public static final String KEY_QM2 = "qm2";
    public static final String KEY_QM3 = "qm3";
    public static final String KEY_QM4 = "qm4";
    public static final String KEY_QM5 = "qm5";
    public static final String TAG = "QdasHeaderUtil";

    public static String buildHeader(Context context) {
        return buildHeaderTag(context, false);
    }

    public static String getUserCountry(Context context) {
        try {
            // Any failure, including a missing service, ends in the empty string. Only two-letter
            // codes are accepted, lowercased with Locale.US so the result does not depend on the
            // device locale; for example, "US" becomes "us".
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
            if(telephonyManager != null) {
                String countryIso = telephonyManager.getSimCountryIso();
                if(countryIso != null && countryIso.length() == 2) {
                    return countryIso.toLowerCase(Locale.US);
                }

                // The network country is consulted only when the SIM gives no two-letter code and
                // getPhoneType() is not 2.
                if(telephonyManager.getPhoneType() != 2) {
                    countryIso = telephonyManager.getNetworkCountryIso();
                    if(countryIso != null && countryIso.length() == 2) {
                        return countryIso.toLowerCase(Locale.US);
                    }
                }
            }
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "getUserCountry() exception: " + e.toString());
        }

        return "";
    }


    public static boolean isQikuMeProduct() {
        return "ME".equals(Device.getSystemProperty("ro.qiku.product.type", ""));
    }

    /**
     * Keys always appear in the same fixed order. sid always has an empty value, and channel stays
     * empty when isQikuMeProduct() returns true.
     */
    public static String buildHeaderTag(Context context, boolean isUc) {
        Context appContext = context.getApplicationContext();
        String country = getUserCountry(appContext);
        String deviceId = Device.getDeviceId(appContext);
        String qdasVersion = Device.getVersion();
        String serial = Device.getSerial();
        String channel = "";
        if (!isQikuMeProduct()) {
            channel = Device.getChannel();
        }
        String totalStorage = getTotalStorageMb();
        String totalMem = getTotalMemoryGb();
        // getQmParams must return at least five entries, or the qm[4] access throws.
        String[] qm = Device.getQmParams(appContext);

        String headerTag = KEY_COUNTRY + KEY_SEPARATOR + country + PARAM_SEPARATOR
                + KEY_DEVICE_ID + KEY_SEPARATOR + deviceId + PARAM_SEPARATOR
                + KEY_VERSION + KEY_SEPARATOR + qdasVersion + PARAM_SEPARATOR
                + KEY_SERIAL + KEY_SEPARATOR + serial + PARAM_SEPARATOR
                + KEY_CHANNEL + KEY_SEPARATOR + channel + PARAM_SEPARATOR
                + KEY_SID + KEY_SEPARATOR + PARAM_SEPARATOR
                + KEY_ROM + KEY_SEPARATOR + totalStorage + PARAM_SEPARATOR
                + KEY_RAM + KEY_SEPARATOR + totalMem + PARAM_SEPARATOR
                + KEY_QM1 + KEY_SEPARATOR + qm[0] + PARAM_SEPARATOR
                + KEY_QM2 + KEY_SEPARATOR + qm[1] + PARAM_SEPARATOR
                + KEY_QM3 + KEY_SEPARATOR + qm[2] + PARAM_SEPARATOR
                + KEY_QM4 + KEY_SEPARATOR + qm[3] + PARAM_SEPARATOR
                + KEY_QM5 + KEY_SEPARATOR + qm[4];

        ReaperLog.debugWithTag(TAG, "Header tag is \n " + headerTag);
        return headerTag;
    }

    /**
     * 获取总内存大小
     */
    public static String getTotalMemoryGb() {

        // The result is whole megabytes: the kB value on the first line of /proc/meminfo is
        // converted to bytes and then divided by 1024 twice.
        long memSize = 0;

        String memInfoFilePath = "/proc/meminfo";
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        String line = null;
        // Stays "0" if the file cannot be read. Only IOException is caught, so a first line
        // without a numeric second field throws instead.
        String result = "0";

        try {
            fileReader = new FileReader(memInfoFilePath);
            bufferedReader = new BufferedReader(fileReader, 8192);
            line = bufferedReader.readLine();
            if (line != null) {
                // For a first line of "MemTotal:  3867440 kB", the split gives [MemTotal:,
                // 3867440, kB]. memSize is then 3960258560 bytes, and the result is "3776".
                String[] arrayOfString = line.split("\\s+");
                // 获得系统总内存，单位KB，已转换为B
                memSize = Long.parseLong(arrayOfString[1]) * 1024;
            }
            double memMemoryGb = memSize / 1024.0 / 1024.0;
            result = String.valueOf((int)memMemoryGb);
        } catch (IOException e) {
            ReaperLog.errorWithTag(TAG, e.getMessage());
        }finally {
            // Closing the BufferedReader also closes the FileReader that it wraps.
            closeQuietly(bufferedReader);
        }
        return result;
    }

    /**
     * 获取磁盘大小
     */
    public static String getTotalStorageMb() {

        // Sums the capacity of whichever of the /system, data and /cache partitions exist and
        // reports whole megabytes, or "0" on any exception.
        long totalSize = 0;

        String[] paths = new String[] { "/system", // system
                Environment.getDataDirectory().getAbsolutePath(), // data
                "/cache" // cache
        };

        try {
            for (String path : paths) {
                File partition = new File(path);
                if (partition.exists()) {
                    StatFs fs = new StatFs(path);
                    long blockSize = fs.getBlockSize();
                    // getBlockCount() returns an int but blockSize is a long, so the product is
                    // computed in long. For example, 2,000,000 blocks of 4096 bytes give
                    // 8,192,000,000 bytes, which becomes "7812".
                    long total = fs.getBlockCount() * blockSize;
                    totalSize += total;
                }
            }
            double memStorageMb = totalSize / 1024.0 / 1024.0 ;
            return String.valueOf((int)memStorageMb);
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, e.getMessage());
            return "0";
        }
    }

    /**
     * @param message
     * @return 返回32位的摘要
     */
    public static String md5Hex(String message) {
        // Null or empty input returns "", and so does any digest failure.
        if (TextUtils.isEmpty(message))
            return "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // where that charset differs.
            md5.update(message.getBytes());
            byte[] md5Byte = md5.digest();
            StringBuilder hex = new StringBuilder("");
            for (byte b : md5Byte) {
                int c = b;
                // Bytes are signed, so adding 256 maps -128..-1 onto 128..255. Values below 16 get
                // a leading zero, so each byte gives exactly two hex digits; for example, -1
                // becomes "ff" and 10 becomes "0a".
                if (c < 0) {
                    c = c + 256;
                }
                if (c < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(c));
            }
            return hex.toString();
        } catch (Exception e) {

            e.printStackTrace();
        }
        return "";
    }

    /**
     * Ignores null, and logs anything thrown by close instead of rethrowing it.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                ReaperLog.errorWithTag(TAG, e.getMessage());
            }
        }
    }
}
