/*
 * A framed label that switches between two modes: a predicted time (prefix, value and trailing
 * info text) or a single status text, with setHide clearing the time and status views. Size and
 * color are read from XML attributes once in the constructor, and setTime reapplies the stored
 * size each time it runs.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vellarex.ibd.smart.model.custom.bus.R
import kotlinx.android.synthetic.main.custom_prediction_time.view.*

class PredictionTimeView : FrameLayout {

    private var timeTextSize: Float = 30f
    // Holds a color resource id, not a resolved color; it is passed through ContextCompat.getColor
    // before use.
    private var textColor: Int = R.color.colorPrimary

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        addView(
                LayoutInflater.from(context).inflate(R.layout.custom_prediction_time, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        //获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PredictionTimeView)
        // Read as a plain float and handed to TextView.textSize, which treats it as sp, so 30
        // means 30sp.
        timeTextSize = typedArray.getFloat(R.styleable.PredictionTimeView_timeTextSize, 30f)
        textColor = typedArray.getResourceId(R.styleable.PredictionTimeView_timeTextColor, R.color.colorPrimary)

        tvTime.textSize = timeTextSize
        tv1.setTextColor(ContextCompat.getColor(context, textColor))
        tvTime.setTextColor(ContextCompat.getColor(context, textColor))
        tv.setTextColor(ContextCompat.getColor(context, textColor))
        // Recycled only after both attributes are read; the array must not be used after this.
        typedArray.recycle()
    }

    fun setTime(time: String, tvInfo: String){
        tv1.text = "约"
        tvTime.text = time
        tvTime.textSize = timeTextSize
        tv.text = tvInfo
        tvTime.visibility = View.VISIBLE
        tv.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps each hidden view's space, so switching modes does not
        // shift the layout.
        tvStatus.visibility = View.INVISIBLE
    }

    // colorRes is a color resource id, not a color value; ContextCompat.getColor resolves it.
    fun setStatus(status: String, colorRes : Int){
        tv1.text = ""
        tvStatus.text = status
        tvStatus.setTextColor(ContextCompat.getColor(context, colorRes))
        tvStatus.visibility = View.VISIBLE
        tvTime.visibility = View.INVISIBLE
        tv.visibility = View.INVISIBLE
    }

    fun setHide(){
        tvTime.visibility = View.INVISIBLE
        tv.visibility = View.INVISIBLE
        tvStatus.visibility = View.INVISIBLE
    }
}
