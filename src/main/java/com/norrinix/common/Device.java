package com.norrinix.common;

import java.lang.reflect.Method;

/**
 * Facts about the device the SDK runs on; here the system properties it reads.
 */
public class Device {

    private static Method sGetProperty;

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
            return value == null || "".equals(value) ? def : value.toString();
        } catch (Throwable e) {
            return def;
        }
    }

    /**
     * "true"/"1" read as true, "false"/"0" as false, anything else gives def.
     */
    public static boolean getBooleanSystemProperty(String key, boolean def) {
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

    /**
     * True on a debuggable system image (ro.debuggable = 1).
     */
    public static boolean isDebuggable() {
        return getBooleanSystemProperty("ro.debuggable", false);
    }
}
