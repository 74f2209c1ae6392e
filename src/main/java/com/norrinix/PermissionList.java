/*
 * Converts between JSON array text and a list of ReaperPermission objects. fromJson parses each
 * array element into a PermissionEntry and skips nulls, while toJsonString writes the list back as
 * an array string, or "" when the list is empty. PermissionEntry keeps one permission's name,
 * title, description and level, and both parsing and output use the same four keys, so a round
 * trip keeps the field names.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.loader.ReaperPermission;
import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 组件权限列表，解析权限配置json拼接成权限实体，最终转化为json字符串用于输出
 */
public class PermissionList {

    public static final String TAG = "ReaperPermissions";

    public List<ReaperPermission> permissions = new ArrayList<>();

    public PermissionList() {
    }

    /**
     * Null entries are dropped, so the list never holds null.
     */
    public void addPermission(ReaperPermission permission) {
        if (permission != null) {
            this.permissions.add(permission);
        }
    }

    public String toJsonString() {
        // An empty list yields "" rather than "[]".
        String jsonString = "";
        if (!permissions.isEmpty()) {
            JSONArray jsonObjects = new JSONArray();
            for (ReaperPermission permission : permissions) {
                jsonObjects.add(permission.toJSONObject());
            }
            jsonString = jsonObjects.toJSONString();
        }
        ReaperLog.debug(TAG, "toJSONObjectString jsonString: " + jsonString);
        return jsonString;
    }

    public List<ReaperPermission> getPermissions() {
        return permissions;
    }

    /**
     * 传入json字符串，解析出权限列表
     */
    public static PermissionList fromJson(String jsonString) {
        ReaperLog.debug(TAG, "generateReaperPermissions jsonString: " + jsonString);
        PermissionList permissionList = new PermissionList();
        // A null or empty string gives an empty PermissionList, never null.
        if (!TextUtils.isEmpty(jsonString)) {
            JSONArray jsonArray = JSON.parseArray(jsonString);
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    // A null element makes parseJsonObject return null, which addPermission then
                    // ignores.
                    permissionList.addPermission(PermissionEntry.fromJsonObject(jsonArray.getJSONObject(i)));
                }
            }
        }
        return permissionList;
    }

    /**
     * 单个权限实体
     */
    public static class PermissionEntry extends ReaperPermission {

        // json中对应key
        public static final String KEY_PERMISSION = "permission";
        /**
         * These keys are used for both reading and writing, so parseJsonObject and toJSONObject
         * stay symmetric.
         */
        public static final String KEY_TITLE = "title";
        public static final String KEY_DESC = "desc";
        public static final String KEY_LEVEL = "level";

        // jsonObjectString解析的结果
        public String permission = "";
        /**
         * Defaults apply when a constructor leaves a field unset: PermissionEntry("Camera") has
         * permission "", desc "" and level -1, while title itself has no default.
         */
        public String title;
        public String desc = "";
        public int level = -1;

        public PermissionEntry(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }

        public PermissionEntry(String title) {
            this.title = title;
        }

        public PermissionEntry(String title, String desc,
                               String permission, int level) {
            this.title = title;
            this.desc = desc;
            this.permission = permission;
            this.level = level;
        }

        /**
         * 解析jsonObject，生成PermissionEntry
         */
        public static PermissionEntry fromJsonObject(JSONObject jsonObject) {
            return parseJsonObject(jsonObject);
        }

        public static PermissionEntry parseJsonObject(JSONObject jsonObject) {
            PermissionEntry permission = null;
            ReaperLog.debug(TAG, "generateReaperPermissions jsonObject: "
                    + (jsonObject != null ? jsonObject.toJSONString() : null));
            if (jsonObject != null) {
                // Missing keys give null strings and level 0 through getIntValue, not the field
                // defaults "" and -1.
                permission = new PermissionEntry(jsonObject.getString(KEY_TITLE), jsonObject.getString(KEY_DESC),
                        jsonObject.getString(KEY_PERMISSION), jsonObject.getIntValue(KEY_LEVEL));
            }
            return permission;
        }

        @Override
        public String getDesc() {
            return desc;
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public String getPermission() {
            return permission;
        }

        @Override
        public String getTitle() {
            return title;
        }

        /**
         * 转换成json来输出
         */
        @Override
        public JSONObject toJSONObject() {
            JSONObject jsonObject = new JSONObject();
            // Fields are written under the same keys that parseJsonObject reads, with level kept
            // as an int.
            jsonObject.put(KEY_PERMISSION, permission);
            jsonObject.put(KEY_TITLE, title);
            jsonObject.put(KEY_DESC, desc);
            jsonObject.put(KEY_LEVEL, level);
            return jsonObject;
        }

        @Override
        public String toString() {
            // toString returns the same JSON text as toJSONObject.
            return toJSONObject().toJSONString();
        }

    }

}
