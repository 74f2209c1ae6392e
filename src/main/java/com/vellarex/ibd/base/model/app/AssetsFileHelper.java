/*
 * Copies two bundled asset data files into the app's root folder once, so other code can read them
 * at STYLE_FILE_PATH and EXTRA_FILE_PATH. init passes each name to checkFile, which copies only
 * when no file exists at the target, and copyAssetsFile streams the asset across. The context
 * comes from BaseModelApplication.getContext(), so init has to run after that application's
 * onCreate has set it.
 */
package com.vellarex.ibd.base.model.app;

import android.content.Context;

import com.vellarex.ibd.base.model.util.FileUtilsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsFileHelper {
    public static final String STYLE_FILE = "style20220922.data";
    /**
     * Built once at class load. It is the same path that checkFile builds for this name.
     */
    public static final String STYLE_FILE_PATH = FileUtilsKt.getRootPath() + File.separator + STYLE_FILE;
    public static final String EXTRA_FILE = "style_extra20220922.data";
    public static final String EXTRA_FILE_PATH = FileUtilsKt.getRootPath() + File.separator + EXTRA_FILE;


    public static void init() {
        checkFile(STYLE_FILE);
        checkFile(EXTRA_FILE);
    }


    public static void checkFile(String fileName) {
        String styleFilePath = FileUtilsKt.getRootPath() + File.separator + fileName;
        File styleFile = new File(styleFilePath);
        // Only existence is tested. The file's contents and size are not compared with the asset.
        if (!styleFile.exists()) {
            copyAssetsFile(BaseModelApplication.getContext(), fileName, styleFilePath);
        }
    }

    public static void copyAssetsFile(Context context, String assertFileName, String targetFilePath) {
        InputStream is = null;
        FileOutputStream fos = null;
        // Any failure here, including a null context, is caught below and only printed, so the
        // caller gets no signal and no file or a partial one.
        try {
            is = context.getAssets().open(assertFileName);
            fos = new FileOutputStream(new File(targetFilePath));
            byte[] buffer = new byte[1024];
            int byteCount;
            // read returns -1 at end of stream, and only byteCount bytes are written because the
            // last chunk may be short: a 2500-byte asset gives 1024, 1024, then 452.
            while ((byteCount = is.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failed close of one does not skip the
            // other.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
