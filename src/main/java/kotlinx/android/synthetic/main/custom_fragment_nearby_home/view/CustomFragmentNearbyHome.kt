/*
 * Offers the same nearby-home widget getters as extensions on any View, for code that holds an
 * inflated layout or item view rather than an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver view, the resource id and the expected class, and
 * nothing is stored here between calls.
 */
package kotlinx.android.synthetic.main.custom_fragment_nearby_home.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.swipeRefreshLayout, SwipeRefreshLayout::class.java)

public val View.tv_hint_refresh: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_hint_refresh, TextView::class.java)

public val View.iv: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv, ImageView::class.java)

public val View.tvFirstName: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvFirstName, TextView::class.java)

/**
 * This getter lives in its own package, so it does not clash with the Activity and Fragment
 * versions unless both packages are imported together.
 */
public val View.view: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.view, View::class.java)

public val View.item_station_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.item_station_ll, LinearLayout::class.java)

public val View.tv_more: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_more, TextView::class.java)

public val View.llStation: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llStation, LinearLayout::class.java)
