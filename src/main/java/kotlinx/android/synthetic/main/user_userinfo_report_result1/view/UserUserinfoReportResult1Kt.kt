/*
 * Exposes the child views of one layout as extension properties on any View, so code holding that
 * layout's inflated root can reach each child by a property named after its id. Each getter passes
 * the receiver, the id from the user module's R class and the expected class to
 * KaceViewUtils.findViewById. This file keeps no state of its own. The receiver should be the root
 * of the layout, or a view that contains these ids.
 */
package kotlinx.android.synthetic.main.user_userinfo_report_result1.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

/**
 * The getter has no backing field, so the lookup runs again on every read; code that reads a view
 * often can keep it in a local variable.
 */
val View.cnl: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cnl, ConstraintLayout::class.java)

val View.imageView5: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.imageView5, ImageView::class.java)

val View.textView13: TextView
  get() = KaceViewUtils.findViewById(this, R.id.textView13, TextView::class.java)

val View.textView16: TextView
  get() = KaceViewUtils.findViewById(this, R.id.textView16, TextView::class.java)

val View.tv_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_time, TextView::class.java)

val View.tv_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

val View.tv_gender: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_gender, TextView::class.java)

val View.tv_certificate_type: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_certificate_type, TextView::class.java)

/**
 * The id comes from com.vellarex.user.R, so only ids from that R class are looked up here.
 */
val View.tv_certificate_number: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_certificate_number, TextView::class.java)

val View.tv_phone: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_phone, TextView::class.java)

val View.tv_line_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

val View.tv_up_bus_station: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_up_bus_station, TextView::class.java)

val View.tv_down_bus_station: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_down_bus_station, TextView::class.java)

val View.tv_bus_num: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_bus_num, TextView::class.java)

val View.tv_temperature: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_temperature, TextView::class.java)

/**
 * Same pattern as above: the class argument sets the type the result is returned as.
 */
val View.tv_note: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_note, TextView::class.java)
