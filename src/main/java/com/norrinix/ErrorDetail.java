/*
 * Carries a log entry's level, parent id and detail text on top of the ConfigRecord fields, and
 * renders all of them as one JSON string.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

public class ErrorDetail extends ConfigRecord {

    public static final String SHORT_KEY_E = "e";
    public static final String SHORT_KEY_I = "i";

    //日志等级
    public String level;
    //上级ID
    public String parentId;
    //日志详情
    public String detail;

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public String getParentId() {
        return parentId;
    }

    @Override
    public String toString() {
        // Starts from the parent's JSON so the three fields sit beside the inherited ones.
        ReaperJSONObject jo = super.toJsonObject();
        jo.put("level", level);
        jo.put("parentId", parentId);
        jo.put("detail", detail);
        return jo.toString();
    }

    public String getDetail() {
        return detail;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
