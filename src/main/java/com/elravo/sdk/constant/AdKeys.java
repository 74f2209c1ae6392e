/*
 * Holds string codes and key names for ad metadata, plus int JUMP_TYPE_ codes.
 */
package com.elravo.sdk.constant;

public class AdKeys {

    /**
     * Call types are Strings, not ints, so they must be compared as text. The codes run "1" to "4"
     * and then jump to "100".
     */
    public static final String CALL_TYPE_APP = "1";
    public static final String CALL_TYPE_MARKET = "2";
    public static final String CALL_TYPE_WECHAT = "3";
    public static final String CALL_TYPE_QUICK_APP = "4";
    public static final String CALL_TYPE_SCHEME = "100";

    public static final String KEY_SCENARIO_ID = "scenario_id";

    public static final String KEY_CREATIVE_ID = "creative_id";

    public static final String KEY_AD_SEARCH_ID = "ad_search_id";

    public static final String KEY_ACCOUNT_ID = "account_id";

	public static final String KEY_AD_DSP_ID = "ad_dsp_id";

    public static final String KEY_OTHER_SOURCE_AD_ID = "other_source_ad_id";

    public static final String KEY_APP_SCENE_NAME = "app_scene_name";

    public static final String KEY_DOWNLOAD_URL = "download_url";

    public static final String KEY_DOWNLOAD_JUMP_TYPE = "download_jump_type";

    public static final String KEY_CALL_JUMP_TYPE = "call_jump_type";

    public static final String KEY_AD_SOURCE_TYPE = "ad_source_type";

    /**
     * JUMP_TYPE_ values are ints 0 to 2, unlike the String call types above, so the two sets
     * cannot be compared directly even where the digits match.
     */
    public static final int JUMP_TYPE_UNKNOWN = 0;
    public static final int JUMP_TYPE_DIRECT = 1;
    public static final int JUMP_TYPE_WEB_PAGE = 2;
}
