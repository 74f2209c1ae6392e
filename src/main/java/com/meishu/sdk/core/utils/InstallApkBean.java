/*
 * Holds an app's name, its package name and four arrays of report strings for download start,
 * download success, install start and install success. Fields are set once in the constructor and
 * only read back through getters. The arrays are stored and returned as the same references,
 * without copying, so changes made by any holder show through.
 */
package com.meishu.sdk.core.utils;

public class InstallApkBean {
    private String appName;
    private String packageName;
    private String[] reportDownloadStart;
    private String[] reportDownloadSuccess;
    private String[] reportInstallStart;
    private String[] reportInstallSucc;

    public InstallApkBean(String appName, String packageName, String[] reportDownloadStart, String[] reportDownloadSuccess, String[] reportInstallStart, String[] reportInstallSucc) {
        this.appName = appName;
        this.packageName = packageName;
        this.reportDownloadStart = reportDownloadStart;
        this.reportDownloadSuccess = reportDownloadSuccess;
        this.reportInstallStart = reportInstallStart;
        this.reportInstallSucc = reportInstallSucc;
    }

    public String getAppName() {
        return appName;
    }

    public String[] getReportDownloadStart() {
        return reportDownloadStart;
    }

    public String[] getReportDownloadSuccess() {
        return reportDownloadSuccess;
    }

    public String[] getReportInstallStart() {
        return reportInstallStart;
    }

    public String[] getReportInstallSucc() {
        return reportInstallSucc;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns null for null input; otherwise copies each field straight from the NotificationBean
     * getters, so null arrays pass through unchanged.
     */
    public static InstallApkBean makeInstallApkBean(NotificationBean messageBean) {
        if (messageBean == null) {
            return null;
        }
        return new InstallApkBean(messageBean.getAppName(),
                messageBean.getPackageName(),
                messageBean.getReportDownloadStart(),
                messageBean.getReportDownloadSuccess(),
                messageBean.getReportInstallStart(),
                messageBean.getReportInstallSucc());
    }
}
