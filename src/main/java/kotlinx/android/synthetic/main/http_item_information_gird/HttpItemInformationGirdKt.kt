/*
 * Exposes the con_item_root, image and tv_title views of the grid item layout as typed properties
 * on Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * reads a private inline property. That property calls findViewByIdCached with the resource id and
 * the expected class. A receiver that does not implement AndroidExtensionsBase makes the cast
 * throw ClassCastException.
 */
package kotlinx.android.synthetic.main.http_item_information_gird

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.customize.bus.http.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.con_item_root: FrameLayout
    get() = findViewByIdCached(this, R.id.con_item_root, FrameLayout::class.java)

val Activity.con_item_root: FrameLayout
    get() = (this as AndroidExtensionsBase).con_item_root

val Fragment.con_item_root: FrameLayout
    get() = (this as AndroidExtensionsBase).con_item_root

private inline val AndroidExtensionsBase.image: ImageView
    get() = findViewByIdCached(this, R.id.image, ImageView::class.java)

val Activity.image: ImageView
    get() = (this as AndroidExtensionsBase).image

val Fragment.image: ImageView
    get() = (this as AndroidExtensionsBase).image

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title
