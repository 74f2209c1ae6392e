/*
 * Gives Activity and Fragment receivers typed access to the widgets of the one-term ticket layout.
 * Each widget has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with the R id and the widget class, plus two public getters that cast the Activity or Fragment
 * to AndroidExtensionsBase and defer to it. The compiler does not check that cast, so only hosts
 * that implement AndroidExtensionsBase can read these properties, and any other host throws
 * ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.view_custom_one_term_ticket

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two public getters below.
 * It passes this twice, once as the receiver of the call and once as its first argument.
 */
private inline val AndroidExtensionsBase.tv_line_name: TextView
  get() = this.findViewByIdCached<android.widget.TextView>(this, R.id.tv_line_name,  android.widget.TextView::class.java)

val Activity.tv_line_name: TextView
  get() = (this as AndroidExtensionsBase).tv_line_name

val Fragment.tv_line_name: TextView
  get() = (this as AndroidExtensionsBase).tv_line_name

private inline val AndroidExtensionsBase.tv_ticket_status_info: TextView
  get() = this.findViewByIdCached<android.widget.TextView>(this, R.id.tv_ticket_status_info,  android.widget.TextView::class.java)

val Activity.tv_ticket_status_info: TextView
  get() = (this as AndroidExtensionsBase).tv_ticket_status_info

val Fragment.tv_ticket_status_info: TextView
  get() = (this as AndroidExtensionsBase).tv_ticket_status_info

private inline val AndroidExtensionsBase.tv_line_bus_info: TextView
  get() = this.findViewByIdCached<android.widget.TextView>(this, R.id.tv_line_bus_info,  android.widget.TextView::class.java)

val Activity.tv_line_bus_info: TextView
  get() = (this as AndroidExtensionsBase).tv_line_bus_info

val Fragment.tv_line_bus_info: TextView
  get() = (this as AndroidExtensionsBase).tv_line_bus_info

/**
 * Both the generic argument and the class token here are plain View rather than TextView, so
 * callers must cast the result before making any text calls.
 */
private inline val AndroidExtensionsBase.line_space: View
  get() = this.findViewByIdCached<android.view.View>(this, R.id.line_space,  android.view.View::class.java)

val Activity.line_space: View
  get() = (this as AndroidExtensionsBase).line_space

val Fragment.line_space: View
  get() = (this as AndroidExtensionsBase).line_space

private inline val AndroidExtensionsBase.tv_base_line_first_name: TextView
  get() = this.findViewByIdCached<android.widget.TextView>(this, R.id.tv_base_line_first_name,  android.widget.TextView::class.java)

val Activity.tv_base_line_first_name: TextView
  get() = (this as AndroidExtensionsBase).tv_base_line_first_name

val Fragment.tv_base_line_first_name: TextView
  get() = (this as AndroidExtensionsBase).tv_base_line_first_name

private inline val AndroidExtensionsBase.long_ticket_price_tv: TextView
  get() = this.findViewByIdCached<android.widget.TextView>(this, R.id.long_ticket_price_tv,  android.widget.TextView::class.java)

val Activity.long_ticket_price_tv: TextView
  get() = (this as AndroidExtensionsBase).long_ticket_price_tv

val Fragment.long_ticket_price_tv: TextView
  get() = (this as AndroidExtensionsBase).long_ticket_price_tv

private inline val AndroidExtensionsBase.tv_original_price: TextView
  get() = this.findViewByIdCached<android.widget.TextView>(this, R.id.tv_original_price,  android.widget.TextView::class.java)

val Activity.tv_original_price: TextView
  get() = (this as AndroidExtensionsBase).tv_original_price

val Fragment.tv_original_price: TextView
  get() = (this as AndroidExtensionsBase).tv_original_price
