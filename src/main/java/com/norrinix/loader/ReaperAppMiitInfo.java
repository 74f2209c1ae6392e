/*
 * Abstract app-info holder whose subclasses supply each field through getters. toString calls
 * every getter and turns the permission list into a JSON string through PermissionList, producing
 * one text summary of the app.
 */
package com.norrinix.loader;

import com.norrinix.PermissionList;

import java.util.List;

/**
 * 应用信息接口
 *
 */
public abstract class ReaperAppMiitInfo {

    /**
     * 获取应用icon地址
     *
     * @return 应用icon地址
     */
    public abstract String getIconUrl();

    /**
     * 获取应用名
     *
     * @return 应用名
     */
    public abstract String getAppName();

    /**
     * 获取作者名
     *
     * @return 作者名
     */
    public abstract String getAuthorName();

    /**
     * 获取应用描述
     *
     * @return 应用描述
     */
    public abstract String getAppDesc();

    /**
     * 获取应用包大小
     *
     * @return 应用包大小，单位为byte
     */
    public abstract long getPackageSizeBytes();

    /**
     * 获取应用权限列表地址
     *
     * @return 权限列表地址
     */
    public abstract String getPermissionsUrl();

    /**
     * 获取应用隐私声明地址
     *
     * @return 应用隐私声明地址
     */
    public abstract String getPrivacyAgreementUrl();

    /**
     * 获取应用版本号
     *
     * @return 应用版本号
     */
    public abstract String getVersionName();

    /**
     * 获取应用功能列表地址
     *
     * @return 应用功能列表地址
     */
    public abstract String getFunctionDescUrl();

    /**
     * 获取应用权限列表信息
     *
     * @return 应用权限列表信息的列表
     */
    public abstract List<ReaperPermission> getPermissions();

    /**
     * Copies each ReaperPermission into a new PermissionList and serializes it with toJsonString.
     * A null or empty list returns "" without building a PermissionList, so toString shows
     * permissions='' in that case.
     */
    private String getPermissionsJSONString() {
        List<ReaperPermission> mRealPermissions = getPermissions();
        String permissionsJSONString = "";
        if (mRealPermissions != null && !mRealPermissions.isEmpty()) {
            PermissionList mPermissionList = new PermissionList();
            for (ReaperPermission reaperPermission : mRealPermissions) {
                mPermissionList.addPermission(reaperPermission);
            }
            permissionsJSONString = mPermissionList.toJsonString();
        }
        return permissionsJSONString;
    }

    @Override
    public String toString() {
        // Calls each abstract getter on every invocation, so the result reflects the subclass's
        // current values.
        return "ReaperAppMiitInfo{" +
                "iconUrl='" + getIconUrl() + '\'' +
                ", appName='" + getAppName() + '\'' +
                ", authorName='" + getAuthorName() + '\'' +
                ", appDesc='" + getAppDesc() + '\'' +
                ", packageSizeBytes=" + getPackageSizeBytes() +
                ", permissionsUrl='" + getPermissionsUrl() + '\'' +
                ", privacyAgreementUrl='" + getPrivacyAgreementUrl() + '\'' +
                ", versionName='" + getVersionName() + '\'' +
                ", functionDescUrl='" + getFunctionDescUrl() + '\'' +
                ", permissions='" + getPermissionsJSONString() + '\'' +
                '}';
    }
}
