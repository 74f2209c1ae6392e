/*
 * Top-level helpers that convert images between Bitmap, encoded bytes and Base64 text, shrink them
 * by lowering JPEG quality and by scaling pixel dimensions, apply EXIF orientation, and build a
 * rounded rectangle drawable. The shrinking paths chain together: compressScale decodes a file,
 * caps its encoded size, samples it down toward 720x1280 and then passes it to compressImage,
 * which loops on quality until the result is near 200 KB. imageZoom and compressImageToBitmap are
 * separate size-capping routes. imageZoom scales by area through zoomImage, and
 * compressImageToBitmap applies dimension limits and then a quality loop. No state is shared
 * between functions.
 */
package com.vellarex.ibd.base.model.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import com.vellarex.ibd.base.model.picture.ImageUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Bitmap转byte数组
 */
fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
    val output = ByteArrayOutputStream()
    // PNG is lossless, so the encoder ignores the quality value 100 and the bytes do not depend on
    // it.
    bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
    // Recycling after compress works because the pixels are already encoded in output; with
    // needRecycle true the caller must not draw bmp afterwards.
    if (needRecycle) {
        bmp.recycle()
    }
    val result = output.toByteArray()
    try {
        output.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

fun compressScale(imagePath: String): Bitmap {
    return compressScale(File(imagePath))
}

fun compressScale(imageFile: File): Bitmap {
    // decodeStream returns null for a file that is not a decodable image, and the !! then throws
    // NullPointerException; the second !! covers the nullable result of the Bitmap overload.
    val bitmap = BitmapFactory.decodeStream(FileInputStream(imageFile))!!
    return compressScale(bitmap)!!
}

fun compressImage(image:Bitmap): Bitmap? {
    val baos = ByteArrayOutputStream()
    image.compress(Bitmap.CompressFormat.JPEG, 100, baos) // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
    var quality = 90
    // The size is checked before each pass, so the qualities tried are 90, 80, and so on down to
    // 0. Because the size is counted in whole KB, any encoding under 201 KB stops the loop; a 250
    // KB first encode gets exactly one more pass at 90 if that pass lands under that limit.
    while (baos.toByteArray().size / 1024 > 200 && quality >= 0) { // 循环判断如果压缩后图片是否大于200kb,大于继续压缩
        baos.reset() // 重置baos即让下一次的写入覆盖之前的内容
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos) // 这里压缩quality%，把压缩后的数据存放到baos中
        quality -= 10 // 每次都减少10
    }
    val input = ByteArrayInputStream(baos.toByteArray()) // 把压缩后的数据baos存放到ByteArrayInputStream中
    // The decoded Bitmap keeps the pixel dimensions of image; only the JPEG artefacts differ.
    return BitmapFactory.decodeStream(input, null, null) // 把ByteArrayInputStream数据生成图片
}

fun compressScale(image: Bitmap): Bitmap? {
    val baos = ByteArrayOutputStream()
    image.compress(Bitmap.CompressFormat.JPEG, 100, baos) // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
    // Above 1024 KB the source is re-encoded once at quality 50, and both later decodes read that
    // copy.
    if (baos.toByteArray().size / 1024 > 1024) { // 判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
        baos.reset() // 重置baos即清空baos
        image.compress(Bitmap.CompressFormat.JPEG, 50, baos) // 这里压缩50%，把压缩后的数据存放到baos中
    }
    val boundsInput = ByteArrayInputStream(baos.toByteArray()) // 把压缩后的数据baos存放到ByteArrayInputStream中
    val newOpts = BitmapFactory.Options()
    newOpts.inJustDecodeBounds = true // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
    // Bounds-only pass: this fills outWidth/outHeight without decoding pixels, and boundsInput is spent,
    // so the real decode opens a new stream.
    BitmapFactory.decodeStream(boundsInput, null, newOpts)
    newOpts.inJustDecodeBounds = false
    val w = newOpts.outWidth // 原始图片的宽
    val h = newOpts.outHeight // 原始图片的高
    val maxHeight = 1280f // 这里设置高度为1280f
    val maxWidth = 720f // 这里设置宽度为720f
    // 缩放比
    var sampleSize = 1 // sampleSize=1表示不缩放
    // Example: a 3000x2000 image gives 3000/720 = 4.16, truncated to 4; a 2000x4000 image gives
    // 4000/1280 = 3.125, so 3; a square image always gets 1.
    sampleSize = if (w > h && w > maxWidth) { // 如果宽度大的话根据宽度固定大小缩放
        (newOpts.outWidth / maxWidth).toInt()
    }else if (w < h && h > maxHeight) { // 如果高度高的话根据高度固定大小缩放
        (newOpts.outHeight / maxHeight).toInt()
    }else 1
    if (sampleSize <= 0) {
        sampleSize = 1
    }
    // BitmapFactory rounds inSampleSize down to a power of two, so a computed 3 decodes at half
    // size and 4 at quarter size.
    newOpts.inSampleSize = sampleSize // 设置缩放比例
    //再进行质量压缩
    val sampledInput = ByteArrayInputStream(baos.toByteArray()) // 按缩放比例重新读入图片
    val newBitMap = BitmapFactory.decodeStream(sampledInput, null, newOpts)
    // The !! throws if the sampled decode yields null.
    return compressImage(newBitMap!!)// 压缩好比例大小后再进行质量压缩
}

