/*
 * Offers the same six ids as nullable extension properties on any View, for code that holds a view
 * tree rather than an Activity or Fragment. Each getter calls KaceViewUtils.findViewById on its
 * receiver, so no interface cast is needed.
 */
package kotlinx.android.synthetic.main.custom_fragment_custom_bus.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

/**
 * It shares its name with the Activity and Fragment property in the parent package, but the
 * receiver type decides which one applies, and this one is nullable.
 */
@Suppress("NOTHING_TO_INLINE")
inline val View.root_layout: LinearLayout? get() = KaceViewUtils.findViewById(this, R.id.root_layout, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.fragment_home_search_text: MaterialButton? get() = KaceViewUtils.findViewById(this, R.id.fragment_home_search_text, MaterialButton::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.trip_top_menu_tab: TabLayout? get() = KaceViewUtils.findViewById(this, R.id.trip_top_menu_tab, TabLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.container_viewPager: ViewPager? get() = KaceViewUtils.findViewById(this, R.id.container_viewPager, ViewPager::class.java)

@Suppress("NOTHING_TO_INLINE")
inline val View.notice_container: ConstraintLayout? get() = KaceViewUtils.findViewById(this, R.id.notice_container, ConstraintLayout::class.java)

/**
 * Read it with a safe call, because the declared type allows null.
 */
@Suppress("NOTHING_TO_INLINE")
inline val View.vp_information: FrameLayout? get() = KaceViewUtils.findViewById(this, R.id.vp_information, FrameLayout::class.java)
