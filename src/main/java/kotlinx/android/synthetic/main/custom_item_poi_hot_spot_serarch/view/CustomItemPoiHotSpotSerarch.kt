/*
 * Gives any View, such as an inflated item root, typed access to the same four ids by calling
 * KaceViewUtils.findViewById on that view. Unlike the Activity and Fragment getters, it needs no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.custom_item_poi_hot_spot_serarch.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.`imageView`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.`imageView`, ImageView::class.java)

val View.`tv_name`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`tv_name`, TextView::class.java)

val View.`tv_address`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`tv_address`, TextView::class.java)

val View.`imageView2`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.`imageView2`, ImageView::class.java)
