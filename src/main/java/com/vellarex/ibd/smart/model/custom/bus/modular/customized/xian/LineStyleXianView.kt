/*
 * Draws one line as a card with its name, first and last stops and a status label. setLineInfo
 * stores the item and fills the text. The click listener set in init reads that stored item when
 * tapped. Status "1" counts as running: the label uses the primary color, and a tap opens the
 * station picker with the line as JSON. Any other status shows a red label, and a tap shows a
 * toast instead.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.xian

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.SelectStationFragment
import kotlinx.android.synthetic.main.item_custom_line_xian.view.*

class LineStyleXianView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    // Stays null until setLineInfo runs, so a tap before binding does nothing; only setLineInfo
    // can change it.
    var bean: DynamicCarLinesResponse? = null
        private set

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        inflate(context, R.layout.item_custom_line_xian, this)

        // The listener reads bean at click time, so a recycled card always acts on the item bound
        // to it last.
        setOnClickListener {
            bean?.let { info ->
                if (info.lineStatus == "1") {
                    val bundle = Bundle().apply {
                        putString("LineBaseInfo", BaseModelApplication.getGson().toJson(info))
                    }
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(context, SelectStationFragment::class.java.name, info.lineName, bundle)
                    }
                } else {
                    ToastUtil.showLongToast(context, "线路已停运")
                }
            }
        }
    }

    fun setLineInfo(bean: DynamicCarLinesResponse) {
        this.bean = bean
        tv_line_name.text = bean.lineName
        tv_base_line_first_name.text = bean.upOriginatingStationName + "（起点站）"
        tv_base_line_last_name.text = bean.upTerminalStationName + "（终点站）"
        // Uses the same "1" test as the click handler, so the label always matches what a tap
        // does.
        if (bean.lineStatus == "1") {
            tv_hint.text = "购票"
            tv_hint.setTextColor(context.resources.getColor(R.color.colorPrimary))
        } else {
            tv_hint.text = "停运"
            tv_hint.setTextColor(context.resources.getColor(R.color.red))
        }
    }
}
