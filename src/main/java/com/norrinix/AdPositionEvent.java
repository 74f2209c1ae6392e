/*
 * Ad request event that adds its request ID and position ID, under ad_posid and ad_request_id, to
 * both outputs of its parent builder.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

/**
 * 广告请求事件
 *
 */
public class AdPositionEvent extends AdParamBuilder {
    public String requestId;
    public String posId;

    public AdPositionEvent(String requestId, String posId) {
        this.requestId = requestId;
        this.posId = posId;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        // Parent entries are put first, so these two keys replace any same-named parent values.
        HashMap<String, String> map = super.buildParamMap();
        map.put("ad_posid", posId);
        map.put("ad_request_id", requestId);
        return map;
    }

    @Override
    public void putExtras(ReaperJSONObject object) {
        // Unlike buildParamMap, this does not call the parent and adds only these two fields.
        object.put("ad_posid", posId);
        object.put("ad_request_id", requestId);
    }
}
