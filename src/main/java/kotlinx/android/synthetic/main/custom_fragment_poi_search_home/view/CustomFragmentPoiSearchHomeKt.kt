/*
 * Gives any View typed viewPager and tabLayout properties. Each is resolved from the receiver by
 * KaceViewUtils.findViewById with its id and expected class.
 */
package kotlinx.android.synthetic.main.custom_fragment_poi_search_home.view

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

val View.viewPager: ViewPager2
  get() = KaceViewUtils.findViewById<ViewPager2>(this, R.id.viewPager,
      ViewPager2::class.java)

val View.tabLayout: TabLayout
  get() = KaceViewUtils.findViewById<TabLayout>(this, R.id.tabLayout,
      TabLayout::class.java)
