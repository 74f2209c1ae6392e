/*
 * Exposes the same http_item_list_menu ids as properties on any View, for code that holds a view
 * rather than an Activity or Fragment. Each getter calls KaceViewUtils.findViewById on the
 * receiver with the id and the expected class, so no AndroidExtensionsBase cast is involved.
 */
@file:Suppress(
        "INVISIBLE_MEMBER",
        "INVISIBLE_REFERENCE"
)

package kotlinx.android.synthetic.main.http_item_list_menu.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

public val View.left_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.left_icon, ImageView::class.java)

public val View.view_icon_btn_title_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_icon_btn_title_tv, TextView::class.java)

public val View.view_icon_btn_right_iv: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_icon_btn_right_iv, ImageView::class.java)

public val View.view_icon_btn_sub_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view_icon_btn_sub_tv, TextView::class.java)

public val View.view_icon_sign_view: View
    get() = KaceViewUtils.findViewById(this, R.id.view_icon_sign_view, View::class.java)

/**
 * The import decides which same-named property applies: this view package or the Activity and
 * Fragment package.
 */
public val View.vLine: View
    get() = KaceViewUtils.findViewById(this, R.id.vLine, View::class.java)
