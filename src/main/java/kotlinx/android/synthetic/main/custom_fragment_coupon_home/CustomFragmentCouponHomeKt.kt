/*
 * Gives Activity and Fragment receivers typed access to a TabLayout and a ViewPager2 by id. Each
 * public getter casts its receiver to AndroidExtensionsBase and forwards to a private extension on
 * that type. That extension calls findViewByIdCached with the id and the expected class. A
 * receiver that does not implement AndroidExtensionsBase fails the cast with a ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_coupon_home

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so it is reached only through the Activity and Fragment getters, after their cast.
 */
private val AndroidExtensionsBase.coupon_home_top_menu_tab: TabLayout
    get() = findViewByIdCached(this, R.id.coupon_home_top_menu_tab, TabLayout::class.java)

val Activity.coupon_home_top_menu_tab: TabLayout
        get() {
    return (this as AndroidExtensionsBase).coupon_home_top_menu_tab
}

val Fragment.coupon_home_top_menu_tab: TabLayout
        get() {
    return (this as AndroidExtensionsBase).coupon_home_top_menu_tab
}

private val AndroidExtensionsBase.coupon_home_viewPager: ViewPager2
    get() = findViewByIdCached(this, R.id.coupon_home_viewPager, ViewPager2::class.java)

val Activity.coupon_home_viewPager: ViewPager2
        get() {
    return (this as AndroidExtensionsBase).coupon_home_viewPager
}

val Fragment.coupon_home_viewPager: ViewPager2
        get() {
    return (this as AndroidExtensionsBase).coupon_home_viewPager
}
