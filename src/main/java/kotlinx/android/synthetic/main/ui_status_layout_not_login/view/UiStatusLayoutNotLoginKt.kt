/*
 * View-receiver form of tv_not_found_login, with an uncached KaceViewUtils lookup on each access.
 */
package kotlinx.android.synthetic.main.ui_status_layout_not_login.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_not_found_login: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_not_found_login, TextView::class.java)
