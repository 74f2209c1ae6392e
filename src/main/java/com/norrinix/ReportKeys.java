/*
 * Short JSON key names for an ad report's page, type, id and data, alongside the inherited keys.
 */
package com.norrinix;

public class ReportKeys extends ReaperJsonKeys {
    public static final String KEY_PAGE = "ad_p";
    public static final String KEY_REPORT_TYPE = "ad_r_t";
    public static final String KEY_REPORT_ID = "ad_r_id";
    public static final String KEY_REPORT_DATA = "ad_r_d";
}
