/*
 * Exposes tv_name on Activity and Fragment by casting the receiver to AndroidExtensionsBase and
 * calling findViewByIdCached. It uses the same R.id.tv_name as the custom_fragment_yulin_nfc_order
 * package, so the two cannot both be imported unqualified.
 */
package kotlinx.android.synthetic.main.custom_item_appointment_plan_date_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_name: TextView
  get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Fragment.tv_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)
