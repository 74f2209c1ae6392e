/*
 * Process-wide string key-value store whose put, remove and get each lock on the AdUtils class, so
 * calls from different threads run one at a time.
 */
package com.norrinix;

import java.util.HashMap;
import java.util.Map;

public class AdUtils {

    public static final Map<String, String> store = new HashMap<>();

    public final synchronized static void put(String key, String value) {
        store.put(key, value);
    }

    public final synchronized static void remove(String key) {
        store.remove(key);
    }

    public final synchronized static String get(String key) {
        return store.get(key);
    }

}
