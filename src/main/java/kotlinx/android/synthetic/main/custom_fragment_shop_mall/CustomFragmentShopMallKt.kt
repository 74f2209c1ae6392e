/*
 * Exposes six views of the shop mall layout as typed extension properties on Activity and
 * Fragment. Each view has a private inline property on AndroidExtensionsBase that passes its
 * layout id and expected view class to findViewByIdCached. Two public wrappers then cast the
 * Activity or Fragment to AndroidExtensionsBase and read that property. The receiver must
 * therefore implement AndroidExtensionsBase, or Kotlin's as throws ClassCastException on first
 * access. Because the private properties are inline, their getter bodies are copied into each
 * public getter rather than called.
 */
package kotlinx.android.synthetic.main.custom_fragment_shop_mall

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is the shared lookup for both public variants below. The class argument fixes the type the
 * caller gets back, so the view under this id is read as a FrameLayout.
 */
private inline val AndroidExtensionsBase.spread_information: FrameLayout
    get() = findViewByIdCached(this, R.id.spread_information, FrameLayout::class.java)

public val Activity.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information

public val Fragment.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information

private inline val AndroidExtensionsBase.rv_menu: FrameLayout
    get() = findViewByIdCached(this, R.id.rv_menu, FrameLayout::class.java)

public val Activity.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

public val Fragment.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.tv_more: TextView
    get() = findViewByIdCached(this, R.id.tv_more, TextView::class.java)

public val Activity.tv_more: TextView
    get() = (this as AndroidExtensionsBase).tv_more

public val Fragment.tv_more: TextView
    get() = (this as AndroidExtensionsBase).tv_more

private inline val AndroidExtensionsBase.fl_info: LinearLayout
    get() = findViewByIdCached(this, R.id.fl_info, LinearLayout::class.java)

public val Activity.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

public val Fragment.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

private inline val AndroidExtensionsBase.fab_shopping_cart: FloatingActionButton
    get() = findViewByIdCached(this, R.id.fab_shopping_cart, FloatingActionButton::class.java)

public val Activity.fab_shopping_cart: FloatingActionButton
    get() = (this as AndroidExtensionsBase).fab_shopping_cart

public val Fragment.fab_shopping_cart: FloatingActionButton
    get() = (this as AndroidExtensionsBase).fab_shopping_cart
