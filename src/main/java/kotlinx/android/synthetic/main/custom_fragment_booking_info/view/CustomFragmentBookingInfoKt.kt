package kotlinx.android.synthetic.main.custom_fragment_booking_info.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * @return [android.widget.TextView]
 */
public val View.booking_info_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.booking_info_title, TextView::class.java)

/**
 * @return [android.widget.TextView]
 */
public val View.booking_info_subTime: TextView
  get() = KaceViewUtils.findViewById(this, R.id.booking_info_subTime, TextView::class.java)

/**
 * @return [android.widget.LinearLayout]
 */
public val View.updata_cardate_lin_phone: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.updata_cardate_lin_phone, LinearLayout::class.java)

/**
 * @return [android.widget.TextView]
 */
public val View.booking_info_bookingTime: TextView
  get() = KaceViewUtils.findViewById(this, R.id.booking_info_bookingTime, TextView::class.java)

/**
 * @return [android.widget.TextView]
 */
public val View.booking_info_phone: TextView
  get() = KaceViewUtils.findViewById(this, R.id.booking_info_phone, TextView::class.java)

/**
 * @return [androidx.recyclerview.widget.RecyclerView]
 */
public val View.booking_info_recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.booking_info_recyclerView, RecyclerView::class.java)
