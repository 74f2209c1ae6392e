/*
 * Gives an Activity or Fragment typed getters for this layout's widgets, each casting the receiver
 * to AndroidExtensionsBase and asking its findViewByIdCached for the id and expected class. No
 * state is held here, and whatever caching exists lives behind AndroidExtensionsBase. An Activity
 * or Fragment that does not implement that interface fails with ClassCastException when any public
 * getter is read. Each widget has a private getter on the base plus public Activity and Fragment
 * getters that repeat the same call.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_style_two

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is already the base, so it goes in both as the object searched and as the owner
 * argument.
 */
private val AndroidExtensionsBase.top_menu: LinearLayout
  get() = findViewByIdCached(this, R.id.top_menu, LinearLayout::class.java)

public val Activity.top_menu: LinearLayout
  get() {
    // The cast is checked on every read, so an Activity outside AndroidExtensionsBase fails each
    // time one of these getters is used.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.top_menu, LinearLayout::class.java)
  }

public val Fragment.top_menu: LinearLayout
  get() {
    // A Fragment is passed as itself, so the lookup goes through the Fragment's own base rather
    // than the hosting Activity's.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.top_menu, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.iv_back: ImageView
  get() = findViewByIdCached(this, R.id.iv_back, ImageView::class.java)

public val Activity.iv_back: ImageView
  get() {
    // This getter uses ImageView, while map_icon uses AppCompatImageView. The class argument
    // always matches the declared type, so changing a widget's type means editing both together.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_back, ImageView::class.java)
  }

public val Fragment.iv_back: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_back, ImageView::class.java)
  }

private val AndroidExtensionsBase.fragment_home_search_text: MaterialButton
  get() = findViewByIdCached(this, R.id.fragment_home_search_text, MaterialButton::class.java)

public val Activity.fragment_home_search_text: MaterialButton
  get() {
    // The same id is declared as a MaterialButton in the huainan View getters, so both layouts
    // expect the same widget type for it.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fragment_home_search_text, MaterialButton::class.java)
  }

public val Fragment.fragment_home_search_text: MaterialButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fragment_home_search_text, MaterialButton::class.java)
  }

private val AndroidExtensionsBase.map_icon: AppCompatImageView
  get() = findViewByIdCached(this, R.id.map_icon, AppCompatImageView::class.java)

public val Activity.map_icon: AppCompatImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.map_icon, AppCompatImageView::class.java)
  }

public val Fragment.map_icon: AppCompatImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.map_icon, AppCompatImageView::class.java)
  }

private val AndroidExtensionsBase.vp_information: FrameLayout
  get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

public val Activity.vp_information: FrameLayout
  get() {
    // vp_information, frameLayout, tabLayout and viewPager are also declared on Activity and
    // Fragment in the style-one package with the same types. The import at a call site decides
    // which declaration is used.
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

private val AndroidExtensionsBase.ad_information: LinearLayout
  get() = findViewByIdCached(this, R.id.ad_information, LinearLayout::class.java)

public val Activity.ad_information: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_information, LinearLayout::class.java)
  }

public val Fragment.ad_information: LinearLayout
  get() {
    // This is the last getter here. A new widget needs all three getters, each with a matching id
    // and class argument.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_information, LinearLayout::class.java)
  }
