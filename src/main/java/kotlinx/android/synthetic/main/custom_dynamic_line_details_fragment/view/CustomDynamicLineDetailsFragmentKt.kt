/*
 * Exposes child views of an inflated layout as typed extension properties on View, so code holding
 * a root View can reach the title text or the feedback button by name instead of calling
 * findViewById itself. Every getter passes three things to KaceViewUtils.findViewById: the
 * receiver, one R.id constant and the expected class. The non-null property type means callers get
 * a view of that class with no null check. This file keeps no state of its own, and each property
 * read calls the lookup again.
 */
package kotlinx.android.synthetic.main.custom_dynamic_line_details_fragment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is where the search starts, so it must be the layout root or another ancestor of
 * the wanted view.
 */
public val View.line_details_parent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.line_details_parent, ConstraintLayout::class.java)

public val View.container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.container, FrameLayout::class.java)

public val View.ll_info: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_info, LinearLayout::class.java)

public val View.tv_area_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_area_name, TextView::class.java)

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.tabLayout: TabLayout
    get() = KaceViewUtils.findViewById(this, R.id.tabLayout, TabLayout::class.java)

public val View.tab_item_1: TabItem
    get() = KaceViewUtils.findViewById(this, R.id.tab_item_1, TabItem::class.java)

/**
 * Although its name reads like an edit field, this view is requested and typed as a TextView, so
 * only TextView members are reachable without a cast.
 */
public val View.ed_up_bus_station: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_up_bus_station, TextView::class.java)

public val View.ed_down_bus_station: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_down_bus_station, TextView::class.java)

public val View.tv_explain: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_explain, TextView::class.java)

public val View.tv_trip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_trip, TextView::class.java)

public val View.btn_suggestion_feedback: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_suggestion_feedback, MaterialButton::class.java)

public val View.btn_order_details: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_order_details, MaterialButton::class.java)

public val View.btn_operating_area: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_operating_area, MaterialButton::class.java)
