/*
 * Builds a client for a fixed configuration endpoint. The constructor also derives two device
 * values kept in static fields: a ROM string from the model and incremental build, and an
 * identifier taken from a system property or, failing that, from a hash of the device id.
 * requestApi assembles a sorted parameter map from its arguments, those static values and optional
 * extras, and sends it through the client to apiPath. setHost and setDebugMode only pass through
 * to the client that the constructor builds.
 */
package com.norrinix;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.norrinix.common.Device;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * romVersion and serialNumber are static, so every construction overwrites the values that all
 * instances share.
 */
public class AppConfApi {
    public static String romVersion = null;
    public static String serialNumber = null;
    public String apiPath = "api/list";

    public ApiClient client;

    public AppConfApi() throws Exception {
        try {
            URL url = new URL("http://api.appconf.example");
            String host = url.getHost();
            client = new ApiClient(host, new String[]{"http://api.appconf.example"});
            Log.i("AppConf", url.getHost());
        } catch (MalformedURLException e) {
            // If URL parsing fails, the client is still built, with a null host.
            client = new ApiClient(null, new String[]{"http://api.appconf.example"});
        }

        // This produces the form MODEL_INCREMENTAL.
        romVersion = Build.MODEL + '_' + Build.VERSION.INCREMENTAL;

        serialNumber = null;
        Class<?> systemPropertiesClass;
        try {
            // The property is read through reflection. Any exception, including a null result
            // reaching equals or a device id shorter than four characters, ends with serialNumber
            // set to "unknown".
            systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClass.getMethod("get", new Class[]{String.class, String.class});
            // The second argument is the default, so an absent property comes back as "unknown"
            // and takes the fallback branch below.
            serialNumber = (String) method.invoke(systemPropertiesClass, new Object[]{"gsm.serial", "unknown"});
            // Any other property value is kept, cut to its first 15 characters when longer: a
            // 20-character value keeps characters 0 through 14, and a 15-character value is
            // unchanged.
            if (serialNumber.equals("unknown")) {
                serialNumber = Device.getDeviceId();
                // The first 9 digest bytes encode to exactly 12 Base64 characters, so the derived
                // value is 16 characters long.
                MessageDigest messageDigest = MessageDigest.getInstance("sha1");
                messageDigest.update(serialNumber.getBytes("utf-8"));
                // The SHA-1 digest is 20 bytes. The Base64 flags used next are URL_SAFE,
                // NO_PADDING and NO_WRAP, so the encoded part holds only letters, digits, '-' and
                // '_' on one line.
                byte[] bytesResult = messageDigest.digest();
                // hash prefix followed by the first four characters of the raw device id
                serialNumber = Base64.encodeToString(bytesResult, 0, 9, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)
                        + serialNumber.substring(0, 4);
            } else if (serialNumber.length() > 15) {
                // Property values longer than 15 characters are truncated to their first 15.
                serialNumber = serialNumber.substring(0, 15);
            }
        } catch (Exception e) {
            serialNumber = "unknown";
        }
    }

    /**
     * To determine whether it is a foreign device. 1 for foreign devices, 0 otherwise.
     */
    public static boolean isAbroadDevice() {
        // Only the exact value "1" gives true; a missing property defaults to "0".
        return TextUtils.equals("1", Device.getSystemProperty("persist.qiku.operators.isabroad", "0"));
    }

    /**
     * The TreeMap hands parameters to the client sorted by key. The map is new here, so _wd and _v
     * are always added. Extras go in last, so they override any built-in key of the same name.
     */
    public JSONObject requestApi(String app, String version, String api, String time, Map<String, String> extras) {
        // A fresh TreeMap orders keys by natural String order, so "_rom", "_v" and "_wd" sort
        // ahead of lowercase keys such as "api".
        TreeMap<String, String> data = new TreeMap<String, String>();
        data.put("app", app);
        data.put("version", version);
        data.put("api", api);
        data.put("time", time);

        if (!data.containsKey("_wd")) {
            data.put("_wd", serialNumber);
        }

        if (!data.containsKey("_v")) {
            data.put("_v", "2.0.6");
        }
        // This value is read from the static field, so it reflects the most recent construction of
        // any instance.
        data.put("_rom", romVersion);
        if (extras != null) {
            // A null extras map is allowed and adds nothing.
            data.putAll(extras);
        }
        // The third argument is passed as null, and the JSON result comes straight from the
        // client.
        return client.request(apiPath, data, null);
    }

    public void setHost(String host) {
        this.client.setHost(host);
    }

    public void setDebugMode(boolean isOpen) {
        this.client.setDebugMode(isOpen);
    }
}
