/*
 * Exposes five views of one screen (tv1, tv_card_num, tv2, tv_name and btn) as read-only extension
 * properties on Activity and Fragment. Each property is typed to the widget class it passes to the
 * lookup. None of them has a backing field, so every read runs the lookup again. The Activity and
 * Fragment forms cast the receiver to AndroidExtensionsBase and then call findViewByIdCached with
 * that receiver, the resource id and the expected class.
 */
package kotlinx.android.synthetic.main.custom_fragment_yulin_nfc_order

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private form needs no cast because its receiver already has the AndroidExtensionsBase type.
 */
private val AndroidExtensionsBase.tv1: TextView
  get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * The cast throws ClassCastException on the first read if this Activity does not implement
 * AndroidExtensionsBase; the compiler does not check this.
 */
public val Activity.tv1: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * The Fragment itself, not its root view, is passed as the lookup owner.
 */
public val Fragment.tv1: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)

private val AndroidExtensionsBase.tv_card_num: TextView
  get() = findViewByIdCached(this, R.id.tv_card_num, TextView::class.java)

public val Activity.tv_card_num: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_num, TextView::class.java)

public val Fragment.tv_card_num: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_num, TextView::class.java)

private val AndroidExtensionsBase.tv2: TextView
  get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Fragment.tv2: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv2, TextView::class.java)

/**
 * The tv_name property in the custom_item_appointment_plan_date_view package reads the same
 * R.id.tv_name, so importing both packages unqualified makes tv_name ambiguous.
 */
private val AndroidExtensionsBase.tv_name: TextView
  get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Fragment.tv_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

private val AndroidExtensionsBase.btn: Button
  get() = findViewByIdCached(this, R.id.btn, Button::class.java)

public val Activity.btn: Button
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn, Button::class.java)

public val Fragment.btn: Button
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn, Button::class.java)
