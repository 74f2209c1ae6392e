/*
 * Static helpers that read device facts. System properties are read by reflection on
 * android.os.SystemProperties, with boolean and number parsers layered on getSystemProperty. Build
 * fields give model and maker; Settings, TelephonyManager, ConnectivityManager and
 * NetworkInterface give ids and network; display metrics give screen size; PackageManager gives
 * package info. Every property reader falls back to its default when the property is unset, empty
 * or unreadable, so a caller sees null only by passing null as the default.
 */
package com.norrinix.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.norrinix.ReaperLog;
import com.norrinix.TextNormalizer;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Facts about the device the SDK runs on: the system properties it reads (the debug switches
 * among them), the model, screen, network and package facts. Ids that need a permission the app
 * doesn't hold (IMEI, serial, MAC, OAID) read as "".
 */
public class Device {

    /**
     * Cached after the first successful lookup so the reflection runs once. It stays null when the
     * lookup fails, so each later call tries again.
     */
    private static Method sGetProperty;

    /** The SDK's debug mode as its runtime provider last set it. */
    public static boolean debugMode;

    /** A channel set at run time (RuntimeContentProvider); when empty, the debug property gives it. */
    private static String sChannel = "";

    /**
     * The system property's value, or def when it is unset or can't be read.
     */
    public static String getSystemProperty(String key, String def) {
        try {
            if (sGetProperty == null) {
                Class<?> cls = Class.forName("android.os.SystemProperties");
                sGetProperty = cls.getMethod("get", String.class, String.class);
            }
            Object value = sGetProperty.invoke(null, key, def);
            // An empty value counts as unset and yields def, just like a missing key.
            return value == null || "".equals(value) ? def : value.toString();
        } catch (Throwable e) {
            return def;
        }
    }

