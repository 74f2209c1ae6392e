/*
 * Maps line numbers to display names in one static HashMap shared by the whole process.
 */
package com.vellarex.customize.bus.http.cache;

import java.util.HashMap;

public class TransferLineCache {

    public static HashMap<String,String> lineMap = new HashMap<>();

    public static void putLine(String key,String value){
        lineMap.put(key, value);
    }

    /**
     * Unknown numbers fall back to themselves; with no entry for "12", it returns "12".
     */
    public static String getLineName (String lineNo) {
        if (lineMap.containsKey(lineNo)) {
            return lineMap.get(lineNo);
        } else {
            return lineNo;
        }
    }
}
