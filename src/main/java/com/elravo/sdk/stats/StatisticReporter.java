/*
 * Static entry points for reporting statistics events. Callers identify an event by name and
 * action strings, slot configs, ad adapters, controllers or error codes. A few convenience
 * overloads add default arguments and forward to a fuller method: -1 for missing times and counts,
 * null for an absent error or map, 0 for an absent code and null for an absent extra. Every other
 * method body shown performs no work, and toStringMap returns a new map without reading its
 * argument. Nothing here holds state between calls.
 */
package com.elravo.sdk.stats;

import com.elravo.api.AdError;
import com.elravo.sdk.business.ad.AdData2;
import com.elravo.sdk.business.adn.AdnController;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.SlotConfig;
import com.elravo.sdk.constant.AdError2;

import java.util.HashMap;
import java.util.Map;

public class StatisticReporter {
    /**
     * The tag string differs from the class name, so log searches must use the tag value.
     */
    public static final String TAG = "StatisticHelper";

    public static void reportNamedParams(String event, Map<String, Object> m) {
    }

    public static void reportNamedAdapter(String event, AdnAdapter adapter) {
    }

    public static void reportMapTimed(String event, String action, String slotKey, String detail, int code, Map<String, Object> m, long time) {
    }

    public static void reportNamedMap(String event, String action, Map m) {
    }

    public static void reportNamedEvent(String event, String action, String slotKey, String detail, String extra, int code) {
    }

    public static void reportFullEvent(int type, String event, String action, String slotKey, String detail, String extra, int code, long startTime, String message, long endTime, String label, String source) {
    }

    public static void reportTimedEvent(String event, String action, int code, long startTime, String message, long endTime, String label, String source) {
    }

    public static void reportFlagEvent(String event, String action, int code, String detail, boolean flag) {
    }

    public static void reportShutdown() {
    }

    public static void reportNamedFlagEvent(String event, String action, String slotKey, String detail, String extra, int code, boolean flag) {
    }

    public static void reportStateEvent(String event, boolean flag, int state, int count, int total) {
    }

    /**
     * Returns a new map on each call; the argument is not read or returned.
     */
    public static Map<String, String> toStringMap(Map<String, Object> m) {
        return new HashMap();
    }

    public static void reportBoolEvent(boolean flag, int type, String event, String action, int code) {
    }

    public static void reportSlotEvent(String event, String action, String slotKey, String detail, boolean flag, int type, int state, int count, int total, String extra) {
    }

    public static void reportFlagStringsEvent(String event, String action, String slotKey, String detail, boolean flag, String extra, String message, int code) {
    }

    public static void reportWideEvent(String event, String action, String slotKey, String detail, String extra, String message, String label, String source, int code) {
    }

    public static void reportSixFieldEvent(String event, String action, String slotKey, String detail, String extra, String message) {
    }

    public static void reportFlagMap(String event, String action, boolean flag, Map<String, Object> m) {
    }

    /**
     * First link of a forwarding chain: time becomes -1 here, and reportAdapterTiming then adds
     * count and total of -1 before reaching reportAdapterInts.
     */
    public static void reportAdapterEvent(AdnAdapter adapter) {
        reportAdapterTiming(adapter, -1L);
    }

    /**
     * Keeps the caller's time but passes -1 for both count and total.
     */
    public static void reportAdapterTiming(AdnAdapter adapter, long time) {
        reportAdapterInts(adapter, time, -1, -1);
    }

    public static void reportAdapterOpen(AdnAdapter adapter) {
    }

    public static void reportAdapterClose(AdnAdapter adapter) {
    }

    /**
     * Forwards with time -1 and a null AdError, so reportAdapterError must accept a missing error
     * when reached this way.
     */
    public static void reportAdapterFailure(AdnAdapter adapter) {
        reportAdapterError(adapter, -1L, null);
    }

    public static void reportAdapterReady(AdnAdapter adapter) {
    }

    public static void reportAdapterShow(AdnAdapter adapter) {
    }

    public static void reportCountEvent(String event, String action, int count, int total) {
    }

    public static void reportCountEvent3(String event, String action, int type, int count, int total) {
    }

    public static void reportStartup() {
    }

    public static void reportTimestamp(long time) {
    }

    public static void reportCodeEvent(int type, String event, String action, int code) {
    }

    /**
     * Forwards with a null map, so reportMapEvent receives m == null on every call from here.
     */
    public static void reportErrorCode(int code, String message) {
        reportMapEvent(code, message, null);
    }

    public static void reportAdapterClick(AdnAdapter adapter) {
    }

    /**
     * Any body added here must allow m to be null, since reportErrorCode always passes null.
     */
    public static void reportMapEvent(int code, String message, Map m) {
    }

    public static void reportAdSlot(AdData2 adData, SlotConfig slotConfig) {
    }

    public static void reportAdapterDelay(AdnAdapter adapter, long time) {
    }

    public static void reportAdapterCounts(AdnAdapter adapter, long time, int count, int total) {
    }

    public static void reportStringsEvent(String event, String action, String slotKey, String detail, String extra) {
    }

    public static void reportTextEvent(int type, String event, String action, String detail) {
    }

    public static void reportIntCodeEvent(int type, int code, String message) {
    }

    public static void reportMapEntry(Map m, String key, int value) {
    }

    /**
     * Reached from reportAdapterFailure with time -1 and adError null, as well as directly by
     * callers with real values.
     */
    public static void reportAdapterError(AdnAdapter adapter, long time, AdError adError) {
    }

    public static void reportBoolCode(boolean flag, int code) {
    }

    public static void reportAdapterValue(AdnAdapter adapter, long time, Object value) {
    }

    public static void reportAdapterInt(AdnAdapter adapter, int value) {
    }

    public static void reportAdapterStage(AdnAdapter adapter, AdError2 stage) {
    }

    public static void reportAdapterDetail(AdnAdapter adapter, String event, String action, String detail, int code, long time, int type) {
    }

    public static void reportAdapterIndex(AdnAdapter adapter, int index) {
    }

    /**
     * End of the reportAdapterEvent → reportAdapterTiming chain; -1 in time, count or total is
     * what those overloads pass when the caller gave no value.
     */
    public static void reportAdapterInts(AdnAdapter adapter, long time, int count, int total) {
    }

    public static void reportAdapterLatency(AdnAdapter adapter, long startTime, long loadTime, long endTime) {
    }

    public static void reportAdapterLatencyDetail(AdnAdapter adapter, long startTime, long loadTime, long showTime, long endTime) {
    }

    public static void reportMapCode(Map m, String key, int value) {
    }

    public static void reportAdnLatency(AdnController controller, long startTime, long loadTime, long endTime) {
    }

    public static void reportAdnResult(AdnController controller, String event, int code, String message, String detail) {
    }

    public static void reportMapDetail(Map m, String key, int value, int stage, String message) {
    }

    /**
     * Reached from reportAdnEvent with extra null and code 0, so 0 here can mean either "no code
     * given" or a real zero.
     */
    public static void reportAdnRequest(SlotConfig slotConfig, String event, String action, String slotKey, String detail, String extra, int code) {
    }

    /**
     * Shortcut that fixes extra to null and code to 0; use reportAdnRequest directly to send a
     * code or extra text.
     */
    public static void reportAdnEvent(SlotConfig slotConfig, String event, String action, String slotKey, String detail) {
        reportAdnRequest(slotConfig, event, action, slotKey, detail, null, 0);
    }

    public static void reportAdnByName(String event, AdnController controller) {
    }
}
