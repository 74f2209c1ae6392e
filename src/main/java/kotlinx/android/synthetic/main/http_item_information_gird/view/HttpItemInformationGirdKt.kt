/*
 * Gives any View, such as an inflated grid item, typed accessors for con_item_root, image and
 * tv_title by calling KaceViewUtils.findViewById on that view, with no cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.http_item_information_gird.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

val View.con_item_root: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.con_item_root, FrameLayout::class.java)

val View.image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)
