/*
 * Resolves the same two view IDs from any View receiver by calling KaceViewUtils.findViewById on
 * it. It needs no AndroidExtensionsBase cast, so the receiver need not be an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_info.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.tv_status_info: TextView
        get() {
            return KaceViewUtils.findViewById(this, R.id.tv_status_info, TextView::class.java)
        }

val View.fl_ticket_info: LinearLayout
        get() {
            return KaceViewUtils.findViewById(this, R.id.fl_ticket_info, LinearLayout::class.java)
        }
