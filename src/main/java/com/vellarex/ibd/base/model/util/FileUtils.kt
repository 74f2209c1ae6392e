/*
 * Small file helpers built on the app's private files folder: path building, whole-file reads,
 * line writes and asset reads. Read errors become "" and write errors become false, so callers
 * never catch IO exceptions.
 */
package com.vellarex.ibd.base.model.util

import android.content.Context
import com.vellarex.ibd.base.model.app.BaseModelApplication
import java.io.File
import java.io.IOException

/**
 * The app's private files folder, or "" before the application has started.
 */
fun getRootPath(): String {
    // Returns "" when there is no context; getFilePath then yields File.separator plus the name,
    // e.g. "/poiHistory".
    return BaseModelApplication.getContext()?.filesDir?.absolutePath ?: ""
}

/**
 * Full path of a file kept in the app's private files folder, e.g. "poiHistory".
 */
fun getFilePath(fileName: String): String = getRootPath() + File.separator + fileName

/**
 * The whole text of a file; "" when it does not exist or cannot be read.
 */
fun getFileContent(path: String): String {
    val file = File(path)
    // Also "" for a directory, since isFile is false for it.
    if (!file.isFile) return ""
    return try {
        file.readText()
    } catch (e: IOException) {
        ""
    }
}

/**
 * Writes one record as a line: with append the line is added at the end, otherwise the file
 * is replaced by it. An empty record without append empties the file. Returns false when the
 * file cannot be written.
 */
fun write(path: String, content: String, append: Boolean): Boolean {
    return try {
        val file = File(path)
        file.parentFile?.mkdirs()
        // Each non-empty record gets a newline: two appends of "a" leave "a\na\n", and an append
        // of "" adds nothing.
        val text = if (content.isEmpty()) "" else content + "\n"
        // appendText creates the file when it is absent.
        if (append) file.appendText(text) else file.writeText(text)
        true
    } catch (e: IOException) {
        false
    }
}

@JvmName("writeExt")
fun String.write(content: String, append: Boolean): Boolean = write(this, content, append)

/**
 * The text of a file in the app's assets; "" when there is no such asset.
 */
fun getAssetsContent(context: Context, fileName: String): String {
    return try {
        // A missing asset throws FileNotFoundException, an IOException, which gives ""; use closes
        // the reader.
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        ""
    }
}