fun compressImageToBase64(filePath: String, targetSize: Long): String? {
    val bitmap = BitmapFactory.decodeFile(filePath) ?: return null

    val outputStream = ByteArrayOutputStream()
    var quality = 100
    // targetSize is in KB, so 200 means 204800 bytes.
    val maxSizeBytes = targetSize * 1024

    // 循环压缩直到图片大小小于目标值
    while (quality > 0) {
        outputStream.reset()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        val compressedData = outputStream.toByteArray()

        if (compressedData.size <= maxSizeBytes) {
            // 转换为Base64字符串
            return Base64.encodeToString(compressedData, Base64.DEFAULT)
        }
        // Steps of 5 try 100, 95 and so on down to 5, which is twenty encodes at most; quality 0
        // is never tried.
        quality -= 5
    }

    // 如果最小质量仍超过目标大小，则返回最小质量的Base64数据
    return if (outputStream.size() > 0) {
        Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
    } else {
        null
    }
}

/**
 * 图片按比例大小压缩方法
 * @param bitMap 原图片
 * @return 压缩后图片
 */
fun imageZoom(bitMap: Bitmap?): Bitmap {
//图片允许最大空间 单位：KB
    var bitMap = bitMap
    // maxSize is in KB, and sizeKb is truncated to whole KB before the comparison.
    val maxSize = 2048.0
    Log.d("ImageCompress", "开始压缩图片")
    //将bitmap放至数组中，意在获得bitmap的大小（与实际读取的原文件要大）
    val baos = ByteArrayOutputStream()
    bitMap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val bytes = baos.toByteArray()
    //将字节换成KB
    val sizeKb = (bytes.size / 1024).toDouble()
    //获取bitmap大小 是允许最大大小的多少倍
    val ratio = sizeKb / maxSize
    //判断bitmap占用空间是否大于允许最大空间  如果大于则压缩 小于则不压缩
    if (sizeKb > maxSize) {
        //缩放图片 此处注意一定要除以Math.sqrt(ratio)不能除ratio ；
        bitMap = zoomImage(bitMap!!, bitMap.width / Math.sqrt(ratio), bitMap.height / Math.sqrt(ratio))
    }
    Log.d("ImageCompress", "图片压缩完成")
    // A null input reaches this line unchanged, because it encodes to 0 bytes and sizeKb is 0; the
    // !! then throws.
    return bitMap!!
}

/**
 * 1. 先按比例缩放到1080x1920以内
 * 2. 质量压缩
 */
fun compressImageToBitmap(
    srcPath: String,
    targetMaxSizeKB: Int = 1024
): Bitmap? {
    if (!File(srcPath).exists()) return null

    // 1. 读取原图，计算缩放比例
    var bitmap = BitmapFactory.decodeFile(srcPath) ?: return null
    val targetWidth = 1080
    val targetHeight = 1920
    // Example: a 4320x5760 image gives min(0.25, 0.333) = 0.25, so it is scaled to 1080x1440; the
    // smaller factor keeps both sides within bounds and preserves the aspect ratio.
    val scale = minOf(
        targetWidth / bitmap.width.toDouble(),
        targetHeight / bitmap.height.toDouble()
    )
    // Images already inside 1080x1920 keep their size, because a scale of 1 or more is never
    // applied.
    if (scale < 1.0) {
        bitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt(),
            (bitmap.height * scale).toInt(),
            true
        )
    }

    // 2. 质量压缩
    val baos = ByteArrayOutputStream()
    var quality = 85
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)

    // 目标大小（字节）
    val targetSizeInBytes = targetMaxSizeKB * 1024

    // 循环降低质量，直到满足目标大小
    while (baos.size() > targetSizeInBytes && quality > 5) {
        baos.reset() // 清空缓冲区
        // Qualities go 80, 75 and so on down to a lowest of 5; if even quality 5 exceeds the
        // target, the quality-5 encoding is kept, and the limit applies to the JPEG bytes, not to
        // the decoded Bitmap's memory.
        quality -= 5
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
    }

    // 返回最终压缩后的Bitmap
    return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size())
}

/**
 * 按比例缩放图片
 */
