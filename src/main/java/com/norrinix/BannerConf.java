/*
 * Holds a banner ad's display settings as strings, read by fromJson and written back by
 * toReaperJSON. getAdSize maps the style-type string to an AdSize, and getBannerStyle parses the
 * comma-separated style into four ints. When ReaperLog.debugLogEnabled is set, getAdSize,
 * getBannerStyle and the getters for button size, effects, click area and compliance first replace
 * their field with a system property, using the current value as the fallback. The override
 * therefore stays in the field and appears in later JSON output and toString.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.loader.policy.BannerPositionPolicy.AdSize;
import com.norrinix.thirdparty.fastjson.JSONObject;

/**
 * Banner 广告配置
 */
public class BannerConf {
    public static final String TAG = "ReaperBannerConf";

    /**
     * These JSON keys are shared by toReaperJSON and fromJson, so renaming one changes both the
     * written format and the read format.
     */
    public static final String KEY_BTN_SIZE = "btn_size";
    public static final String KEY_SPECIAL_EFFECTS = "special_effects";
    public static final String KEY_BANNER_STYLE_TYPE = "banner_style_type";
    public static final String KEY_BANNER_STYLE = "banner_style";
    public static final String KEY_COMPLIANCE = "compliance";
    public static final String KEY_CLICK_AREA = "click_area";

    /**
     * Both defaults are zero, and getBannerStyle and getEmptyBannerStyle alternate them to build
     * their four-zero arrays.
     */
    public static final int DEFAULT_VALUE_ZERO_FIRST = 0;
    public static final int DEFAULT_VALUE_ZERO_SECOND = 0;

    public String btnSize;
    public String specialEffects;
    public String bannerStyleType;
    public String bannerStyle;
    /**
     * Starts as VALUE_SHOW, and fromJson replaces it only when the JSON contains a compliance key.
     */
    public String compliance = VALUE_SHOW;

    // 点击区域
    public String clickArea;

    public String styleCache;
    public String sizeCache;

    /**
     * These are candidate values for clickArea, but this class stores the string without comparing
     * it to them.
     */
    public static final String CLICK_AREA_WHOLE = "WHOLE";
    public static final String CLICK_AREA_BUTTON = "BUTTON";

    /**
     * These are candidate values for compliance; VALUE_SHOW is the field's starting value.
     */
    public static final String VALUE_SHOW = "SHOW";
    public static final String VALUE_HIDE = "HIDE";

    /**
     * These are the bannerStyleType strings that getAdSize compares against, and a string with no
     * matching case leaves the default size.
     */
    public static final String SIZE_W600H150 = "W600xH150";
    public static final String SIZE_MIDDLE_BANNER_W600H150_PICTURE_LEFT = "W600xH150（中Banner左图右文）";
    public static final String SIZE_MIDDLE_BANNER_W600H150_PICTURE_RIGHT = "W600xH150 （中Banner左文右图）";
    public static final String SIZE_W300H200 = "W300xH200";
    public static final String SIZE_W300H200_TRANSPARENT = "W300xH200_TRANSPARENT";
    public static final String SIZE_W640H100 = "W640xH100";
    public static final String SIZE_SMALL_BANNER_W640H100_PICTURE_LEFT = "W640xH100（小Banner左图右文）";
    public static final String SIZE_SMALL_BANNER_W640H100_PICTURE_RIGHT = "W640xH100（小Banner左文右图）";
    public static final String SIZE_NOTIFY_W640H100 = "NOTIFY_W640xH100";                                           // 通知栏
    public static final String SIZE_W600H260 = "W600xH260";
    public static final String SIZE_W600H260_LEFT_TEXT_RIGHT_PICTURE = "W600xH260_L_TEXT_R_PICTURE";
    public static final String SIZE_W600H150_LEFT_TEXT_RIGHT_PICTURE = "W600xH150_L_TEXT_R_PICTURE";
    public static final String SIZE_W640H100_LEFT_TEXT_RIGHT_PICTURE = "W640xH100_L_TEXT_R_PICTURE";
    public static final String SIZE_W600H90_LEFT_TEXT_RIGHT_PICTURE = "W600xH90_L_TEXT_R_PICTURE";
    public static final String SIZE_W600H90 = "W600xH90";
    public static final String SIZE_W600H540 = "W600xH540";
    public static final String SIZE_W600H540_TRANSPARENT = "W600xH540_TRANSPARENT";

    public static final String SIZE_BIG_W690H388_TEXT_FLOAT = "W690xH388（大Banner文字悬浮）";                        // 大banner
    public static final String SIZE_BIG_W690H388 = "W690xH388";
    public static final String SIZE_BIG_W600H400_TEXT_TOP_PICTURE_BOTTOM = "W600xH400（大Banner上文下图）";             // 大banner
    public static final String SIZE_BIG_W600H400 = "W600xH400";
    public static final String SIZE_BIG_W600H300_PICTURE_TOP_TEXT_BOTTOM = "W600xH300（大Banner上图下文）";             // 大banner
    public static final String SIZE_BIG_W600H300 = "W600xH300";

