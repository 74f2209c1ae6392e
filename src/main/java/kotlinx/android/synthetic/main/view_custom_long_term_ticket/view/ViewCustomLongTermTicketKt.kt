/*
 * Extension properties on View that fetch widgets by resource id through KaceViewUtils, one getter
 * per id, each passing the receiver, the id from R and the expected widget class. None of them
 * stores a result, so every read of a property repeats the lookup call.
 */
package kotlinx.android.synthetic.main.view_custom_long_term_ticket.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.tv_line_name: TextView
  get() =
      KaceViewUtils.findViewById(this, R.id.tv_line_name,
      android.widget.TextView::class.java)

val View.tv_tag_time: TextView
  get() =
      KaceViewUtils.findViewById(this, R.id.tv_tag_time,
      android.widget.TextView::class.java)

/**
 * line_space is the only entry typed as plain View, so its result needs a cast before any TextView
 * call.
 */
val View.line_space: View
  get() =
      KaceViewUtils.findViewById(this, R.id.line_space,
      android.view.View::class.java)

val View.tv_base_line_first_name: TextView
  get() =
      KaceViewUtils.findViewById(this, R.id.tv_base_line_first_name,
      android.widget.TextView::class.java)

val View.tv_ticket_surplus: TextView
  get() =
      KaceViewUtils.findViewById(this, R.id.tv_ticket_surplus,
      android.widget.TextView::class.java)

val View.long_ticket_price_tv: TextView
  get() =
      KaceViewUtils.findViewById(this, R.id.long_ticket_price_tv,
      android.widget.TextView::class.java)

val View.tv_original_price: TextView
  get() =
      KaceViewUtils.findViewById(this, R.id.tv_original_price,
      android.widget.TextView::class.java)
