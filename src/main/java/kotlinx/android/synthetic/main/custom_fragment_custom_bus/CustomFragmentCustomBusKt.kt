/*
 * Exposes six child views, looked up by resource id, as non-null properties on Activity and
 * Fragment. For each id, a private inline getter on AndroidExtensionsBase passes the id and the
 * expected widget class to findViewByIdCached. Two public getters then cast their receiver to
 * AndroidExtensionsBase and forward to it. Any Activity or Fragment that reads these properties
 * must therefore implement that interface.
 */
package kotlinx.android.synthetic.main.custom_fragment_custom_bus

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only the typed Activity and Fragment wrappers below reach it; being inline, its body
 * is copied into each wrapper rather than called.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.root_layout: LinearLayout get() = findViewByIdCached(this, R.id.root_layout, LinearLayout::class.java)

/**
 * The cast compiles for any Activity, but one that does not implement AndroidExtensionsBase throws
 * ClassCastException at runtime on the first read.
 */
val Activity.root_layout: LinearLayout get() = (this as AndroidExtensionsBase).root_layout

/**
 * The same rule holds here: the Fragment itself, not its host Activity, must implement
 * AndroidExtensionsBase.
 */
val Fragment.root_layout: LinearLayout get() = (this as AndroidExtensionsBase).root_layout

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.fragment_home_search_text: MaterialButton get() = findViewByIdCached(this, R.id.fragment_home_search_text, MaterialButton::class.java)

val Activity.fragment_home_search_text: MaterialButton get() = (this as AndroidExtensionsBase).fragment_home_search_text

val Fragment.fragment_home_search_text: MaterialButton get() = (this as AndroidExtensionsBase).fragment_home_search_text

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.trip_top_menu_tab: TabLayout get() = findViewByIdCached(this, R.id.trip_top_menu_tab, TabLayout::class.java)

val Activity.trip_top_menu_tab: TabLayout get() = (this as AndroidExtensionsBase).trip_top_menu_tab

val Fragment.trip_top_menu_tab: TabLayout get() = (this as AndroidExtensionsBase).trip_top_menu_tab

/**
 * The class argument fixes the returned type, so it has to name the widget that the id refers to.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.container_viewPager: ViewPager get() = findViewByIdCached(this, R.id.container_viewPager, ViewPager::class.java)

val Activity.container_viewPager: ViewPager get() = (this as AndroidExtensionsBase).container_viewPager

val Fragment.container_viewPager: ViewPager get() = (this as AndroidExtensionsBase).container_viewPager

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.notice_container: ConstraintLayout get() = findViewByIdCached(this, R.id.notice_container, ConstraintLayout::class.java)

val Activity.notice_container: ConstraintLayout get() = (this as AndroidExtensionsBase).notice_container

val Fragment.notice_container: ConstraintLayout get() = (this as AndroidExtensionsBase).notice_container

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.vp_information: FrameLayout get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

val Activity.vp_information: FrameLayout get() = (this as AndroidExtensionsBase).vp_information

/**
 * The last pair follows the same pattern; adding a view means one private getter plus both an
 * Activity and a Fragment wrapper.
 */
val Fragment.vp_information: FrameLayout get() = (this as AndroidExtensionsBase).vp_information
