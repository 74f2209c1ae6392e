/*
 * Exposes the viewPager and tabLayout views as typed properties on Activity and Fragment
 * receivers. Each public getter casts its receiver to AndroidExtensionsBase. It then calls
 * findViewByIdCached on it, passing the same object as the owner argument along with the R.id
 * constant and the expected Java class. A receiver that does not implement that interface
 * therefore fails with ClassCastException on first access, before any lookup runs.
 */
package kotlinx.android.synthetic.main.custom_fragment_poi_search_home

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.viewPager: ViewPager2
  get() = this.findViewByIdCached<ViewPager2>(this, R.id.viewPager,
      ViewPager2::class.java)

val Activity.viewPager: ViewPager2
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<ViewPager2>(activityExtensions,
        R.id.viewPager, ViewPager2::class.java)
  }

val Fragment.viewPager: ViewPager2
  get() {
    // The Fragment itself, not its host Activity, must implement AndroidExtensionsBase for this
    // cast to succeed.
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<ViewPager2>(activityExtensions, R.id.viewPager,
        ViewPager2::class.java)
  }

private val AndroidExtensionsBase.tabLayout: TabLayout
  get() = this.findViewByIdCached<TabLayout>(this, R.id.tabLayout,
      TabLayout::class.java)

val Activity.tabLayout: TabLayout
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<TabLayout>(activityExtensions, R.id.tabLayout,
        TabLayout::class.java)
  }

val Fragment.tabLayout: TabLayout
  get() {
    val activityExtensions = this as AndroidExtensionsBase
    return activityExtensions.findViewByIdCached<TabLayout>(activityExtensions, R.id.tabLayout,
        TabLayout::class.java)
  }
