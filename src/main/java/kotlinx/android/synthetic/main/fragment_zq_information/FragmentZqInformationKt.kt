/*
 * Gives activities and fragments the trip tab strip and information ViewPager, with ids from the
 * user module's R. Each public getter casts its receiver to AndroidExtensionsBase and calls the
 * private inline getter of the same name, which passes the id and widget class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_zq_information

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vellarex.user.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These getters are private and inline, so code only reaches them through the public Activity and
 * Fragment properties below.
 */
private inline val AndroidExtensionsBase.trip_top_menu_tab: TabLayout
    get() = findViewByIdCached<TabLayout>(this, R.id.trip_top_menu_tab,
            TabLayout::class.java)

private inline val AndroidExtensionsBase.vp_information: ViewPager
    get() = findViewByIdCached<ViewPager>(this, R.id.vp_information,
            ViewPager::class.java)

public val Activity.trip_top_menu_tab: TabLayout
    public get() {
        return (this as AndroidExtensionsBase).trip_top_menu_tab
    }

public val Activity.vp_information: ViewPager
    public get() {
        return (this as AndroidExtensionsBase).vp_information
    }

public val Fragment.trip_top_menu_tab: TabLayout
    public get() {
        return (this as AndroidExtensionsBase).trip_top_menu_tab
    }

public val Fragment.vp_information: ViewPager
    public get() {
        return (this as AndroidExtensionsBase).vp_information
    }
