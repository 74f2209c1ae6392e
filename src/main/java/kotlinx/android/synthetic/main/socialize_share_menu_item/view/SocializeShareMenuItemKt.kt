/*
 * View-receiver forms of the share menu item getters, with no caching: each read calls
 * KaceViewUtils.findViewById on the given view, so they work on any view that contains these ids.
 */
package kotlinx.android.synthetic.main.socialize_share_menu_item.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils
import com.umeng.socialize.shareboard.SocializeImageView

public val View.socialize_image_view: SocializeImageView
    get() = KaceViewUtils.findViewById(this, R.id.socialize_image_view, SocializeImageView::class.java)

public val View.socialize_text_view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.socialize_text_view, TextView::class.java)
