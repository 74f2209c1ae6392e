/*
 * A clickable row view for one month choice. setInfo stores the row's text, list position and
 * selected state, and picks the matching background and text color. A click posts a
 * MonthDefineChoseEvent with the stored position on the default EventBus. This view does not
 * change its own highlight when clicked.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.customize.bus.model.xd.nfc.R
import org.greenrobot.eventbus.EventBus

class MonthInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds -1 until setInfo first runs, so a click on an unbound view posts no event.
     */
    private var position = -1

    init {
        inflate(context, R.layout.xd_item_money_define_view, this)
        setOnClickListener {
            if (position > -1) {
                EventBus.getDefault().post(MonthDefineChoseEvent(position))
            }
        }
    }

    fun setInfo(info: String, position: Int, chose: Boolean) {
        findViewById<TextView>(R.id.tv_name).text = info
        this.position = position
        // The selected row gets the chose background with white text. Every other row gets the
        // green background with colorPrimary text, so each bind resets both properties.
        if (chose) {
            findViewById<TextView>(R.id.tv_name).setBackgroundResource(R.drawable.xd_money_define_background_chose)
            findViewById<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.white))
        } else {
            findViewById<TextView>(R.id.tv_name).setBackgroundResource(R.drawable.xd_money_define_background_green)
            findViewById<TextView>(R.id.tv_name).setTextColor(context.resources.getColor(R.color.colorPrimary))
        }
    }
}
