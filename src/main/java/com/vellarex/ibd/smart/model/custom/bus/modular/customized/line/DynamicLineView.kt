/*
 * A card that shows a line's name and detail text. Clicking it opens the custom line page for the
 * line it was last bound to, together with the id string supplied at bind time.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.line

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.home.trip.openCustomLinePage

class DynamicLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_line_unfixed, this)
    }

    /**
     * Null until the first setLineInfo; only setLineInfo assigns it.
     */
    var bean: DynamicCarLinesResponse? = null
        private set

    fun setLineInfo(bean: DynamicCarLinesResponse, lineList: String = "") {
        this.bean = bean
        findViewById<TextView>(R.id.tv_line_name).text = bean.lineName
        findViewById<TextView>(R.id.tv_line_details_info).text = bean.lineContext
        // The listener is replaced on every bind, so a recycled card opens the page for its latest
        // line and id string.
        setOnClickListener {
            bean?.apply { openCustomLinePage(context, bean, lineList) }
        }
    }
}