    /**
     * These style-type values map in getAdSize to the vertical AdSize entries rather than to a
     * width and height.
     */
    public static final String STYLE_VERTICAL_TITLE_BELOW_IMAGE = "VERTICAL_TITLE_BELOW_IMAGE";              // 竖版title在主图下方
    public static final String STYLE_VERTICAL_TITLE_ON_BOTTOM = "VERTICAL_TITLE_ON_BOTTOM";                  // 竖版title在主图底部
    public static final String STYLE_VERTICAL_TITLE_DESC_BELOW_IMAGE = "VERTICAL_TITLE_DESC_BELOW_IMAGE";    // 竖版title、desc都在主图下方

    public BannerConf() {
    }

    /**
     * 根据 banner_style_type 返回广告尺寸，默认 W600xH150
     *
     * @return 广告尺寸
     */
    public AdSize getAdSize() {
        // Kept when the type is empty or matches no case, for example NOTIFY_W640xH100 or any
        // unknown string.
        AdSize adSize = AdSize.AD_SIZE_W600xH150;
        if (ReaperLog.debugLogEnabled) {
            // Assigns the field itself, so the debug value persists after this call returns.
            bannerStyleType = Device.getSystemProperty("debug.reaper.banner.styletype",
                    bannerStyleType);
        }
        if (!TextUtils.isEmpty(bannerStyleType)) {
            // A string switch compares with equals, so matching is exact and case-sensitive:
            // "W690xH388" gives AD_SIZE_W690xH388, while "w690xh388" keeps W600xH150.
            switch (bannerStyleType) {
                case SIZE_BIG_W690H388:
                    adSize = AdSize.AD_SIZE_W690xH388;
                    break;
                case SIZE_BIG_W600H400:
                    adSize = AdSize.AD_SIZE_W600xH400;
                    break;
                case SIZE_BIG_W600H300:
                    adSize = AdSize.AD_SIZE_W600xH300;
                    break;
                case SIZE_W600H260:
                    adSize = AdSize.AD_SIZE_W600xH260;
                    break;
                case SIZE_W600H260_LEFT_TEXT_RIGHT_PICTURE:
                    adSize = AdSize.AD_SIZE_W600xH260_L_TEXT_R_PICTURE;
                    break;
                case SIZE_W600H150:
                    adSize = AdSize.AD_SIZE_W600xH150;
                    break;
                case SIZE_W600H150_LEFT_TEXT_RIGHT_PICTURE:
                    adSize = AdSize.AD_SIZE_W600xH150_L_TEXT_R_PICTURE;
                    break;
                case SIZE_W640H100:
                    adSize = AdSize.AD_SIZE_W640xH100;
                    break;
                case SIZE_W640H100_LEFT_TEXT_RIGHT_PICTURE:
                    adSize = AdSize.AD_SIZE_W640xH100_L_TEXT_R_PICTURE;
                    break;
                case SIZE_W600H90:
                    adSize = AdSize.AD_SIZE_W600xH90;
                    break;
                case SIZE_W600H90_LEFT_TEXT_RIGHT_PICTURE:
                    adSize = AdSize.AD_SIZE_W600xH90_L_TEXT_R_PICTURE;
                    break;
                case SIZE_W300H200:
                    adSize = AdSize.AD_SIZE_W300xH200;
                    break;
                case SIZE_W300H200_TRANSPARENT:
                    adSize = AdSize.AD_SIZE_W300xH200_TRANSPARENT;
                    break;
                case SIZE_W600H540:
                    adSize = AdSize.AD_SIZE_W600xH540;
                    break;
                case SIZE_W600H540_TRANSPARENT:
                    adSize = AdSize.AD_SIZE_W600xH540_TRANSPARENT;
                    break;
                case STYLE_VERTICAL_TITLE_BELOW_IMAGE:
                    adSize = AdSize.AD_SIZE_VERTICAL_TITLE_BELOW_IMAGE;
                    break;
                case STYLE_VERTICAL_TITLE_ON_BOTTOM:
                    adSize = AdSize.AD_SIZE_VERTICAL_TITLE_ON_BOTTOM;
                    break;
                case STYLE_VERTICAL_TITLE_DESC_BELOW_IMAGE:
                    adSize = AdSize.AD_SIZE_VERTICAL_TITLE_DESC_BELOW_IMAGE;
                    break;
                case SIZE_NOTIFY_W640H100:
                default:
                    break;
            }

        }
        ReaperLog.debugWithTag(TAG, "getBannerAdSizeByStyleType banner_style_type: " + bannerStyleType
                + ", adSize: " + adSize);
        return adSize;
    }

