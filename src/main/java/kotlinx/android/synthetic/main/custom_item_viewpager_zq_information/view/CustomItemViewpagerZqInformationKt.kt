/*
 * Per-View accessors for the three ids of this layout; they resolve the same R.id constants as the
 * custom_item_viewpager view package, and each read repeats the KaceViewUtils lookup from the
 * receiver.
 */
package kotlinx.android.synthetic.main.custom_item_viewpager_zq_information.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.banner_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.banner_image, ImageView::class.java)

public val View.ll_title: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_title, LinearLayout::class.java)

public val View.tv_describe: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_describe, TextView::class.java)
