/*
 * Exposes the shopping-cart item views as typed properties on Activity and Fragment. Each public
 * property casts its receiver to AndroidExtensionsBase, so the receiver must implement that base.
 * It then reads a private inline property that calls findViewByIdCached with the layout id and
 * widget class.
 */
package kotlinx.android.synthetic.main.user_item_shopping_cart

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Shares the name checkBox with the select-passenger package, so a file that imports both packages
 * must qualify or alias one of them to avoid an ambiguous reference.
 */
private inline val AndroidExtensionsBase.checkBox: CheckBox
    get() = findViewByIdCached(this, R.id.checkBox, CheckBox::class.java)

val Activity.checkBox: CheckBox
    get() = (this as AndroidExtensionsBase).checkBox

val Fragment.checkBox: CheckBox
    get() = (this as AndroidExtensionsBase).checkBox

private inline val AndroidExtensionsBase.imageView: ImageView
    get() = findViewByIdCached(this, R.id.imageView, ImageView::class.java)

val Activity.imageView: ImageView
    get() = (this as AndroidExtensionsBase).imageView

val Fragment.imageView: ImageView
    get() = (this as AndroidExtensionsBase).imageView

private inline val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_price: TextView
    get() = findViewByIdCached(this, R.id.tv_price, TextView::class.java)

val Activity.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price

val Fragment.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price
