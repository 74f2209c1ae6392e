/*
 * A list row showing one passenger's name, ID card number and phone. Tapping its remove icon posts
 * a RemovePassengerEvent with the row's position and passenger on the default EventBus, so
 * whichever subscriber receives it does the removal.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.RemovePassengerEvent

import org.greenrobot.eventbus.EventBus

class ItemPassengerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only by setInfo, and the remove click reads it, so setInfo must run before the row
     * can be tapped.
     */
    lateinit var bean: PassengerInfoResponse
        private set

    /**
     * Stays -1 until setInfo assigns the row index.
     */
    private var position = -1

    init {
        inflate(context, R.layout.custom_item_select_passenger, this)
        findViewById<ImageView>(R.id.iv_remove).setOnClickListener {
            EventBus.getDefault().post(RemovePassengerEvent(position, bean))
        }
    }

    fun setInfo(position: Int, bean: PassengerInfoResponse) {
        this.position = position
        this.bean = bean
        findViewById<TextView>(R.id.tv_name).text = bean.passengerName
        findViewById<TextView>(R.id.tv_id_card).text = bean.passengerIdCard
        findViewById<TextView>(R.id.tv_user_phone).text = bean.phoneNumber
    }
}
