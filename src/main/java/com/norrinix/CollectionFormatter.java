package com.norrinix;

import java.util.Collection;

/**
 * A formatter that converts collection to string with bracket like: [item1, item2, item3]
 */
public class CollectionFormatter {

    /**
     * A null or empty collection gives "[]". Elements are appended through their string form, so
     * null elements print as "null".
     */
    public static String toBracketString(Collection<?> collection) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (collection != null) {
            int count = 0;
            for (Object str : collection) {
                if (count > 0) {
                    sb.append(", ");
                }
                count++;
                sb.append(str);
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
