/*
 * Holds one cached ad record as five public string fields. It converts the record to a
 * ContentValues row and to a ReaperJSONObject, which toString serialises. Both forms use the same
 * five keys: pos_id, adsense_uni_id and the three KEY_ constants. Renaming a key in one method
 * without the other makes the row and the JSON disagree.
 */
package com.norrinix;

import android.content.ContentValues;

import com.norrinix.common.ReaperJSONObject;
import com.norrinix.thirdparty.fastjson.JSONObject;

public class CacheItem {
    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String posId;
    public String adsenseUniId;
    public String pkgName;
    public String silentInstall;
    public String silentOpen;

    public static final String KEY_PKG_NAME = "pkg_name";
    public static final String KEY_SILENT_INSTALL = "silent_install";
    public static final String KEY_SILENT_OPEN = "silent_open";

    public void setAdsenseUniId(String adsenseUniId) {
        this.adsenseUniId = adsenseUniId;
    }

    /**
     * Every field is put even when it is null, so each row carries all five columns.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("pos_id", posId);
        contentValues.put("adsense_uni_id", adsenseUniId);
        contentValues.put(KEY_PKG_NAME, pkgName);
        contentValues.put(KEY_SILENT_INSTALL, silentInstall);
        contentValues.put(KEY_SILENT_OPEN, silentOpen);
        return contentValues;
    }

    @Override
    public String toString() {
        return toJsonObject().toJSONString();
    }

    public String getAdsenseUniId() {
        return adsenseUniId;
    }

    public ReaperJSONObject toJsonObject() {
        ReaperJSONObject jsonObject = new ReaperJSONObject();
        jsonObject.put("pos_id", this.posId);
        jsonObject.put("adsense_uni_id", this.adsenseUniId);
        jsonObject.put(KEY_PKG_NAME, this.pkgName);
        jsonObject.put(KEY_SILENT_INSTALL, this.silentInstall);
        jsonObject.put(KEY_SILENT_OPEN, this.silentOpen);
        return jsonObject;
    }

    /**
     * Reads only the three KEY_ fields. posId and adsenseUniId stay null until setPosId and
     * setAdsenseUniId are called, so toJsonObject on a freshly parsed item writes null for both.
     */
    public static CacheItem fromJsonObject(JSONObject jsonObject) {
        CacheItem item = new CacheItem();
        item.pkgName = jsonObject.getString(KEY_PKG_NAME);
        item.silentInstall = jsonObject.getString(KEY_SILENT_INSTALL);
        item.silentOpen = jsonObject.getString(KEY_SILENT_OPEN);
        return item;
    }

}
