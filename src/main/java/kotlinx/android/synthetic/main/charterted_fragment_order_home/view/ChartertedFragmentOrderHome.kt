/*
 * Looks up the same two order home ids from the bus module's R under any View, through
 * KaceViewUtils.findViewById, for code that holds the inflated layout or a parent of it rather
 * than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.charterted_fragment_order_home.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

public val View.order_home_top_menu_tab: TabLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.order_home_top_menu_tab, TabLayout::class.java)

public val View.order_home_viewPager: ViewPager
    inline get() = KaceViewUtils.findViewById(this, R.id.order_home_viewPager, ViewPager::class.java)
