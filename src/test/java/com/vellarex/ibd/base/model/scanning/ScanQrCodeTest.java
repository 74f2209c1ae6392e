/*
 * Feeds CaptureActivity a picture file instead of camera frames, through the KEY_IMAGE extra, and
 * checks both outcomes. A decodable QR code finishes the scanner with RESULT_OK and the text under
 * "codedContent". A blank image leaves it open and shows a toast. Native graphics mode makes
 * Bitmap encoding and PNG compression work on real pixels. scan() waits until the activity
 * finishes or any toast appears.
 */
package com.vellarex.ibd.base.model.scanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.vellarex.ibd.base.model.scanning.android.CaptureActivity;
import com.vellarex.ibd.base.model.util.ScanViewUtilsKt;
import com.vellarex.ibd.base.model.weidget.EncodingHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Job 8, scanning a QR code: the scanner the home page opens reads the code in front of the
 * camera (a picture file here) and hands its text back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanQrCodeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aQrCodeInFrontOfTheCameraIsReadAndReturned() throws Exception {
        String page = "/native?pagePath=userNoticeAction";
        // The code encodes a router page action at 400 px square, so the returned text can be
        // compared with the exact input.
        File picture = save(EncodingHandler.createQRCode(page, 400));

        Activity scanner = scan(picture);

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertNotNull(result);
        assertEquals(page, result.getStringExtra("codedContent"));
    }

    @Test
    public void aPictureWithoutACodeKeepsTheScannerOpen() throws Exception {
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // An all-white 300 by 300 image holds no code to find.
        blank.eraseColor(Color.WHITE);

        Activity scanner = scan(save(blank));

        assertFalse(scanner.isFinishing());
        // The miss is reported through this toast text.
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the scanner as the app does, with the picture before the camera, until it answers. */
    private Activity scan(File picture) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the same helper the app uses, so whatever it sets is in place
        // before the picture path is added.
        Intent intent = ScanViewUtilsKt.getScanCameraIntent(context);
        intent.putExtra(CaptureActivity.KEY_IMAGE, picture.getAbsolutePath());
        // setup() runs the full create, start and resume cycle before the loop begins waiting.
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        // Runs at most 100 rounds of 50 ms, about 5 s. Each sleep lets work on other threads
        // progress, and idle() runs whatever was posted to the main looper. The loop stops once
        // the activity finishes or a toast has been shown.
        for (int i = 0; i < 100 && !scanner.isFinishing() && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return scanner;
    }

    private File save(Bitmap bitmap) throws IOException {
        // Every call uses the same file name. The TemporaryFolder rule gives each test its own
        // folder, and newFile fails if the name already exists there.
        File file = folder.newFile("frame.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