private fun zoomImage(bgimage: Bitmap, newWidth: Double, newHeight: Double): Bitmap {
    // 获取这个图片的宽和高
    val width = bgimage.width
    val height = bgimage.height
    // 创建操作图片用的matrix对象
    val matrix = Matrix()
    // 计算缩放率，新尺寸除原始尺寸
    val scaleWidth = (newWidth.toFloat() / width)
    val scaleHeight = (newHeight.toFloat() / height)
    // 缩放图片动作
    matrix.postScale(scaleWidth, scaleHeight)
    // The filter flag is true, so scaled pixels are smoothed rather than sampled from the nearest
    // source pixel.
    return Bitmap.createBitmap(bgimage, 0, 0, width, height, matrix, true)
}

fun imageToBase64(path: String?): String? {
    // A null or empty path returns null before any file access.
    if (TextUtils.isEmpty(path)) {
        return null
    }
    var `is`: FileInputStream? = null
    var data: ByteArray? = null
    var result: String? = null
    try {
        // The buffer is sized from available() and filled by a single read call; any exception,
        // such as a missing file, leaves result null.
        `is` = FileInputStream(path)
        //创建一个字符流大小的数组。
        data = ByteArray(`is`.available())
        //写入数组
        `is`.read(data)
        //编码为不换行的Base64
        result = Base64.encodeToString(data, Base64.NO_WRAP)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            `is`?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return result
}

//bitmap转为Base64
@Throws(IOException::class)
fun bitmapToBase64(bitmap: Bitmap): String {
    val baos = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
    // DEFAULT inserts line breaks into the text, unlike the NO_WRAP output of imageToBase64.
    val result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    baos.close()
    return result!!
}

/**
 * base64转为bitmap
 */
fun stringToBitmap(string: String?): Bitmap? {
    //将字符串转换成Bitmap类型
    var bitmap: Bitmap? = null
    try {
        // Malformed Base64 throws IllegalArgumentException, which is caught below, and bytes that
        // are not an image make decodeByteArray return null, so both cases return null.
        val bitmapArray = Base64.decode(string, Base64.NO_PADDING)
        bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return bitmap
}

/**
 * 按图片的Exif方向信息旋转图片
 */
fun rotateMyBitmap(path: String): Bitmap? {
    // The ExifInterface constructor throws IOException when the file cannot be read, and this
    // function does not catch it.
    val exifInterface = ExifInterface(path)
    // 读取图片中相机方向信息
    val orientation = exifInterface.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )

    val bitMap = ImageUtils.getBitmap(path)
    val matrix = Matrix()
    // set calls reset the matrix, and postScale(-1, 1) mirrors horizontally after the rotation, so
    // FLIP_VERTICAL becomes a 180 degree rotation followed by a mirror. NORMAL and any other value
    // leave the identity matrix, so the bitmap comes back untransformed.
    when (orientation) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL ->                 //水平翻转
            matrix.setScale(-1f, 1f)

        ExifInterface.ORIENTATION_ROTATE_180 ->                 //180的旋转角度
            matrix.setRotate(180f)

        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            //180的旋转角度
            matrix.setRotate(180f)
            //垂直翻转
            matrix.postScale(-1f, 1f)
        }

        ExifInterface.ORIENTATION_TRANSPOSE -> {
            //90度旋转
            matrix.setRotate(90f)
            //垂直翻转
            matrix.postScale(-1f, 1f)
        }

        ExifInterface.ORIENTATION_ROTATE_90 ->                 //顺时针旋转90
            matrix.setRotate(90f)

        ExifInterface.ORIENTATION_TRANSVERSE -> {
            //旋转-90
            matrix.setRotate(-90f)
            //垂直翻转
            matrix.postScale(-1f, 1f)
        }

        ExifInterface.ORIENTATION_ROTATE_270 ->                 //逆时针旋转90
            matrix.setRotate(-90f)

        else -> {}
    }

    return Bitmap.createBitmap(
        bitMap,
        0,
        0,
        bitMap.width,
        bitMap.height,
        matrix,
        true
    )
}

fun createRoundedBackground(
    color: Int,
    topLeftRadius: Float = 8f,
    topRightRadius: Float = 8f,
    bottomLeftRadius: Float = 0f,
    bottomRightRadius: Float = 0f
): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.setColor(color)
        // cornerRadii takes x,y pairs clockwise from top-left, so the bottom-right pair comes
        // before bottom-left even though the parameters list bottom-left first; the defaults round
        // only the top corners.
        this.cornerRadii = floatArrayOf(
            topLeftRadius,topLeftRadius,
            topRightRadius,topRightRadius,
            bottomRightRadius,bottomRightRadius,
            bottomLeftRadius,bottomLeftRadius
        )
    }
}
