/*
 * Finds this layout's TabLayout and ViewPager under a given View through
 * KaceViewUtils.findViewById, so it works on any View receiver without a cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_user_tickets.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.vellarex.huainan.intelligence.travel.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

public val View.order_home_top_menu_tab: TabLayout
    public get() = KaceViewUtils.findViewById(this, R.id.order_home_top_menu_tab,
    TabLayout::class.java)

public val View.order_home_viewPager: ViewPager
    public get() = KaceViewUtils.findViewById(this, R.id.order_home_viewPager,
    ViewPager::class.java)
