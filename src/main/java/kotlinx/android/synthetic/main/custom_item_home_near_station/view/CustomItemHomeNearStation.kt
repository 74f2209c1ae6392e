/*
 * Reads the same three views from any View receiver, such as an inflated item root. Nothing stores
 * the result, so every read repeats the KaceViewUtils.findViewById lookup.
 */
package kotlinx.android.synthetic.main.custom_item_home_near_station.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.textView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView, TextView::class.java)
val View.divider3: View
    get() = KaceViewUtils.findViewById(this, R.id.divider3, View::class.java)
val View.imageView6: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView6, ImageView::class.java)
