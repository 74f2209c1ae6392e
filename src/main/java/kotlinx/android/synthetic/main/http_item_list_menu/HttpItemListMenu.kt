/*
 * Exposes the views of the http_item_list_menu layout as typed properties on an Activity or
 * Fragment. Each view has a private AndroidExtensionsBase property that passes its R id and
 * expected class to findViewByIdCached. Two public properties, one for Activity and one for
 * Fragment, cast the receiver to AndroidExtensionsBase and read that private property. Each read
 * goes back through the getter, and this file stores nothing itself. The suppression lets the file
 * reach library members that are otherwise hidden from it.
 */
@file:Suppress(
        "INVISIBLE_MEMBER",
        "INVISIBLE_REFERENCE"
)

package kotlinx.android.synthetic.main.http_item_list_menu

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.left_icon: ImageView
    get() = findViewByIdCached(this, R.id.left_icon, ImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase, so these
 * properties only work on receivers that are.
 */
public val Activity.left_icon: ImageView
    get() = (this as AndroidExtensionsBase).left_icon

/**
 * A Fragment goes through the same cast and the same private lookup as an Activity, so both
 * resolve left_icon the same way.
 */
public val Fragment.left_icon: ImageView
    get() = (this as AndroidExtensionsBase).left_icon

private val AndroidExtensionsBase.view_icon_btn_title_tv: TextView
    get() = findViewByIdCached(this, R.id.view_icon_btn_title_tv, TextView::class.java)

public val Activity.view_icon_btn_title_tv: TextView
    get() = (this as AndroidExtensionsBase).view_icon_btn_title_tv

public val Fragment.view_icon_btn_title_tv: TextView
    get() = (this as AndroidExtensionsBase).view_icon_btn_title_tv

private val AndroidExtensionsBase.view_icon_btn_right_iv: ImageView
    get() = findViewByIdCached(this, R.id.view_icon_btn_right_iv, ImageView::class.java)

public val Activity.view_icon_btn_right_iv: ImageView
    get() = (this as AndroidExtensionsBase).view_icon_btn_right_iv

public val Fragment.view_icon_btn_right_iv: ImageView
    get() = (this as AndroidExtensionsBase).view_icon_btn_right_iv

private val AndroidExtensionsBase.view_icon_btn_sub_tv: TextView
    get() = findViewByIdCached(this, R.id.view_icon_btn_sub_tv, TextView::class.java)

public val Activity.view_icon_btn_sub_tv: TextView
    get() = (this as AndroidExtensionsBase).view_icon_btn_sub_tv

public val Fragment.view_icon_btn_sub_tv: TextView
    get() = (this as AndroidExtensionsBase).view_icon_btn_sub_tv

private val AndroidExtensionsBase.view_icon_sign_view: View
    get() = findViewByIdCached(this, R.id.view_icon_sign_view, View::class.java)

public val Activity.view_icon_sign_view: View
    get() = (this as AndroidExtensionsBase).view_icon_sign_view

public val Fragment.view_icon_sign_view: View
    get() = (this as AndroidExtensionsBase).view_icon_sign_view

/**
 * vLine, like view_icon_sign_view, is requested as a plain View, so callers get no widget-specific
 * methods without their own cast.
 */
private val AndroidExtensionsBase.vLine: View
    get() = findViewByIdCached(this, R.id.vLine, View::class.java)

public val Activity.vLine: View
    get() = (this as AndroidExtensionsBase).vLine

public val Fragment.vLine: View
    get() = (this as AndroidExtensionsBase).vLine
