/*
 * Draws the scanner overlay and animates its sweep line. onSizeChanged fits a centred square frame
 * to the view and puts the line at the frame's top. onDraw paints the mask, border and corners
 * around frameRect. While scanning is true, onDraw also moves the line and schedules the next
 * draw, so each draw queues the one after it. setZxingConfig and stopScanning only change fields
 * and request a redraw.
 */
package com.vellarex.ibd.base.model.scanning.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.vellarex.ibd.base.model.scanning.bean.ZxingConfig

/**
 * The scanner's overlay: the screen darkened around a square frame, the frame's border and
 * corners, and a line sweeping down inside it while scanning.
 */
class ViewfinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskColor = Color.parseColor("#60000000")
    private var reactColor = Color.parseColor("#2F80ED")
    private var frameLineColor = Color.WHITE
    private var scanLineColor = Color.parseColor("#2F80ED")
    /**
     * Stays -1 until onSizeChanged sets it to the frame's top; onDraw never reads it before then,
     * because it returns while frameRect is empty.
     */
    private var scanLineTop = -1
    private var scanning = true

    /**
     * The frame, in this view's coordinates; empty until the view has been laid out.
     */
    val frameRect = Rect()

    /**
     * Takes the colours from the config (colour resource ids; 0 keeps the default).
     */
    fun setZxingConfig(config: ZxingConfig) {
        if (config.reactColor != 0) reactColor = ContextCompat.getColor(context, config.reactColor)
        if (config.frameLineColor != 0) frameLineColor = ContextCompat.getColor(context, config.frameLineColor)
        if (config.scanLineColor != 0) scanLineColor = ContextCompat.getColor(context, config.scanLineColor)
        invalidate()
    }

    /**
     * Stops the sweeping line, e.g. once a code has been read.
     */
    fun stopScanning() {
        scanning = false
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The side is 70% of the shorter edge, centred: a 1080×1920 view gives side 756, left 162
        // and top 582, so the frame spans 162–918 by 582–1338.
        val side = (minOf(w, h) * 0.7f).toInt()
        val left = (w - side) / 2
        val top = (h - side) / 2
        frameRect.set(left, top, left + side, top + side)
        scanLineTop = top
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (frameRect.isEmpty) return
        val w = width.toFloat()
        val h = height.toFloat()
        val f = frameRect
        paint.style = Paint.Style.FILL
        paint.color = maskColor
        // Four bands: top and bottom run the full width, left and right only between the frame's
        // top and bottom, so no area is darkened twice and the frame itself stays clear.
        canvas.drawRect(0f, 0f, w, f.top.toFloat(), paint)
        canvas.drawRect(0f, f.top.toFloat(), f.left.toFloat(), f.bottom.toFloat(), paint)
        canvas.drawRect(f.right.toFloat(), f.top.toFloat(), w, f.bottom.toFloat(), paint)
        canvas.drawRect(0f, f.bottom.toFloat(), w, h, paint)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f * resources.displayMetrics.density
        paint.color = frameLineColor
        canvas.drawRect(f, paint)

        paint.style = Paint.Style.FILL
        paint.color = reactColor
        // Corner arms are a tenth of the side and 4dp thick: a 756 px frame at density 3 gives
        // arms 75.6 px long and 12 px thick, each corner drawn as one horizontal and one vertical
        // bar.
        val len = f.width() / 10f
        val thick = 4f * resources.displayMetrics.density
        val l = f.left.toFloat()
        val t = f.top.toFloat()
        val r = f.right.toFloat()
        val b = f.bottom.toFloat()
        canvas.drawRect(l, t, l + len, t + thick, paint)
        canvas.drawRect(l, t, l + thick, t + len, paint)
        canvas.drawRect(r - len, t, r, t + thick, paint)
        canvas.drawRect(r - thick, t, r, t + len, paint)
        canvas.drawRect(l, b - thick, l + len, b, paint)
        canvas.drawRect(l, b - len, l + thick, b, paint)
        canvas.drawRect(r - len, b - thick, r, b, paint)
        canvas.drawRect(r - thick, b - len, r, b, paint)

        if (scanning) {
            paint.color = scanLineColor
            // The line is inset by the corner thickness so it does not paint over the corner bars.
            canvas.drawRect(l + thick, scanLineTop.toFloat(), r - thick, scanLineTop + 2f * resources.displayMetrics.density, paint)
            // At density 3 the line moves 18 px per draw, so a 756 px frame takes 42 steps before
            // it wraps back to the top.
            scanLineTop += (6 * resources.displayMetrics.density).toInt()
            if (scanLineTop >= f.bottom) scanLineTop = f.top
            // This delayed redraw calls onDraw again and keeps the animation running; once
            // scanning is false no further redraw is queued.
            postInvalidateDelayed(20, f.left, f.top, f.right, f.bottom)
        }
    }
}
