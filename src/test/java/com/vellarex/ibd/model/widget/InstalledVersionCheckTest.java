/*
 * Places an empty driver.apk in the external cache directory and runs the start and agreement
 * through UpdateCheckTest with version code "22". It then checks that no download request was made
 * and that the file is gone.
 */
package com.vellarex.ibd.model.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

/**
 * The in-app update check when the server's versionCode (its data's 22, from before the app
 * starts) is the installed one: nothing is downloaded and an old downloaded APK is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class InstalledVersionCheckTest {

    @Test
    public void theInstalledVersionClearsAnOldApk() throws IOException {
        // The file must exist beforehand, so its absence afterwards shows the check deleted it.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "driver.apk");
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile());

        UpdateCheckTest.startAndAgree("22");

        // A request count of zero on the download server shows nothing was fetched for a version
        // that is already installed.
        assertEquals(0, UpdateCheckTest.downloads().getRequestCount());
        assertFalse("the downloaded APK is removed once its version is installed", apk.exists());
    }
}
