/*
 * Writes bitmaps to files and returns the path, or "" on failure. The default folder comes from
 * defaultPictureDir. The format is picked from the file name or fixed to JPEG. writeBitmap does
 * the actual writing at quality 90.
 */
package com.vellarex.ibd.base.model.util

import android.graphics.Bitmap
import com.vellarex.ibd.base.model.app.BaseModelApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Folder for pictures the app prepares for upload: the app's own external pictures folder, or
 * its cache folder when there is no external storage.
 */
private fun defaultPictureDir(): String {
    val context = BaseModelApplication.getContext()
    // getExternalFilesDir returns null when external storage is unavailable, so the cache folder
    // is used instead.
    val dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) ?: context.cacheDir
    return dir.absolutePath + File.separator
}

/**
 * Saves the bitmap as dir + fileName and returns the file's full path, or "" when it cannot be
 * written. Names ending in ".png" are saved as PNG, all others as JPEG at quality 90.
 */
fun saveBitmap(bitmap: Bitmap, fileName: String, dir: String = defaultPictureDir()): String {
    // The check ignores case, so "a.PNG" is PNG; any other name, e.g. "a.webp", gets JPEG bytes
    // under that name.
    val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    return writeBitmap(bitmap, File(dir, fileName), format)
}

/**
 * Renamed for the JVM so it does not clash with saveBitmap(Bitmap, String, String) above.
 */
@JvmName("saveBitmapExt")
fun Bitmap.saveBitmap(fileName: String, dir: String = defaultPictureDir()): String =
    saveBitmap(this, fileName, dir)

/**
 * Saves the bitmap as JPEG named fileName + ".jpg" in the picture folder; returns the path or "".
 */
fun saveBitmapJPJ(bitmap: Bitmap, fileName: String): String {
    // ".jpg" is always appended: "ticket" is saved as "ticket.jpg".
    return writeBitmap(bitmap, File(defaultPictureDir(), "$fileName.jpg"), Bitmap.CompressFormat.JPEG)
}

private fun writeBitmap(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat): String {
    return try {
        // If the folder cannot be made, the FileOutputStream below throws and the function returns
        // "".
        file.parentFile?.mkdirs()
        // use closes the stream on every path, including the early return "" when compress fails.
        // PNG ignores the quality value.
        FileOutputStream(file).use { out ->
            if (!bitmap.compress(format, 90, out)) return ""
        }
        file.absolutePath
    } catch (e: IOException) {
        ""
    }
}
