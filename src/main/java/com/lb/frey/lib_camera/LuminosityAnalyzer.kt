/*
 * Turns each analysis frame into one brightness figure and passes it to a caller-supplied
 * callback.
 */
package com.lb.frey.lib_camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/**
 * 相机画面分析：计算每帧亮度（Y 平面的平均值，0~255）交给 listener
 */
class LuminosityAnalyzer(private val listener: (luma: Double) -> Unit) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        val buffer = image.planes[0].buffer
        // Rewinding reads the plane from position zero, even if something has already moved the
        // buffer.
        buffer.rewind()
        val data = ByteArray(buffer.remaining())
        buffer.get(data)
        // Masking with 0xFF turns signed bytes into 0 to 255, so byte -1 counts as 255; an empty
        // plane reports 0.0.
        listener(if (data.isEmpty()) 0.0 else data.map { it.toInt() and 0xFF }.average())
        // Closing the frame after the callback returns lets CameraX deliver the next frame.
        image.close()
    }
}
