/*
 * Holds interaction display settings as plain strings: style, close button position, button size
 * and style, and whether the back key is ignored. fromJson fills the fields straight from five
 * JSON keys, and toReaperJson writes them back under the same keys. Getters apply defaults lazily
 * and, when a ReaperLog debug flag is on, replace the field with a system property value. Because
 * these results are stored in the fields, a later toReaperJson or toString shows them too.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.thirdparty.fastjson.JSONObject;

public class InteractConfig {
    public String style; // 交互模式
    public String closePos; // 关闭按钮位置的控制端配置信息
    public String btnSize; // 按钮的大小
    public String btnStyle; // 按钮的样式
    public String ignoreBackKeyClose;

    public static final String STYLE_NORMAL = "NORMAL";
    public static final String STYLE_DARK = "DARK";

    public static final String KEY_STYLE = "style";
    public static final String KEY_CLOSE_POS = "close_pos";
    public static final String KEY_BTN_SIZE = "btn_size";
    public static final String KEY_BTN_STYLE = "btn_style";

    public static final String REGION_RU = "RU";
    public static final String CODE_BC = "BC";

    public static final String RATIO_V9B16 = "V9B16";
    public static final String RATIO_V9B16_MINI = "V9B16MINI";
    public static final String RATIO_V9B16_MAX = "V9B16MAX";
    public static final String RATIO_F9B16 = "F9B16";
    public static final String RATIO_H16B9 = "H16B9";

    public static final String KEY_IGNORE_BACK_KEY_CLOSE = "ignore_back_key_close";

    public static final String VALUE_ONE = "1";
    public static final String VALUE_TWO = "2";

    // size 0.5/0.8/1.0/1.2/1.5/1.8/2.0
    public static final String SIZE_SCALE_0_5 = "size_0.5";
    public static final String SIZE_SCALE_0_8 = "size_0.8";
    public static final String SIZE_SCALE_1_0 = "size_1.0";
    public static final String SIZE_SCALE_1_2 = "size_1.2";
    public static final String SIZE_SCALE_1_5 = "size_1.5";
    public static final String SIZE_SCALE_1_8 = "size_1.8";
    public static final String SIZE_SCALE_2_0 = "size_2.0";


    /**
     * There is no default here. With debug logging on, debug.reaper.interact.btnsize is looked up
     * with the current field passed as the fallback argument, and the result is kept in the field.
     */
    public String getBtnSize() {
        if (ReaperLog.debugEnabled) {
            btnSize = Device.getSystemProperty("debug.reaper.interact.btnsize", btnSize);
        }
        return btnSize;
    }

    public String getBtnStyle() {
        // A null or empty button style becomes NORMAL before any debug override, so just reading
        // this getter changes what toReaperJson writes.
        if (TextUtils.isEmpty(btnStyle)) {
            btnStyle = STYLE_NORMAL;
        }
        if (ReaperLog.debugEnabled) {
            btnStyle = Device.getSystemProperty("debug.reaper.interact.btnstyle", btnStyle);
        }
        return btnStyle;
    }

    public String getClosePos() {
        if (ReaperLog.debugEnabled) {
            closePos = Device.getSystemProperty("debug.reaper.interact.close", closePos);
        }
        return closePos;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        if (ReaperLog.debugEnabled) {
            style = Device.getSystemProperty("debug.reaper.interact.style", style);
        }
        return style;
    }

    public boolean isIgnoreBackKeyClose() {
        // A missing value defaults to "1", meaning the back key is ignored. Only an exact "1"
        // gives true, so "2" or any other text gives false. The override below is gated by
        // ReaperLog.debuggable, not debugEnabled.
        if (TextUtils.isEmpty(ignoreBackKeyClose)) {
            ignoreBackKeyClose = VALUE_ONE; // 默认点击 back 键忽略
        }
        if (ReaperLog.debuggable) {
            ignoreBackKeyClose = Device.getSystemProperty("debug.reaper.back.close", ignoreBackKeyClose);
        }
        return TextUtils.equals(VALUE_ONE, ignoreBackKeyClose);
    }

    @Override
    public String toString() {
        return toReaperJson().toJSONString();
    }

    /**
     * Writes the fields as currently stored. Defaults and overrides written back by the getters
     * appear, while values never read through a getter stay as parsed.
     */
    public ReaperJSONObject toReaperJson() {
        ReaperJSONObject json = new ReaperJSONObject();
        json.put(KEY_STYLE, style);
        json.put(KEY_CLOSE_POS, closePos);
        json.put(KEY_BTN_SIZE, btnSize);
        json.put(KEY_BTN_STYLE, btnStyle);
        json.put(KEY_IGNORE_BACK_KEY_CLOSE, ignoreBackKeyClose);
        return json;
    }

    public void setBtnSize(String btnSize) {
        this.btnSize = btnSize;
    }

    public void setClosePos(String closePos) {
        this.closePos = closePos;
    }

    public static InteractConfig fromJson(JSONObject jsonObject) {
        // No defaults are applied while parsing; they come only when the getters run.
        InteractConfig config = new InteractConfig();
        config.style = jsonObject.getString(KEY_STYLE);
        config.closePos = jsonObject.getString(KEY_CLOSE_POS);
        config.btnSize = jsonObject.getString(KEY_BTN_SIZE);
        config.btnStyle = jsonObject.getString(KEY_BTN_STYLE);
        config.ignoreBackKeyClose = jsonObject.getString(KEY_IGNORE_BACK_KEY_CLOSE);
        return config;
    }

    public void setBtnStyle(String btnStyle) {
        this.btnStyle = btnStyle;
    }
}
