/*
 * Looks up trip_top_menu_tab and vp_information beneath a View receiver with
 * KaceViewUtils.findViewById, typed as TabLayout and ViewPager, with no AndroidExtensionsBase
 * cast.
 */
package kotlinx.android.synthetic.main.fragment_zq_information.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.vellarex.user.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

public val View.trip_top_menu_tab: TabLayout
    public get() = KaceViewUtils.findViewById(this, R.id.trip_top_menu_tab,
    TabLayout::class.java)

public val View.vp_information: ViewPager
    public get() = KaceViewUtils.findViewById(this, R.id.vp_information,
    ViewPager::class.java)
