/*
 * JSON key names for policy nodes, adding level, parent id and detail to the inherited keys.
 */
package com.norrinix;

public class PolicyNodeKeys extends ReaperJsonKeys {
    public static final String LEVEL_KEY = "level";
    public static final String PARENT_ID_KEY = "parent_id";
    public static final String DETAIL_KEY = "detail";
}
