package kotlinx.android.synthetic.main.custom_booking_info_list_item.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * kace properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.ingo_booking_list_key]
 */
val View.ingo_booking_list_key: TextView
  get() = KaceViewUtils.findViewById(this, R.id.ingo_booking_list_key, TextView::class.java)

/**
 * kace properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.ingo_booking_list_value]
 */
val View.ingo_booking_list_value: TextView
  get() = KaceViewUtils.findViewById(this, R.id.ingo_booking_list_value, TextView::class.java)
