/*
 * Lets an Activity or Fragment reach this layout's widgets by id through findViewByIdCached on
 * AndroidExtensionsBase, rather than through a direct View search. Each public getter first casts
 * its receiver to AndroidExtensionsBase. That makes implementing the interface a precondition for
 * reading any of them, since the cast throws ClassCastException otherwise. Each widget has three
 * getters: a private one on the base, and Activity and Fragment ones that repeat the same call
 * instead of delegating to it.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_style_one

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is the same lookup as the public getters below. It takes the base directly, so no cast is
 * needed, and being private it can only be reached from this file.
 */
private val AndroidExtensionsBase.rv_menu: FrameLayout
  get() = findViewByIdCached(this, R.id.rv_menu, FrameLayout::class.java)

public val Activity.rv_menu: FrameLayout
  get() {
    // The cast runs on every read, not once, and throws ClassCastException for an Activity outside
    // AndroidExtensionsBase. The base is then passed both as the receiver and as the owner
    // argument.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_menu, FrameLayout::class.java)
  }

public val Fragment.rv_menu: FrameLayout
  get() {
    // The same cast rule applies to a Fragment. The Fragment itself, not its root view or its host
    // Activity, is handed on as the owner.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_menu, FrameLayout::class.java)
  }

private val AndroidExtensionsBase.vp_information: FrameLayout
  get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

public val Activity.vp_information: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vp_information, FrameLayout::class.java)
  }

public val Fragment.vp_information: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vp_information, FrameLayout::class.java)
  }

private val AndroidExtensionsBase.frameLayout: FrameLayout
  get() = findViewByIdCached(this, R.id.frameLayout, FrameLayout::class.java)

public val Activity.frameLayout: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.frameLayout, FrameLayout::class.java)
  }

public val Fragment.frameLayout: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.frameLayout, FrameLayout::class.java)
  }

private val AndroidExtensionsBase.tabLayout: TabLayout
  get() = findViewByIdCached(this, R.id.tabLayout, TabLayout::class.java)

public val Activity.tabLayout: TabLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tabLayout, TabLayout::class.java)
  }

public val Fragment.tabLayout: TabLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tabLayout, TabLayout::class.java)
  }

private val AndroidExtensionsBase.viewPager: ViewPager2
  get() = findViewByIdCached(this, R.id.viewPager, ViewPager2::class.java)

public val Activity.viewPager: ViewPager2
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.viewPager, ViewPager2::class.java)
  }

public val Fragment.viewPager: ViewPager2
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.viewPager, ViewPager2::class.java)
  }

private val AndroidExtensionsBase.ad_ll: LinearLayout
  get() = findViewByIdCached(this, R.id.ad_ll, LinearLayout::class.java)

public val Activity.ad_ll: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_ll, LinearLayout::class.java)
  }

public val Fragment.ad_ll: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_ll, LinearLayout::class.java)
  }
