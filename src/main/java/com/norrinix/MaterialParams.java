/*
 * Carries four string settings of an ad material: type, position, skip button size and open
 * countdown. It converts them to and from JSON, and both directions use the same key constants. A
 * value written by toReaperJson is therefore read back by fromJson under the same key.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;
import com.norrinix.thirdparty.fastjson.JSONObject;

/**
 * 此类描述了广告素材参数
 */
public class MaterialParams {
    public static final String VALUE_ONE = "1";
    public static final String VALUE_ONE_ALT = "1";
    public static final String VALUE_TWO = "2";
    // 广告素材类型
    public static final String KEY_MAT_TYPE = "mat_type";
    public static final String KEY_POS = "pos";
    public static final String KEY_SKIP_BTN_SIZE = "skip_btn_size";
    public static final String KEY_SHOW_OPEN_CD = "show_open_cd";

    public String matType;

    public String pos;

    public String skipBtnSize;

    public String showOpenCd;

    public void setMatType(String matType) {
        this.matType = matType;
    }

    @Override
    public String toString() {
        // Gives the JSON text of toReaperJson, so logging an instance shows the same key names
        // that are sent.
        return toReaperJson().toJSONString();
    }

    /**
     * 此方法将对象的json数据转化成实体
     */
    public static MaterialParams fromJson(JSONObject jsonObject) {
        // Each field is filled from its own key; a key absent from the input leaves only that
        // field unset, and the others are still read.
        MaterialParams params = new MaterialParams();
        params.matType = jsonObject.getString(KEY_MAT_TYPE);

        params.pos = jsonObject.getString(KEY_POS);

        params.skipBtnSize = jsonObject.getString(KEY_SKIP_BTN_SIZE);

        params.showOpenCd = jsonObject.getString(KEY_SHOW_OPEN_CD);

        return params;
    }

    public ReaperJSONObject toReaperJson() {
        ReaperJSONObject jsonObject = new ReaperJSONObject();
        jsonObject.put(KEY_MAT_TYPE, matType);

        jsonObject.put(KEY_POS, pos);

        jsonObject.put(KEY_SKIP_BTN_SIZE, skipBtnSize);

        jsonObject.put(KEY_SHOW_OPEN_CD, showOpenCd);

        return jsonObject;
    }
}
