package com.vellarex.ibd.base.model.picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ImageUtils {

    /**
     * Decodes a picture file, scaled down by powers of two so neither side exceeds maxSide px.
     * A missing or unreadable file gives null.
     */
    @JvmStatic
    @JvmOverloads
    fun getBitmap(path: String?, maxSide: Int = 2048): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (bounds.outWidth / sample > maxSide || bounds.outHeight / sample > maxSide) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return BitmapFactory.decodeFile(path, options)
    }
}
