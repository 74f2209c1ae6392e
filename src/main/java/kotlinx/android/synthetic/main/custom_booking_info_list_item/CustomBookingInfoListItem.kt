/*
 * Exposes the two TextViews of custom_booking_info_list_item as properties on Activity and
 * Fragment. Each property casts its receiver to AndroidExtensionsBase and delegates to a private
 * getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_booking_info_list_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * kace cached properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.ingo_booking_list_key]
 */
private val AndroidExtensionsBase.ingo_booking_list_key: TextView
  get() = findViewByIdCached(this, R.id.ingo_booking_list_key, TextView::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
val Activity.ingo_booking_list_key: TextView
  get() = (this as AndroidExtensionsBase).ingo_booking_list_key

/**
 * Fragment counterpart with the same cast requirement.
 */
val Fragment.ingo_booking_list_key: TextView
  get() = (this as AndroidExtensionsBase).ingo_booking_list_key

/**
 * kace cached properties for [com.vellarex.ibd.smart.model.custom.bus.R.id.ingo_booking_list_value]
 */
private val AndroidExtensionsBase.ingo_booking_list_value: TextView
  get() = findViewByIdCached(this, R.id.ingo_booking_list_value, TextView::class.java)

/**
 * Reads R.id.ingo_booking_list_value as a TextView through the cached getter.
 */
val Activity.ingo_booking_list_value: TextView
  get() = (this as AndroidExtensionsBase).ingo_booking_list_value

/**
 * Fragment route to the same value TextView.
 */
val Fragment.ingo_booking_list_value: TextView
  get() = (this as AndroidExtensionsBase).ingo_booking_list_value
