/*
 * View-receiver forms of the same two lookups. With no cast and no holder object, every read calls
 * KaceViewUtils.findViewById on the receiver again.
 */
package kotlinx.android.synthetic.main.custom_fragment_coupon_home.view

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

public val View.coupon_home_top_menu_tab: TabLayout
    get() = KaceViewUtils.findViewById(this, R.id.coupon_home_top_menu_tab, TabLayout::class.java)

public val View.coupon_home_viewPager: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.coupon_home_viewPager, ViewPager2::class.java)
