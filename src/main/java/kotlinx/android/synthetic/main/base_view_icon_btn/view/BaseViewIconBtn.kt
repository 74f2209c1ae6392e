/*
 * Gives any View three typed extension properties for its children. Each read looks the child up
 * by its R.id through KaceViewUtils.findViewById, passing the expected class, and nothing in this
 * code stores the result.
 */
package kotlinx.android.synthetic.main.base_view_icon_btn.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

val View.view_icon_btn_title_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_icon_btn_title_tv, TextView::class.java)

val View.view_icon_btn_right_iv: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_icon_btn_right_iv, ImageView::class.java)

val View.view_icon_btn_sub_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_icon_btn_sub_tv, TextView::class.java)
