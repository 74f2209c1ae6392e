package com.vellarex.customize.bus.http.config;

import java.util.HashMap;
import java.util.Map;

public class StampExecute {

    private static long stamp = -1;

    public static void setStamp(String stamp) {
        long nowTimes = System.currentTimeMillis();
        StampExecute.stamp = (Long.parseLong(stamp) - nowTimes);
    }

    public static Map<String, String> getStampHeader() {
        Map<String, String> map = new HashMap<>();
        if (-1 != stamp) {
            map.put("stamp", String.valueOf(System.currentTimeMillis() + stamp));
        }
        return map;
    }
}
