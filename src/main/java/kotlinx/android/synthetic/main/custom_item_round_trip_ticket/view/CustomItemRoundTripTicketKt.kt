/*
 * Exposes the same six views of the round-trip ticket item layout as extension properties on any
 * View, each found through KaceViewUtils.findViewById with its R.id and expected class.
 */
package kotlinx.android.synthetic.main.custom_item_round_trip_ticket.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * No AndroidExtensionsBase cast is needed here, so any View can be the receiver.
 */
val View.tv_shift : android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_shift, TextView::class.java)

val View.tv_ticket_num : android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_num, TextView::class.java)

val View.tv1 : android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

val View.tv_original_price : android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_original_price, TextView::class.java)

val View.tv_price : android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_price, TextView::class.java)

/**
 * Passes Button rather than TextView as the class, matching the declared type.
 */
val View.btn : android.widget.Button
    get() = KaceViewUtils.findViewById(this, R.id.btn, Button::class.java)
