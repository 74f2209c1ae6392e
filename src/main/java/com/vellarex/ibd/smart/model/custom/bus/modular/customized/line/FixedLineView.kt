/*
 * A card for a fixed line that shows its name, the first and last station names of the up
 * direction, and a direction arrow. Clicking it opens the custom line page for the line it was
 * last bound to. The layout's own arrow drawable is saved at construction, so a recycled card can
 * return to it after showing the down arrow.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.line

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.home.trip.openCustomLinePage

class FixedLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_line_fixed_info, this)
        // Set once; the listener reads bean at click time, so it follows rebinding, and a click
        // before the first bind does nothing.
        setOnClickListener {
            bean?.let { openCustomLinePage(context,it) }
        }
    }

    /**
     * Must stay below the inflating init block, because initializers run in order and the icon
     * view does not exist before inflation.
     */
    private val defaultDirectionIcon = findViewById<ImageView>(R.id.line_direction_icon).drawable

    var bean: DynamicCarLinesResponse? = null
        private set

    fun setLineInfo(bean: DynamicCarLinesResponse) {
        this.bean = bean
        findViewById<TextView>(R.id.tv_line_name).text = bean.lineName
        findViewById<TextView>(R.id.tv_base_line_first_name).text = bean.upOriginatingStationName
        findViewById<TextView>(R.id.tv_base_line_last_name).text = bean.upTerminalStationName
        // Direction "2" switches to the down arrow. Any other value restores the layout's icon.
        if (bean.directionType == "2"){
            findViewById<ImageView>(R.id.line_direction_icon).setImageResource(R.drawable.custom_icon_arrow_down)
        } else {
            findViewById<ImageView>(R.id.line_direction_icon).setImageDrawable(defaultDirectionIcon)
        }
    }
}