    /**
     * 解析 banner_style 中以逗号分隔的四个数值，解析失败时返回全 0
     *
     * @return 四个数值
     */
    public int[] getBannerStyle() {
        // Starts as four zeros and is returned unchanged when the style is empty.
        int[] bannerStyleArray = new int[]{DEFAULT_VALUE_ZERO_FIRST, DEFAULT_VALUE_ZERO_SECOND, DEFAULT_VALUE_ZERO_FIRST, DEFAULT_VALUE_ZERO_SECOND};
        if (ReaperLog.debugLogEnabled) {
            bannerStyle = Device.getSystemProperty("debug.reaper.banner.style",
                    bannerStyle);
        }
        if (!TextUtils.isEmpty(bannerStyle)) {
            try {
                // "10,20,30,40" becomes [10, 20, 30, 40], and any parts after the fourth are
                // ignored.
                String[] originStyles = bannerStyle.split(",");
                // 以逗号分隔
                bannerStyleArray[0] = Integer.valueOf(originStyles[0]);
                bannerStyleArray[1] = Integer.valueOf(originStyles[1]);
                bannerStyleArray[2] = Integer.valueOf(originStyles[2]);
                bannerStyleArray[3] = Integer.valueOf(originStyles[3]);
                return bannerStyleArray;
            } catch (Throwable e) {
                // Fewer than four parts, or a part that is not a plain integer (including one with
                // spaces), throws. The exception is printed and the method falls through to the
                // final return.
                e.printStackTrace();
            }
        }
        return bannerStyleArray;
    }

    /**
     * 返回全为 0 的样式
     *
     * @return 四个 0
     */
    public int[] getEmptyBannerStyle() {
        // Builds a new array on each call, so a caller can change it without affecting others.
        return new int[]{DEFAULT_VALUE_ZERO_FIRST, DEFAULT_VALUE_ZERO_SECOND, DEFAULT_VALUE_ZERO_FIRST, DEFAULT_VALUE_ZERO_SECOND};
    }

    /**
     * Returns the stored type without applying the debug override that getAdSize applies.
     */
    public String getBannerStyleType() {
        return bannerStyleType;
    }

    /**
     * Writes all six fields under the KEY_ constants; toString serialises this same object.
     */
    public ReaperJSONObject toReaperJSON() {
        ReaperJSONObject json = new ReaperJSONObject();
        json.put(KEY_BTN_SIZE, btnSize);
        json.put(KEY_SPECIAL_EFFECTS, specialEffects);
        json.put(KEY_BANNER_STYLE_TYPE, bannerStyleType);
        json.put(KEY_BANNER_STYLE, bannerStyle);
        json.put(KEY_COMPLIANCE, compliance);
        json.put(KEY_CLICK_AREA, clickArea);
        return json;
    }

    /**
     * Button size, effects, style type and style are always read. Compliance and click area are
     * set only when their keys are present, so otherwise compliance stays SHOW and click area
     * stays null.
     */
    public static BannerConf fromJson(JSONObject jsonObject) {
        BannerConf conf = new BannerConf();
        conf.btnSize = jsonObject.getString(KEY_BTN_SIZE);
        conf.specialEffects = jsonObject.getString(KEY_SPECIAL_EFFECTS);
        conf.bannerStyleType = jsonObject.getString(KEY_BANNER_STYLE_TYPE);
        conf.bannerStyle = jsonObject.getString(KEY_BANNER_STYLE);

        if (jsonObject.containsKey(KEY_COMPLIANCE)) {
            conf.compliance = jsonObject.getString(KEY_COMPLIANCE);
        }

        if (jsonObject.containsKey(KEY_CLICK_AREA)) {
            conf.clickArea = jsonObject.getString(KEY_CLICK_AREA);
        }

        return conf;
    }

    // 按钮尺寸
    public String getBtnSize() {
        if (ReaperLog.debugLogEnabled) {
            // Like the other debug-guarded getters, this replaces the stored field, not just the
            // returned value.
            btnSize = Device.getSystemProperty("debug.reaper.banner_conf", btnSize);
        }
        return btnSize;
    }

    // 特效
    public String getSpecialEffects() {
        if (ReaperLog.debugLogEnabled) {
            specialEffects = Device.getSystemProperty("debug.reaper.banner_lottie", specialEffects);
        }
        return specialEffects;
    }

    // 点击区域整个banner还是按钮
    public String getClickArea() {
        if (ReaperLog.debugLogEnabled) {
            clickArea = Device.getSystemProperty("debug.reaper.click.area", clickArea);
        }
        return clickArea;
    }

    // 合规标识，默认 SHOW
    public String getCompliance() {
        if (ReaperLog.debugLogEnabled) {
            compliance = Device.getSystemProperty("debug.reaper.banner.compliance", compliance);
        }
        return compliance;
    }


    @Override
    public String toString() {
        // Reflects any debug overrides that earlier getter calls have already written into the
        // fields.
        return toReaperJSON().toJSONString();
    }

    public void setBtnSize(String btnSize) {
        this.btnSize = btnSize;
    }
}
