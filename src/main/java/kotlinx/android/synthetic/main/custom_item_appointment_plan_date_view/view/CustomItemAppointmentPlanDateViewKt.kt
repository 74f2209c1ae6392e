/*
 * Gives any View a tv_name property, found through KaceViewUtils.findViewById starting from that
 * View on each read.
 */
package kotlinx.android.synthetic.main.custom_item_appointment_plan_date_view.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)
