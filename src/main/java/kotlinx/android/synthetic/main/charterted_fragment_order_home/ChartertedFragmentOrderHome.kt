/*
 * Exposes the order home layout's tab strip and view pager as typed properties, so an Activity or
 * Fragment can read them without calling findViewById. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the bus module's id and the expected
 * class, so the receiver must implement that type or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.charterted_fragment_order_home

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.order_home_top_menu_tab: TabLayout
    get() = findViewByIdCached(this, R.id.order_home_top_menu_tab, TabLayout::class.java)

public val Activity.order_home_top_menu_tab: TabLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.order_home_top_menu_tab, TabLayout::class.java)

public val Fragment.order_home_top_menu_tab: TabLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.order_home_top_menu_tab, TabLayout::class.java)

private val AndroidExtensionsBase.order_home_viewPager: ViewPager
    get() = findViewByIdCached(this, R.id.order_home_viewPager, ViewPager::class.java)

public val Activity.order_home_viewPager: ViewPager
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.order_home_viewPager, ViewPager::class.java)

/**
 * The declared ViewPager type and the class argument must change together if the layout puts
 * another widget under this id.
 */
public val Fragment.order_home_viewPager: ViewPager
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.order_home_viewPager, ViewPager::class.java)
