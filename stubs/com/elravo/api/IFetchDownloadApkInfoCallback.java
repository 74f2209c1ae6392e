// Stand-in for the Noah (Huichuan) ad SDK's IFetchDownloadApkInfoCallback: the answer of
// NativeAd.fetchDownloadApkInfo (null for an ad that downloads no app).
package com.elravo.api;

public interface IFetchDownloadApkInfoCallback {
    void onFinish(DownloadApkInfo downloadApkInfo);
}
