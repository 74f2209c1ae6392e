/*
 * Holds a download ad's app details: setters store each value, and the overridden getters of the
 * base type return them, some under different names. getAuthorName returns publisher,
 * getPrivacyAgreementUrl returns privacyUrl, getPackageSizeBytes returns appSize and getAppDesc
 * returns desc. The permission list is either replaced whole by setPermissions or built up one
 * entry at a time by onPermissionLoaded.
 */
package com.norrinix;

import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.ReaperPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * The app details of a download ad (name, publisher, size, version, permission and privacy
 * links), filled from the ad's values and shown by the compliance views.
 */
public class AppMiitCallback extends ReaperAppMiitInfo {

    public String appName;
    public String desc;
    /**
     * Defaults to 0 until set, so getPackageSizeBytes reports 0 when no size was given.
     */
    public long appSize;
    public String versionName;
    public String iconUrl;
    public String privacyUrl;
    public String publisher;
    public String permissionsUrl;
    public String functionDescUrl;
    public List<ReaperPermission> permissions;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * An alias for setDesc; both write the same field, so whichever is called last wins.
     */
    public void setDescription(String description) {
        setDesc(description);
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }

    public void setFunctionDescUrl(String functionDescUrl) {
        this.functionDescUrl = functionDescUrl;
    }

    public void setPermissions(List<ReaperPermission> permissions) {
        // Stores the caller's list itself, and later onPermissionLoaded calls add to that same
        // list, so it has to accept additions.
        this.permissions = permissions;
    }

    /** One permission of the app, as a permission list loads it. */
    public void onPermissionLoaded(ReaperPermission permission) {
        // The list is created on the first entry, so getPermissions stays null until a permission
        // is set or loaded.
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        permissions.add(permission);
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getAuthorName() {
        return publisher;
    }

    @Override
    public String getAppDesc() {
        return desc;
    }

    @Override
    public long getPackageSizeBytes() {
        return appSize;
    }

    @Override
    public String getPermissionsUrl() {
        return permissionsUrl;
    }

    @Override
    public String getPrivacyAgreementUrl() {
        return privacyUrl;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public String getFunctionDescUrl() {
        return functionDescUrl;
    }

    @Override
    public List<ReaperPermission> getPermissions() {
        return permissions;
    }
}
