/*
 * Gives any View typed access to the same ids of the hot-point item layout, for use on an inflated
 * item view rather than an Activity or Fragment. Each getter passes the receiver, the id and the
 * class to KaceViewUtils.findViewById. There is no AndroidExtensionsBase cast and nothing is
 * stored here, so every read repeats the search.
 */
package kotlinx.android.synthetic.main.item_view_custom_hot_point.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

public val View.tv_hot_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_hot_name, TextView::class.java)

public val View.tv_hot_address: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_hot_address, TextView::class.java)

public val View.tv_hot_telPhone: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_hot_telPhone, TextView::class.java)

public val View.tv_hot_details: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_hot_details, TextView::class.java)

public val View.tv_map_link: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_map_link, TextView::class.java)
