/*
 * Reads this layout's three ids from any View through KaceViewUtils.findViewById rather than from
 * an Activity or Fragment. These getters store nothing, and the import chosen decides which
 * same-named form a call uses.
 */
package kotlinx.android.synthetic.main.user_item_viewpager_zq_information.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.banner_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.banner_image, ImageView::class.java)

public val View.ll_title: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_title, LinearLayout::class.java)

public val View.tv_describe: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_describe, TextView::class.java)
