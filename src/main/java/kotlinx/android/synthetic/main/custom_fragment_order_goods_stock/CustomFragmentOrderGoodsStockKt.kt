/*
 * Gives Activities and Fragments typed access to the receiver, express and commodity-list views of
 * the custom_fragment_order_goods_stock layout. Each id has three properties: a private inline
 * getter on AndroidExtensionsBase that calls findViewByIdCached with the id and widget class, and
 * public Activity and Fragment getters that cast their receiver to AndroidExtensionsBase and
 * forward to that getter. Any host reading these properties therefore has to implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_goods_stock

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so callers reach this lookup only through the Activity and Fragment wrappers below;
 * because it is inline, its body is copied into each wrapper.
 */
private inline val AndroidExtensionsBase.ll_receive_info: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_receive_info, LinearLayout::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so a missing interface shows up at the first property read, not at
 * compile time.
 */
public val Activity.ll_receive_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_receive_info

/**
 * Same cast as the Activity form; a Fragment that is not an AndroidExtensionsBase fails the same
 * way on first read.
 */
public val Fragment.ll_receive_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_receive_info

private inline val AndroidExtensionsBase.tv_name: TextView
  get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
  get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: TextView
  get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_phone: TextView
  get() = findViewByIdCached(this, R.id.tv_phone, TextView::class.java)

public val Activity.tv_phone: TextView
  get() = (this as AndroidExtensionsBase).tv_phone

public val Fragment.tv_phone: TextView
  get() = (this as AndroidExtensionsBase).tv_phone

private inline val AndroidExtensionsBase.tv_address: TextView
  get() = findViewByIdCached(this, R.id.tv_address, TextView::class.java)

public val Activity.tv_address: TextView
  get() = (this as AndroidExtensionsBase).tv_address

public val Fragment.tv_address: TextView
  get() = (this as AndroidExtensionsBase).tv_address

private inline val AndroidExtensionsBase.ll_express_info: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_express_info, LinearLayout::class.java)

public val Activity.ll_express_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_express_info

public val Fragment.ll_express_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_express_info

private inline val AndroidExtensionsBase.tv_express_status: TextView
  get() = findViewByIdCached(this, R.id.tv_express_status, TextView::class.java)

public val Activity.tv_express_status: TextView
  get() = (this as AndroidExtensionsBase).tv_express_status

public val Fragment.tv_express_status: TextView
  get() = (this as AndroidExtensionsBase).tv_express_status

private inline val AndroidExtensionsBase.tv_express_number: TextView
  get() = findViewByIdCached(this, R.id.tv_express_number, TextView::class.java)

public val Activity.tv_express_number: TextView
  get() = (this as AndroidExtensionsBase).tv_express_number

public val Fragment.tv_express_number: TextView
  get() = (this as AndroidExtensionsBase).tv_express_number

private inline val AndroidExtensionsBase.ll_commodity_list: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_commodity_list, LinearLayout::class.java)

public val Activity.ll_commodity_list: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_commodity_list

public val Fragment.ll_commodity_list: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_commodity_list
