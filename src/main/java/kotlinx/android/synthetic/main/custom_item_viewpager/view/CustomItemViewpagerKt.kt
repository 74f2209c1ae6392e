/*
 * View-receiver versions of the banner_image, ll_title and tv_describe accessors, for code that
 * holds an inflated item view rather than its Activity or Fragment; each read runs a fresh
 * KaceViewUtils lookup.
 */
package kotlinx.android.synthetic.main.custom_item_viewpager.view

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
