/*
 * Gives any View typed accessors for the seven children of the booking-line layout, each found by
 * its R.id and expected class through KaceViewUtils.findViewById with the receiver passed as root.
 * These getters store nothing, so every read runs the lookup again; a caller that reads one often
 * can keep it in a local.
 */
package kotlinx.android.synthetic.main.custom_view_booking_line.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.bglin: View
  get() = KaceViewUtils.findViewById(this, R.id.bglin, View::class.java)

public val View.tv_price_num: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_price_num, TextView::class.java)

public val View.tv_price_old: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_price_old, TextView::class.java)

public val View.bottom_drlin: View
  get() = KaceViewUtils.findViewById(this, R.id.bottom_drlin, View::class.java)

public val View.tv_guige: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_guige, TextView::class.java)

/**
 * Typed as RecyclerView, so a caller can set its adapter or layout manager without a cast.
 */
public val View.booking_alert_rv: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.booking_alert_rv, RecyclerView::class.java)

public val View.btn_buy_ticket: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_buy_ticket, Button::class.java)
