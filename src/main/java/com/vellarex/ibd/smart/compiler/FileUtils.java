/*
 * Small stream helpers: write a string as UTF-8, read a file into a string, and close a stream
 * while swallowing close failures.
 */
package com.vellarex.ibd.smart.compiler;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

class FileUtils {
    /**
     * Overwrites the file; IO errors are printed, not thrown, and the writer is closed before the
     * underlying stream.
     */
    public static void writeFileContent(File file, String content) {
        FileOutputStream fos = null;
        OutputStreamWriter osr = null;
        try {
            fos = new FileOutputStream(file);
            osr = new OutputStreamWriter(fos, "UTF-8");
            osr.write(content);
            osr.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeStream(osr);
            closeStream(fos);
        }
    }
    public static String readFileContent(File file) {
        FileInputStream fiss = null;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            fiss = new FileInputStream(file);
            int len;
            byte[] buffer = new byte[1024];
            while ((len = fiss.read(buffer)) != -1) {
                // Each chunk is decoded separately with the platform default charset.
                stringBuilder.append(new String(buffer, 0, len));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeStream(fiss);
        }
        // Reached only after an exception, so callers get an empty string rather than an error.
        return "";
    }

    /**
     * Null is ignored so callers can close streams that were never opened.
     */
    public static void closeStream(Closeable file) {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
