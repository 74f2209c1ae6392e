/*
 * Exposes the harvest address item's views as properties on Activity and Fragment. Each id has one
 * private getter on AndroidExtensionsBase that calls findViewByIdCached. It also has two public
 * getters that cast the host to AndroidExtensionsBase and delegate to that private getter, so both
 * host kinds share one lookup path. Because of the cast, these getters work only on hosts that
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.user_item_harvest_address

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is private, so callers reach it only through the Activity or Fragment getters. The
 * cached lookup takes the host itself as its first argument.
 */
private val AndroidExtensionsBase.checkBox: CheckBox
  get() = findViewByIdCached(this, R.id.checkBox, CheckBox::class.java)

/**
 * This is an `as` cast, not `as?`, so a host that is not an AndroidExtensionsBase throws
 * ClassCastException here instead of yielding null.
 */
val Activity.checkBox: CheckBox
  get() = (this as AndroidExtensionsBase).checkBox

val Fragment.checkBox: CheckBox
  get() = (this as AndroidExtensionsBase).checkBox

private val AndroidExtensionsBase.tv_name: TextView
  get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Activity.tv_name: TextView
  get() = (this as AndroidExtensionsBase).tv_name

val Fragment.tv_name: TextView
  get() = (this as AndroidExtensionsBase).tv_name

private val AndroidExtensionsBase.tv_id_card: TextView
  get() = findViewByIdCached(this, R.id.tv_id_card, TextView::class.java)

val Activity.tv_id_card: TextView
  get() = (this as AndroidExtensionsBase).tv_id_card

val Fragment.tv_id_card: TextView
  get() = (this as AndroidExtensionsBase).tv_id_card

private val AndroidExtensionsBase.tv_user_phone: TextView
  get() = findViewByIdCached(this, R.id.tv_user_phone, TextView::class.java)

val Activity.tv_user_phone: TextView
  get() = (this as AndroidExtensionsBase).tv_user_phone

val Fragment.tv_user_phone: TextView
  get() = (this as AndroidExtensionsBase).tv_user_phone

private val AndroidExtensionsBase.iv_edit: ImageView
  get() = findViewByIdCached(this, R.id.iv_edit, ImageView::class.java)

val Activity.iv_edit: ImageView
  get() = (this as AndroidExtensionsBase).iv_edit

val Fragment.iv_edit: ImageView
  get() = (this as AndroidExtensionsBase).iv_edit

/**
 * It is typed as plain View, so whatever widget sits under R.id.line is returned without a
 * narrower type.
 */
private val AndroidExtensionsBase.line: View
  get() = findViewByIdCached(this, R.id.line, View::class.java)

val Activity.line: View
  get() = (this as AndroidExtensionsBase).line

val Fragment.line: View
  get() = (this as AndroidExtensionsBase).line
