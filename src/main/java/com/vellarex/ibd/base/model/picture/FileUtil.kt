/*
 * Resolves a folder for saved pictures and makes sure it exists before returning its absolute
 * path.
 */
package com.vellarex.ibd.base.model.picture

import android.content.Context
import android.os.Environment

object FileUtil {

    /**
     * The app's own external pictures folder (no storage permission needed), created when
     * missing; the internal files folder when there is no external storage. No context (a
     * page already detached) gives "".
     */
    @JvmStatic
    fun getExtPicturesPath(context: Context?): String {
        if (context == null) return ""
        // getExternalFilesDir returns null when external storage is unavailable, which is the case
        // the fallback covers.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }
}
