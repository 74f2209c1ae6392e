/*
 * A list row that shows one passenger's name, ID card and phone, with a checkbox and an edit icon.
 * Clicks only work after setPassengerInfo has stored a bean. A row click then posts that bean as a
 * PassengerChoseEvent on the EventBus, and the edit icon opens the edit screen with the bean
 * serialised as JSON. A status of 1 hides the checkbox.
 */
package com.vellarex.user.passenger

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.R
import com.vellarex.user.event.PassengerChoseEvent
import org.greenrobot.eventbus.EventBus

// 联系人详情item
class ItemPassengerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Null until setPassengerInfo runs, so a row click before binding posts nothing.
     */
    private var bean: PassengerInfoResponse? = null

    init {
        inflate(context, R.layout.user_item_select_passenger, this)

        setOnClickListener {
            bean?.let { it ->
                EventBus.getDefault().post(PassengerChoseEvent(it))
            }
        }
        findViewById<ImageView>(R.id.iv_edit).setOnClickListener {
            val bundle = Bundle().apply {
                putString("passenger", BaseModelApplication.getGson().toJson(bean))
                // Type 2 is also what PassengerFragment sends when it opens an existing passenger,
                // while its add button sends 1.
                putInt("type", 2)
            }
            // The double-click check comes after the bundle is built, so a fast second tap only
            // skips opening the screen.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(context, EditPassengerFragment::class.java.name, "编辑联系人", bundle)
        }
    }

    fun setPassengerInfo(bean: PassengerInfoResponse, status: Int, checked: Boolean) {
        this.bean = bean
        findViewById<TextView>(R.id.tv_name).text = bean.passengerName
        findViewById<TextView>(R.id.tv_id_card).text = bean.passengerIdCard
        findViewById<TextView>(R.id.tv_user_phone).text = bean.phoneNumber

        // The checked state is set even when status 1 hides the box below.
        findViewById<CheckBox>(R.id.checkBox).isChecked = checked
        when (status) {
            1 -> {
                findViewById<CheckBox>(R.id.checkBox).visibility = View.GONE
            }
            else -> {
                findViewById<CheckBox>(R.id.checkBox).visibility = View.VISIBLE
            }
        }
    }

}
