/*
 * Checks, in Robolectric, that a server versionCode above the installed one makes the main screen
 * queue an APK download. The class setup raises the backend's YDDV versionCode remark to 23 before
 * any app start, because the dictionary request that reads it is sent while the Application is
 * created. startAndAgree launches the loading screen, waits for that value to reach
 * AppConfigCache, taps through to the main screen and requires MainActivity. downloads then
 * exposes what the shadow DownloadManager was asked to fetch, so the test can check its single
 * request.
 */
package com.vellarex.ibd.model.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import com.vellarex.customize.bus.http.cache.AppConfigCache;
import com.vellarex.huainan.intelligence.travel.AppDriver;
import com.vellarex.huainan.intelligence.travel.LoadingActivity;
import com.vellarex.huainan.intelligence.travel.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;

import standin.backend.StandInBackend;

/**
 * The in-app update check: the main screen compares the server's versionCode with the
 * installed one (22) and downloads downloadUrl when the server's is newer (here), else clears an old APK
 * (InstalledVersionCheckTest).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /** The server's version is newer before the app starts: the start's dictionary request, sent as the Application is created, reads it. */
    @BeforeClass
    public static void backend() {
        StandInBackend.start();
        StandInBackend.state().setDictionaryRemark("YDDV", "versionCode", "23");
    }

    /**
     * Puts the remark back to 22 so that a later start in the same run reads the installed version
     * and takes the no-download path.
     */
    @AfterClass
    public static void serverVersionBack() {
        StandInBackend.state().setDictionaryRemark("YDDV", "versionCode", "22");
    }

    /** Starts the app and agrees once the start's dictionary answer (its own thread) holds the server's versionCode. */
    static AppDriver startAndAgree(String serverVersion) {
        AppDriver app = new AppDriver().launch(LoadingActivity.class);
        // The wait polls the cache rather than a view because the answer arrives on another
        // thread. A wrong version fails here, not later at the download count.
        assertTrue("the start's dictionary answer holds versionCode " + serverVersion, app.waitUntil(15000,
                () -> serverVersion.equals(AppConfigCache.getAppConfigValue("versionCode"))));
        // button2 is the agreement tap on the loading screen. The 8 s wait covers the main screen
        // it opens.
        app.tap("id/button2").waitFor(8000);
        assertTrue("main screen: " + app.current(), app.current() instanceof MainActivity);
        return app;
    }

    static ShadowDownloadManager downloads() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void aNewerServerVersionDownloadsTheApk() {
        startAndAgree("23");

        assertEquals(1, downloads().getRequestCount());
        DownloadManager.Request queued = null;
        // The test does not know the request id, so it probes ids 0 to 99 until the shadow returns
        // the queued request. If none is found, queued stays null and the checks below fail.
        for (long id = 0; queued == null && id < 100; id++) {
            queued = downloads().getRequest(id);
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(queued);
        assertEquals(StandInBackend.baseUrl() + "file/app/download.html", request.getUri().toString());
        assertEquals("1.1.0.4", request.getTitle().toString());
        // The expected file is driver.apk in the app's external cache directory, compared by
        // absolute path.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "driver.apk");
        assertEquals(apk.getAbsolutePath(), request.getDestination().getPath());
    }
}
