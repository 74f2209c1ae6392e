/*
 * Exposes the shopping-cart item views as properties on any View. Each read calls
 * KaceViewUtils.findViewById on that view with the layout id and widget class, and no cast is
 * needed.
 */
package kotlinx.android.synthetic.main.user_item_shopping_cart.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.checkBox: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.checkBox, CheckBox::class.java)

val View.imageView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView, ImageView::class.java)

val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

val View.tv_price: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_price, TextView::class.java)
