/*
 * Gives Activities and Fragments typed access to sixteen views of one layout. Each view has three
 * properties. A private inline getter on AndroidExtensionsBase calls findViewByIdCached with the
 * receiver, the resource id and the expected class. Public Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and read that private getter. Because the private getter
 * is inline, its body is copied into both public getters, so each view's id and class are written
 * in one place.
 */
package kotlinx.android.synthetic.main.fragment_user_home

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver itself is the first argument, so the lookup is tied to that Activity or Fragment
 * instance. The class argument fixes the returned type as ConstraintLayout.
 */
private inline val AndroidExtensionsBase.cl1 : ConstraintLayout
    get() = findViewByIdCached(this, com.vellarex.user.R.id.cl1, ConstraintLayout::class.java)

/**
 * The cast uses as, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException when this property is read, not at compile time.
 */
val Activity.cl1 : ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl1

/**
 * Fragments follow the same rule: the Fragment subclass must implement AndroidExtensionsBase, and
 * the lookup goes through the Fragment, not through a View as with View-based extensions.
 */
val Fragment.cl1 : ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl1

/**
 * Typed as plain View, so callers get only View members unless they cast further.
 */
private inline val AndroidExtensionsBase.view2 : View
    get() = findViewByIdCached(this, com.vellarex.user.R.id.view2, View::class.java)

val Activity.view2 : View
    get() = (this as AndroidExtensionsBase).view2

val Fragment.view2 : View
    get() = (this as AndroidExtensionsBase).view2

private inline val AndroidExtensionsBase.view3 : View
    get() = findViewByIdCached(this, com.vellarex.user.R.id.view3, View::class.java)

/**
 * view3 follows the same pattern as view2: the Activity and Fragment getters share one private
 * getter, so changing the id or class there updates both.
 */
val Activity.view3 : View
    get() = (this as AndroidExtensionsBase).view3

val Fragment.view3 : View
    get() = (this as AndroidExtensionsBase).view3

private inline val AndroidExtensionsBase.iv_user_head_portrait : ImageView
    get() = findViewByIdCached(this, com.vellarex.user.R.id.iv_user_head_portrait, ImageView::class.java)

val Activity.iv_user_head_portrait : ImageView
    get() = (this as AndroidExtensionsBase).iv_user_head_portrait

val Fragment.iv_user_head_portrait : ImageView
    get() = (this as AndroidExtensionsBase).iv_user_head_portrait

private inline val AndroidExtensionsBase.user_icon_rl : RelativeLayout
    get() = findViewByIdCached(this, com.vellarex.user.R.id.user_icon_rl, RelativeLayout::class.java)

val Activity.user_icon_rl : RelativeLayout
    get() = (this as AndroidExtensionsBase).user_icon_rl

val Fragment.user_icon_rl : RelativeLayout
    get() = (this as AndroidExtensionsBase).user_icon_rl

private inline val AndroidExtensionsBase.tv_btn_login : TextView
    get() = findViewByIdCached(this, com.vellarex.user.R.id.tv_btn_login, TextView::class.java)

val Activity.tv_btn_login : TextView
    get() = (this as AndroidExtensionsBase).tv_btn_login

val Fragment.tv_btn_login : TextView
    get() = (this as AndroidExtensionsBase).tv_btn_login

private inline val AndroidExtensionsBase.ll_integral : LinearLayout
    get() = findViewByIdCached(this, com.vellarex.user.R.id.ll_integral, LinearLayout::class.java)

val Activity.ll_integral : LinearLayout
    get() = (this as AndroidExtensionsBase).ll_integral

val Fragment.ll_integral : LinearLayout
    get() = (this as AndroidExtensionsBase).ll_integral

private inline val AndroidExtensionsBase.user_integral_title : TextView
    get() = findViewByIdCached(this, com.vellarex.user.R.id.user_integral_title, TextView::class.java)

val Activity.user_integral_title : TextView
    get() = (this as AndroidExtensionsBase).user_integral_title

val Fragment.user_integral_title : TextView
    get() = (this as AndroidExtensionsBase).user_integral_title

private inline val AndroidExtensionsBase.user_integral_num : TextView
    get() = findViewByIdCached(this, com.vellarex.user.R.id.user_integral_num, TextView::class.java)

val Activity.user_integral_num : TextView
    get() = (this as AndroidExtensionsBase).user_integral_num

val Fragment.user_integral_num : TextView
    get() = (this as AndroidExtensionsBase).user_integral_num

private inline val AndroidExtensionsBase.iv_integral_description : ImageView
    get() = findViewByIdCached(this, com.vellarex.user.R.id.iv_integral_description, ImageView::class.java)

val Activity.iv_integral_description : ImageView
    get() = (this as AndroidExtensionsBase).iv_integral_description

val Fragment.iv_integral_description : ImageView
    get() = (this as AndroidExtensionsBase).iv_integral_description

/**
 * A Guideline is looked up like any other view, with Guideline passed as the class so its own
 * methods are available without a cast.
 */
private inline val AndroidExtensionsBase.guideline3 : Guideline
    get() = findViewByIdCached(this, com.vellarex.user.R.id.guideline3, Guideline::class.java)

val Activity.guideline3 : Guideline
    get() = (this as AndroidExtensionsBase).guideline3

val Fragment.guideline3 : Guideline
    get() = (this as AndroidExtensionsBase).guideline3

private inline val AndroidExtensionsBase.menu_container : LinearLayout
    get() = findViewByIdCached(this, com.vellarex.user.R.id.menu_container, LinearLayout::class.java)

val Activity.menu_container : LinearLayout
    get() = (this as AndroidExtensionsBase).menu_container

val Fragment.menu_container : LinearLayout
    get() = (this as AndroidExtensionsBase).menu_container

/**
 * ll1 to ll3 repeat the three-property pattern with FrameLayout as the class argument; the class
 * passed here, not the name, decides the returned type.
 */
private inline val AndroidExtensionsBase.ll1 : FrameLayout
    get() = findViewByIdCached(this, com.vellarex.user.R.id.ll1, FrameLayout::class.java)

val Activity.ll1 : FrameLayout
    get() = (this as AndroidExtensionsBase).ll1

val Fragment.ll1 : FrameLayout
    get() = (this as AndroidExtensionsBase).ll1

private inline val AndroidExtensionsBase.ll2 : FrameLayout
    get() = findViewByIdCached(this, com.vellarex.user.R.id.ll2, FrameLayout::class.java)

val Activity.ll2 : FrameLayout
    get() = (this as AndroidExtensionsBase).ll2

val Fragment.ll2 : FrameLayout
    get() = (this as AndroidExtensionsBase).ll2

private inline val AndroidExtensionsBase.ll3 : FrameLayout
    get() = findViewByIdCached(this, com.vellarex.user.R.id.ll3, FrameLayout::class.java)

val Activity.ll3 : FrameLayout
    get() = (this as AndroidExtensionsBase).ll3

val Fragment.ll3 : FrameLayout
    get() = (this as AndroidExtensionsBase).ll3

/**
 * Last of the sixteen views. Adding another view to this layout means adding all three properties
 * in the same pattern, with a matching id and class.
 */
private inline val AndroidExtensionsBase.fl_banner : FrameLayout
    get() = findViewByIdCached(this, com.vellarex.user.R.id.fl_banner, FrameLayout::class.java)

val Activity.fl_banner : FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner

val Fragment.fl_banner : FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner
