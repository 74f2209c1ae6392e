/*
 * Gives activities and fragments the tab strip and ViewPager of this layout, with ids from the
 * travel module's R. Public getters cast the receiver to AndroidExtensionsBase and reach the
 * private inline getters, which call findViewByIdCached with the expected widget class.
 */
package kotlinx.android.synthetic.main.fragment_user_tickets

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vellarex.huainan.intelligence.travel.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.order_home_top_menu_tab: TabLayout
    get() = findViewByIdCached<TabLayout>(this, R.id.order_home_top_menu_tab,
            TabLayout::class.java)

private inline val AndroidExtensionsBase.order_home_viewPager: ViewPager
    get() = findViewByIdCached<ViewPager>(this, R.id.order_home_viewPager,
            ViewPager::class.java)

public val Activity.order_home_top_menu_tab: TabLayout
    public get() {
        return (this as AndroidExtensionsBase).order_home_top_menu_tab
    }

public val Activity.order_home_viewPager: ViewPager
    public get() {
        return (this as AndroidExtensionsBase).order_home_viewPager
    }

/**
 * Fragment receivers take the same path as activities. A Fragment that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException.
 */
public val Fragment.order_home_top_menu_tab: TabLayout
    public get() {
        return (this as AndroidExtensionsBase).order_home_top_menu_tab
    }

public val Fragment.order_home_viewPager: ViewPager
    public get() {
        return (this as AndroidExtensionsBase).order_home_viewPager
    }
