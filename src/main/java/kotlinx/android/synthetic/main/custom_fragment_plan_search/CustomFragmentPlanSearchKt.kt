/*
 * Gives Activity and Fragment receivers direct properties for four views: two text views, a tab
 * layout and a view pager. Each view has a file-private getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, an R.id constant and the expected class. The public
 * Activity and Fragment getters only cast the receiver and delegate to that getter, so one lookup
 * path serves both kinds of host.
 */
package kotlinx.android.synthetic.main.custom_fragment_plan_search

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_plan_start_location: TextView
    get() = findViewByIdCached(this, R.id.tv_plan_start_location, TextView::class.java)

/**
 * The compiler does not check this cast, so reading the property from an Activity or Fragment that
 * is not an AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.tv_plan_start_location: TextView
    get() = (this as AndroidExtensionsBase).tv_plan_start_location

public val Fragment.tv_plan_start_location: TextView
    get() = (this as AndroidExtensionsBase).tv_plan_start_location

private val AndroidExtensionsBase.tv_plan_end_location: TextView
    get() = findViewByIdCached(this, R.id.tv_plan_end_location, TextView::class.java)

public val Activity.tv_plan_end_location: TextView
    get() = (this as AndroidExtensionsBase).tv_plan_end_location

public val Fragment.tv_plan_end_location: TextView
    get() = (this as AndroidExtensionsBase).tv_plan_end_location

private val AndroidExtensionsBase.trip_top_menu_tab: TabLayout
    get() = findViewByIdCached(this, R.id.trip_top_menu_tab, TabLayout::class.java)

public val Activity.trip_top_menu_tab: TabLayout
    get() = (this as AndroidExtensionsBase).trip_top_menu_tab

public val Fragment.trip_top_menu_tab: TabLayout
    get() = (this as AndroidExtensionsBase).trip_top_menu_tab

private val AndroidExtensionsBase.container_viewPager: ViewPager
    get() = findViewByIdCached(this, R.id.container_viewPager, ViewPager::class.java)

public val Activity.container_viewPager: ViewPager
    get() = (this as AndroidExtensionsBase).container_viewPager

public val Fragment.container_viewPager: ViewPager
    get() = (this as AndroidExtensionsBase).container_viewPager
