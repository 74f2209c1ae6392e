// Stand-in for the Noah (Huichuan) ad SDK's DownloadApkInfo: the facts of the app an app ad
// downloads (name, version, developer, and the pages of its privacy terms, permissions and
// functions), as fetchDownloadApkInfo hands them over.
package com.elravo.api;

public class DownloadApkInfo {
    public String appName;
    public String versionName;
    public String authorName;
    public String privacyAgreementUrl;
    public String permissionUrl;
    public String functionDescUrl;
}
