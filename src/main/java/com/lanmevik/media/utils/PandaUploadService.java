/*
 * Turns each start command's extras into a YTAnalysisModel and posts it through
 * PandaServerUtil.upAnalysis on the shared background pool, so onStartCommand returns at once.
 * Each task stops the service with its own startId when it ends. Because of this, overlapping
 * commands do not cut one another short. Only an answer that is non-null and does not begin with
 * "Error" moves the stored request time.
 */
package com.lanmevik.media.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanmevik.media.common.YTDictionarys;
import com.lanmevik.media.data.YTAnalysisModel;
import com.lanmevik.media.utils.thread.YTThreadPoolProxyFactory;

/**
 * Reports which ad SDK the app used. The managers start it with the extras channelName (the ad
 * app id), versionName, from (the SDK) and adVersion, at most every two hours (LASTREQUESTTIME).
 * The report goes to the ad server on the pool; a success stores LASTREQUESTTIME, a failure is
 * logged and dropped.
 */
public class PandaUploadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // With no intent there are no extras to send, so this start is ended at once.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // getInstance is called here, on the calling thread, before the pool task that uses the
        // static putData.
        PandaSharedPreference.getInstance(this, YTDictionarys.SP_NAME);
        final YTAnalysisModel model = new YTAnalysisModel();
        model.cityCode = intent.getStringExtra("channelName");
        model.datas.versionName = intent.getStringExtra("versionName");
        // Missing from and adVersion become empty strings, while channelName and versionName may
        // stay null.
        model.datas.adFrom = nonNull(intent.getStringExtra("from"));
        model.datas.adVersion = nonNull(intent.getStringExtra("adVersion"));
        YTThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String res = PandaServerUtil.upAnalysis(model);
                    // A null answer or one beginning with "Error" counts as a failure and leaves
                    // LASTREQUESTTIME unchanged.
                    if (res == null || res.startsWith("Error")) {
                        PandaLog.d("Ad Upload Error：" + res);
                    } else {
                        PandaSharedPreference.putData(YTDictionarys.LASTREQUESTTIME, System.currentTimeMillis());
                        PandaLog.d("Ad Upload Rep：" + res);
                    }
                } catch (Exception e) {
                    PandaLog.d("Ad Upload Error：" + e.getMessage());
                } finally {
                    // Runs after success, failure or an exception, and stopSelf(startId) ends the
                    // service only if this is the latest start.
                    stopSelf(startId);
                }
            }
        });
        // If the process is killed, the command is not delivered again, so a lost report is not
        // retried.
        return START_NOT_STICKY;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
