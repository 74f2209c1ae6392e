/*
 * Holds a config entry's id and a modify date, which is stamped at construction with the current
 * epoch milliseconds as a string, and renders both into a JSON object under the keys "id" and
 * "modifyDate".
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

public class ConfigRecord {


    public String id;
    public String modifyDate = String.valueOf(System.currentTimeMillis());


    public String getId() {
        return id;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public ReaperJSONObject toJsonObject() {
        ReaperJSONObject ret = new ReaperJSONObject();
        ret.put("id",id);
        ret.put("modifyDate",modifyDate);
        return ret;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }
}
