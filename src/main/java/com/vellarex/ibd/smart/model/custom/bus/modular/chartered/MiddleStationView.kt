/*
 * A LinearLayout that inflates view_middle_station into itself and shows the name of a PoiInfo,
 * keeping that PoiInfo for later reads.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.chartered

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.smart.model.custom.bus.R
import android.widget.TextView

class MiddleStationView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LinearLayout.inflate(context, R.layout.view_middle_station, this)
    }

    fun setStationInfo(info: PoiInfo) {
        middleStationInfo = info
        findViewById<TextView>(R.id.middle_station_tv).text = info.name
    }

    /**
     * Only setStationInfo can assign this, and reading it before that call throws.
     */
    lateinit var middleStationInfo: PoiInfo
        private set
}
