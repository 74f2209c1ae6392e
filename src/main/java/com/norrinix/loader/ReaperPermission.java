/*
 * Abstract description of one permission, where subclasses supply its name, title, description,
 * level and JSON form.
 */
package com.norrinix.loader;

import com.norrinix.thirdparty.fastjson.JSONObject;

public abstract class ReaperPermission {

    /**
     * 获取权限的说明
     */
    public abstract String getDesc();

    /**
     * 获取权限的级别
     */
    public abstract int getLevel();

    /**
     * 获取权限
     */
    public abstract String getPermission();

    /**
     * 获取权限的标题
     */
    public abstract String getTitle();

    public abstract JSONObject toJSONObject();

    @Override
    public String toString() {
        // Built from the four getters, so the summary reflects whatever each subclass returns.
        return "ReaperPermission{" +
                "permission='" + getPermission() + '\'' +
                ", title='" + getTitle() + '\'' +
                ", desc='" + getDesc() + '\'' +
                ", level=" + getLevel() +
                '}';
    }
}
