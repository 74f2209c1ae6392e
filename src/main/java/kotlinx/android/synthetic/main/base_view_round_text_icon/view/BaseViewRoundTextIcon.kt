/*
 * Gives any View typed properties for three children found by R.id. Each read runs
 * KaceViewUtils.findViewById on that receiver, so the id is searched from the view the property is
 * called on.
 */
package kotlinx.android.synthetic.main.base_view_round_text_icon.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

val View.ll_bus_head: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_bus_head, LinearLayout::class.java)

val View.imageView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView, ImageView::class.java)

val View.textView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView, TextView::class.java)
