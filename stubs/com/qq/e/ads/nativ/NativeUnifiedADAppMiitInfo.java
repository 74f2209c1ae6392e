// Stand-in for the Tencent GDT ad SDK's app facts of a download ad (the placeholders are no app ads,
// so none is handed out).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    String getDescriptionUrl();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getVersionName();
}
