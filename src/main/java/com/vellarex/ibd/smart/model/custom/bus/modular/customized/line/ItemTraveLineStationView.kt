/*
 * A card showing a line's basic info: its name, first and last stations, first and last bus times,
 * and a direction arrow. Clicking it opens the line details page for the LineBasicInfo it was last
 * given. setLineInfo only overwrites the time text and the arrow when the data calls for it;
 * otherwise both stay as they were.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.line

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.home.trip.openLineDetailsPage

class ItemTraveLineStationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_line_trave_info, this)
        // The listener reads lineInfo at click time, so a click before setLineInfo does nothing.
        setOnClickListener {
            lineInfo?.let { openLineDetailsPage(context, it) }
        }
    }

    var lineInfo: LineBasicInfo? = null
        private set

    fun setLineInfo(bean: LineBasicInfo) {
        lineInfo = bean
        findViewById<TextView>(R.id.tv_line_name).text = bean.lineName
        findViewById<TextView>(R.id.tv_base_line_first_name).text = bean.firstStationName
        findViewById<TextView>(R.id.tv_base_line_last_name).text = bean.lastStationName
        // The text is written when either time is non-empty; for "06:30" and "" it becomes "早
        // 06:30 晚". When both times are empty, tv_time is left untouched.
        if (!TextUtils.isEmpty(bean.firstBusTime) || !TextUtils.isEmpty(bean.lastBusTime)) {
            findViewById<TextView>(R.id.tv_time).text = "早 ${bean.firstBusTime} 晚${bean.lastBusTime}"
        }
        // Only direction "2" changes the icon; other values leave the current icon as is.
        if (bean.dirctionType == "2") {
            findViewById<ImageView>(R.id.line_direction_icon).setImageResource(R.drawable.custom_icon_arrow_down)
        }
    }

}
