/*
 * Gives Activity and Fragment receivers property access to the views of the left-icon button
 * layout. Each public property casts its receiver to AndroidExtensionsBase and reads a private
 * extension. That private extension calls findViewByIdCached with the id from the base model's R
 * class and the expected class. The cast is not checked at compile time, so reading one of these
 * properties on an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException. The Activity and Fragment versions share one private lookup for each view,
 * so each id is looked up in one place.
 */
package kotlinx.android.synthetic.main.user_view_left_icon_button

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is private, so the Activity and Fragment wrappers below are the only way in; the receiver
 * is also passed as the first argument to findViewByIdCached.
 */
private val AndroidExtensionsBase.left_icon: ImageView
    get() = findViewByIdCached(this, R.id.left_icon, ImageView::class.java)

val Activity.left_icon: ImageView
  get() = (this as AndroidExtensionsBase).left_icon

/**
 * A Fragment reaches the same private lookup as an Activity through the same cast.
 */
val Fragment.left_icon: ImageView
  get() = (this as AndroidExtensionsBase).left_icon

private val AndroidExtensionsBase.view_icon_btn_title_tv: TextView
    get() = findViewByIdCached(this, R.id.view_icon_btn_title_tv, TextView::class.java)

val Activity.view_icon_btn_title_tv: TextView
  get() = (this as AndroidExtensionsBase).view_icon_btn_title_tv

val Fragment.view_icon_btn_title_tv: TextView
  get() = (this as AndroidExtensionsBase).view_icon_btn_title_tv

private val AndroidExtensionsBase.view_icon_btn_right_iv: ImageView
    get() = findViewByIdCached(this, R.id.view_icon_btn_right_iv, ImageView::class.java)

val Activity.view_icon_btn_right_iv: ImageView
  get() = (this as AndroidExtensionsBase).view_icon_btn_right_iv

val Fragment.view_icon_btn_right_iv: ImageView
  get() = (this as AndroidExtensionsBase).view_icon_btn_right_iv

private val AndroidExtensionsBase.view_icon_btn_sub_tv: TextView
    get() = findViewByIdCached(this, R.id.view_icon_btn_sub_tv, TextView::class.java)

val Activity.view_icon_btn_sub_tv: TextView
  get() = (this as AndroidExtensionsBase).view_icon_btn_sub_tv

val Fragment.view_icon_btn_sub_tv: TextView
  get() = (this as AndroidExtensionsBase).view_icon_btn_sub_tv

private val AndroidExtensionsBase.view_icon_sign_view: View
    get() = findViewByIdCached(this, R.id.view_icon_sign_view, View::class.java)

val Activity.view_icon_sign_view: View
  get() = (this as AndroidExtensionsBase).view_icon_sign_view

val Fragment.view_icon_sign_view: View
  get() = (this as AndroidExtensionsBase).view_icon_sign_view

/**
 * This is typed as a plain View, so callers get only View members unless they cast it themselves.
 */
private val AndroidExtensionsBase.vLine: View
    get() = findViewByIdCached(this, R.id.vLine, View::class.java)

val Activity.vLine: View
  get() = (this as AndroidExtensionsBase).vLine

val Fragment.vLine: View
  get() = (this as AndroidExtensionsBase).vLine
