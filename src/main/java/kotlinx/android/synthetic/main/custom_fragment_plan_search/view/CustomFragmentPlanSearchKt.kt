/*
 * Offers the same four views as properties on a View receiver, so they can be read from any
 * inflated root rather than from an Activity or Fragment. Which set a caller gets depends only on
 * the package it imports. Each read calls KaceViewUtils.findViewById anew.
 */
package kotlinx.android.synthetic.main.custom_fragment_plan_search.view

import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

public val View.tv_plan_start_location: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_plan_start_location, TextView::class.java)

public val View.tv_plan_end_location: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_plan_end_location, TextView::class.java)

public val View.trip_top_menu_tab: TabLayout
    get() = KaceViewUtils.findViewById(this, R.id.trip_top_menu_tab, TabLayout::class.java)

public val View.container_viewPager: ViewPager
    get() = KaceViewUtils.findViewById(this, R.id.container_viewPager, ViewPager::class.java)