    /**
     * "true"/"1" read as true, "false"/"0" as false, anything else gives def.
     */
    public static boolean getBooleanSystemProperty(String key, boolean def) {
        // Passing null as the default lets this tell an unset property from a set one. For
        // example, " TRUE " is trimmed and read as true, while "yes" falls back to def.
        String value = getSystemProperty(key, null);
        if (value == null) {
            return def;
        }
        value = value.trim();
        if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
            return false;
        }
        return def;
    }

    /** A device set up for a network's test ads (debug logging on and the network's test property). */
    public static boolean isTestDevice(String sdkName) {
        // The logging check short-circuits, so the property is read only while debug logging is
        // on. For sdkName "abc" the key is debug.reaper.abc.test.
        return ReaperLog.debugLogEnabled && getBooleanProperty("debug.reaper." + sdkName + ".test", false);
    }

    /**
     * True on a debuggable system image (ro.debuggable = 1).
     */
    public static boolean isDebuggable() {
        return getBooleanSystemProperty("ro.debuggable", false);
    }

    /**
     * The overloads below are extra names for three parsers: string, boolean, and long narrowed to
     * int.
     */
    public static String getProperty(String key, String def) {
        return getSystemProperty(key, def);
    }

    public static boolean getProperty(String key, boolean def) {
        return getBooleanSystemProperty(key, def);
    }

    public static boolean getBooleanProperty(String key, boolean def) {
        return getBooleanSystemProperty(key, def);
    }

    public static boolean getSystemPropertyBoolean(String key, boolean def) {
        return getBooleanSystemProperty(key, def);
    }

    /**
     * The value is parsed as a long and then narrowed, so an out-of-range value wraps instead of
     * falling back; 4294967297 becomes 1.
     */
    public static int getProperty(String key, int def) {
        return (int) getSystemPropertyLong(key, def);
    }

    public static int getIntProperty(String key, int def) {
        return (int) getSystemPropertyLong(key, def);
    }

    public static int getSystemPropertyInt(String key, int def) {
        return (int) getSystemPropertyLong(key, def);
    }

    public static long getLongProperty(String key, long def) {
        return getSystemPropertyLong(key, def);
    }

    public static long getSystemPropertyLong(String key, long def) {
        String value = getSystemProperty(key, null);
        if (value == null) {
            return def;
        }
        try {
            // Only plain decimal parses. "0x10" or "1.5" throws and gives def, and surrounding
            // whitespace is trimmed first.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The test switches of the ad views' size (dp, 0 when unset). */
    public static int getAdViewHeight() {
        // 0 doubles as unset, so a property set to 0 and no property at all look the same to
        // callers.
        return getSystemPropertyInt("debug.reaper.adview.height", 0);
    }

    public static int getAdViewWidth() {
        return getSystemPropertyInt("debug.reaper.adview.width", 0);
    }

    /** The interval of a CSJ splash-interstitial pair when the config gives none (seconds). */
    public static int getDefaultCsjSiInterval() {
        // 30 is used when the property is unset or is not a number.
        return getSystemPropertyInt("debug.reaper.csj_si_interval", 30);
    }

    /** A first-activation time set for a test (yyyy-MM-dd HH:mm:ss), or "". */
    public static String C() {
        return getSystemProperty("debug.reaper.first_active_time", "");
    }

    /** A global reset day set for a test (days), or "". */
    public static String q() {
        return getSystemProperty("debug.reaper.global_reset_day", "");
    }

    public static String getChannel() {
        return sChannel.isEmpty() ? getSystemProperty("debug.reaper.channel", "") : sChannel;
    }

    public static void setChannel(String channel) {
        // Both null and "" return getChannel to reading the debug property.
        sChannel = channel == null ? "" : channel;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Build.HARDWARE names the hardware, so every device of one model shares it.
     */
    public static String getCpuId() {
        return Build.HARDWARE;
    }

    public static String getDeviceName(Context context) {
        // DEVICE_NAME comes from Settings.Global. When the device has none, the model is returned.
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return name == null ? Build.MODEL : name;
    }

    /** "tablet" when the smallest screen side is 600dp or more, else "phone". */
    public static String getDeviceType(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "tablet" : "phone";
    }

    public static String getSerialNo() {
        return "";
    }

    /** The device model as the ad trackers name the terminal. */
    public static String getTerminal() {
        return Build.MODEL;
    }

    /** The first IPv4 address of an interface that is up and not loopback, or "". */
    public static String getIpAddress(Context context) {
        try {
            // getNetworkInterfaces can return null. Collections.list then throws, and the catch
            // turns that into "".
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                // Interfaces are taken in the order the system lists them, so with wifi and mobile
                // both up the result follows that order. IPv6 addresses are skipped.
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Throwable e) {
            ReaperLog.debugWithTag("Device", "getIpAddress: " + e);
        }
        return "";
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getMacAddress(Context context) {
        return "";
    }

    public static String getOaid() {
        return "";
    }

    public static String getAndroidId(Context context) {
        // A null ANDROID_ID becomes "", so callers never see null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    /** The hashed device ids the reports carry: M1 of the IMEI, M2 of the Android id. */
    public static String getM1(Context context) {
        return TextNormalizer.md5(getImei(context));
    }

    public static String getM2(Context context) {
        return TextNormalizer.md5(getAndroidId(context));
    }

    public static String getUserAgent(Context context) {
        // The JVM's http.agent property, which is the runtime's own agent string and not a WebView
        // user agent.
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getMcc(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getNetworkOperator gives MCC and MNC run together, and the first three digits are the
        // MCC, so "310260" gives "310". A value shorter than three characters gives "".
        String operator = tm == null ? null : tm.getNetworkOperator();
        return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /** 0 none, 1 wifi, 2 mobile, 3 other. */
    public static int getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected counts as none.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Ethernet, VPN and any other type all land in 3.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }

    private static DisplayMetrics metrics(Context context) {
        // A null context falls back to the system resources. The no-argument screen getters always
        // take that path.
        return context == null ? Resources.getSystem().getDisplayMetrics()
                : context.getResources().getDisplayMetrics();
    }

    /**
     * Width in pixels for the current orientation, so it swaps with height on rotation.
     */
    public static int getScreenWidth() {
        return metrics(null).widthPixels;
    }

    public static int getScreenHeight() {
        return metrics(null).heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /**
     * Independent of orientation: a 1080x2340 screen gives 2340 here and 1080 from
     * getScreenShortSide.
     */
    public static int getScreenLongSide(Context context) {
        DisplayMetrics dm = metrics(context);
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    public static int getScreenShortSide(Context context) {
        DisplayMetrics dm = metrics(context);
        return Math.min(dm.widthPixels, dm.heightPixels);
    }

    public static float getScreenDensity(Context context) {
        return metrics(context).density;
    }

    /** widthxheight in pixels. */
    public static String getSolution() {
        // Uses the system metrics, so a portrait phone might give "1080x2340".
        return getScreenWidth() + "x" + getScreenHeight();
    }

    public static PackageInfo getPackageInfo(Context context) {
        return getInstalledPackageInfo(context, context.getPackageName());
    }

    public static PackageInfo getOwnPackageInfo(Context context) {
        return getPackageInfo(context);
    }

    public static PackageInfo getInstalledPackageInfo(Context context, String packageName) {
        try {
            // Flags 0 fetch only the basic fields and version. No signatures, permissions or
            // components are included.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed gives null instead of throwing.
            return null;
        }
    }
}
