/*
 * Gives any View typed shortcuts to nine children of one layout, each found by its R.id constant
 * and expected class. Every getter runs again on each read and hands the whole lookup to
 * KaceViewUtils.findViewById, with the receiver as the search root. The receiver must therefore be
 * the inflated layout or an ancestor that holds these ids, and the properties keep no state of
 * their own.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_style_two.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The declared property type is also passed as the class argument, so changing a view's type means
 * editing both together.
 */
val View.top_menu: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.top_menu, LinearLayout::class.java)

val View.iv_back: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_back, ImageView::class.java)

val View.fragment_home_search_text: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.fragment_home_search_text, MaterialButton::class.java)

val View.map_icon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.map_icon, AppCompatImageView::class.java)

val View.vp_information: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.vp_information, FrameLayout::class.java)

val View.frameLayout: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.frameLayout, FrameLayout::class.java)

val View.tabLayout: TabLayout
    get() = KaceViewUtils.findViewById(this, R.id.tabLayout, TabLayout::class.java)

val View.viewPager: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.viewPager, ViewPager2::class.java)

val View.ad_information: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ad_information, LinearLayout::class.java)
