/*
 * Exposes typed accessors for the views of the order-details ticket layout, each an extension on
 * any View. Every getter calls KaceViewUtils.findViewById with the receiver, an id and the
 * expected class. No result is stored in this file, so each read repeats the lookup from the
 * receiver, and a caller that reads the same view many times can keep it in a local.
 */
package kotlinx.android.synthetic.main.fragment_order_details.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1.UserTicketView
import com.kanyun.kace.KaceViewUtils

public val View.view_ticket: UserTicketView
	get() = KaceViewUtils.findViewById(this, R.id.view_ticket, UserTicketView::class.java)

public val View.tv_passenger_photo: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.tv_passenger_photo, ImageView::class.java)

public val View.tv_ticket_cut: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_cut, TextView::class.java)

public val View.tv_user_trip: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_user_trip, TextView::class.java)

public val View.tv_back_ticket: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_back_ticket, TextView::class.java)

public val View.iv_qr_code: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_qr_code, ImageView::class.java)

public val View.refresh: TextView
	get() = KaceViewUtils.findViewById(this, R.id.refresh, TextView::class.java)
