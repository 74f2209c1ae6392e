/*
 * Exposes the four text views of the custom_prediction_time layout (tv1, tvTime, tv and tvStatus)
 * as properties on Activity and Fragment. It uses the same pattern of a private inline lookup on
 * AndroidExtensionsBase plus public wrappers that cast their receiver with as.
 */
package kotlinx.android.synthetic.main.custom_prediction_time

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv1: TextView
  get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

val Activity.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

val Fragment.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.tvTime: TextView
  get() = findViewByIdCached(this, R.id.tvTime, TextView::class.java)

val Activity.tvTime: TextView
  get() = (this as AndroidExtensionsBase).tvTime

val Fragment.tvTime: TextView
  get() = (this as AndroidExtensionsBase).tvTime

/**
 * The name tv and R.id.tv also appear in the custom_passenger_chose_dialog package with the same R
 * class. The import at the call site decides which extension is used, and importing both for the
 * same receiver makes tv ambiguous.
 */
private inline val AndroidExtensionsBase.tv: TextView
  get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

val Activity.tv: TextView
  get() = (this as AndroidExtensionsBase).tv

val Fragment.tv: TextView
  get() = (this as AndroidExtensionsBase).tv

private inline val AndroidExtensionsBase.tvStatus: TextView
  get() = findViewByIdCached(this, R.id.tvStatus, TextView::class.java)

val Activity.tvStatus: TextView
  get() = (this as AndroidExtensionsBase).tvStatus

val Fragment.tvStatus: TextView
  get() = (this as AndroidExtensionsBase).tvStatus
