/*
 * Gives any View typed properties for this layout's widgets, each a direct
 * KaceViewUtils.findViewById call on the receiver with the id and expected class, and no state
 * kept here. These suit a held View such as an inflated root, where the Activity and Fragment
 * getters in the sibling package do not apply.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_style_one.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

public val View.rv_menu: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.rv_menu, FrameLayout::class.java)

public val View.vp_information: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.vp_information, FrameLayout::class.java)

public val View.frameLayout: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.frameLayout, FrameLayout::class.java)

public val View.tabLayout: TabLayout
  get() = KaceViewUtils.findViewById(this, R.id.tabLayout, TabLayout::class.java)

public val View.viewPager: ViewPager2
  get() = KaceViewUtils.findViewById(this, R.id.viewPager, ViewPager2::class.java)

public val View.ad_ll: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ad_ll, LinearLayout::class.java)
