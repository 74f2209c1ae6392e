/*
 * Offers the same four lost-and-found item widgets as the Activity and Fragment accessors, but on
 * any View. Each getter calls KaceViewUtils.findViewById with the receiver as the view to look in.
 */
package kotlinx.android.synthetic.main.item_lost_and_found1.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.root_view: LinearLayout
    inline get() = KaceViewUtils.findViewById(this,
        R.id.root_view, LinearLayout::class.java)

val View.iv_lost_img: ImageView
    inline get() = KaceViewUtils.findViewById(this,
        R.id.iv_lost_img, ImageView::class.java)

val View.tv_lost_time: TextView
    inline get() = KaceViewUtils.findViewById(this,
        R.id.tv_lost_time, TextView::class.java)

val View.tv_description: TextView
    inline get() = KaceViewUtils.findViewById(this,
        R.id.tv_description, TextView::class.java)
