/*
 * Amount-option tile that shows a label and a chosen or unchosen style. When clicked, it posts a
 * MoneyDefineChoseEvent with its position on the default EventBus, so a subscriber can update the
 * selection. setInfo must be called to bind the label and position before clicks have any effect.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.event.MoneyDefineChoseEvent
import kotlinx.android.synthetic.main.xd_item_money_define_view.view.*

import org.greenrobot.eventbus.EventBus

class SortInfoView: FrameLayout {

    /**
     * -1 means no position has been bound yet, and clicks are ignored until setInfo sets one.
     */
    private var position = -1

    constructor(context: Context) : this(context = context, attrs = null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context = context, attrs = attrs, defStyleAttr = 0) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.xd_item_money_define_view, this)
        setOnClickListener {
            if (position > -1) {
                EventBus.getDefault().post(MoneyDefineChoseEvent(position))
            }
        }
    }

    /**
     * The chose flag picks the highlighted background and white text, otherwise the green
     * background with the primary colour. Calling it again rebinds the tile to a new position.
     */
    fun setInfo(info: String, position: Int, chose: Boolean) {
        tv_name.text = info
        this.position = position
        if (chose) {
            tv_name.setBackgroundResource(R.drawable.xd_money_define_background_chose)
            tv_name.setTextColor(context.resources.getColor(R.color.white))
        } else {
            tv_name.setBackgroundResource(R.drawable.xd_money_define_background_green)
            tv_name.setTextColor(context.resources.getColor(R.color.colorPrimary))
        }
    }

}
