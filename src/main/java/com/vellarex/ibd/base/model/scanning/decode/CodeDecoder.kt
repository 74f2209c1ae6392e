/*
 * Turns a Bitmap into zxing's luminance input, then tries two binarizers in turn with one reader
 * and returns the first text found. Scaling comes first so the pixel array stays bounded, and the
 * format list is either QR alone or QR plus the listed one-dimensional formats.
 */
package com.vellarex.ibd.base.model.scanning.decode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer

/**
 * Reads a QR code (and, when asked, a one-dimensional barcode) from a picture with the zxing
 * decoder.
 */
object CodeDecoder {
    private const val MAX_SIDE = 1600

    private val barcodeFormats = listOf(
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
        BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
        BarcodeFormat.ITF, BarcodeFormat.CODABAR
    )

    /**
     * The text of the code in the picture, or null when none is found. Pictures larger than
     * 1600 px on a side are scaled down first.
     */
    @JvmStatic
    fun decode(source: Bitmap, decodeBarCode: Boolean): String? {
        val bitmap = scaleDown(source)
        val width = bitmap.width
        val height = bitmap.height
        // The buffer holds width * height ints; after scaling that is at most 1600 * 1600 =
        // 2,560,000 pixels, about 10 MB.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val luminance = RGBLuminanceSource(width, height, pixels)

        val formats = mutableListOf(BarcodeFormat.QR_CODE)
        if (decodeBarCode) formats.addAll(barcodeFormats)
        // TRY_HARDER trades speed for a more thorough search; UTF-8 is the character set used for
        // text that does not declare its own.
        val hints = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to formats,
            DecodeHintType.CHARACTER_SET to "UTF-8",
            DecodeHintType.TRY_HARDER to true
        )
        val reader = MultiFormatReader()
        reader.setHints(hints)
        // HybridBinarizer is tried first; GlobalHistogramBinarizer, which uses one global
        // threshold, is the fallback for pictures the first cannot read.
        for (binary in listOf(BinaryBitmap(HybridBinarizer(luminance)), BinaryBitmap(GlobalHistogramBinarizer(luminance)))) {
            try {
                // decodeWithState reuses the hints set above instead of replacing them on each
                // call.
                return reader.decodeWithState(binary).text
            } catch (e: NotFoundException) {
                // try the next binarizer
            } catch (e: ReaderException) {
                // try the next binarizer
            } finally {
                // Runs after every attempt, including a successful return, so the reader holds no
                // state from the previous binarizer.
                reader.reset()
            }
        }
        return null
    }

    private fun scaleDown(bitmap: Bitmap): Bitmap {
        val side = maxOf(bitmap.width, bitmap.height)
        if (side <= MAX_SIDE) return bitmap
        // Example: 4000 x 3000 gives scale 0.4 and 1600 x 1200. For 4000 x 1 the short side would
        // become 0, so coerceAtLeast keeps it at 1 px.
        val scale = MAX_SIDE.toFloat() / side
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1),
            true
        )
    }
}
