/*
 * Gives Activity and Fragment code typed, property-style access to the widgets of one layout, each
 * found by its R.id through findViewByIdCached on the host. Each widget has three accessors: a
 * private one on AndroidExtensionsBase, and public inline ones on Activity and Fragment. The
 * public ones cast the receiver to AndroidExtensionsBase and pass it both as the receiver and as
 * the first argument, so the lookup is tied to that host. The Class argument fixes the result
 * type, so a caller gets the declared type whatever the property name suggests. No state is kept
 * in this file.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_home_two

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.
private val AndroidExtensionsBase.root_layout: ConstraintLayout get() = findViewByIdCached(this, R.id.root_layout, ConstraintLayout::class.java)
/**
 * Because the getter is inline, its body is copied into every call site, so a change to the id or
 * the class reaches a caller only when that caller is recompiled. The `as` cast throws
 * ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
val Activity.root_layout: ConstraintLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.root_layout, ConstraintLayout::class.java) }
/**
 * This is the same lookup as the Activity version, with the Fragment itself passed as the host, so
 * it needs the same cast to succeed.
 */
val Fragment.root_layout: ConstraintLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.root_layout, ConstraintLayout::class.java) }
/**
 * Every group of three below follows this pattern, and only the id and widget class change. All
 * three lines in a group must name the same id and class pair so that each kind of host gets the
 * same widget type.
 */
private val AndroidExtensionsBase.tv_weather: TextView get() = findViewByIdCached(this, R.id.tv_weather, TextView::class.java)
val Activity.tv_weather: TextView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_weather, TextView::class.java) }
val Fragment.tv_weather: TextView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_weather, TextView::class.java) }
/**
 * The icon accessors return AppCompatImageView, so callers can use its methods without casting the
 * result.
 */
private val AndroidExtensionsBase.scan_icon: AppCompatImageView get() = findViewByIdCached(this, R.id.scan_icon, AppCompatImageView::class.java)
val Activity.scan_icon: AppCompatImageView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.scan_icon, AppCompatImageView::class.java) }
val Fragment.scan_icon: AppCompatImageView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.scan_icon, AppCompatImageView::class.java) }
/**
 * Although the name ends in "text", this widget is requested as a MaterialButton, so button APIs
 * are available on the returned value directly.
 */
private val AndroidExtensionsBase.fragment_home_search_text: MaterialButton get() = findViewByIdCached(this, R.id.fragment_home_search_text, MaterialButton::class.java)
val Activity.fragment_home_search_text: MaterialButton inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.fragment_home_search_text, MaterialButton::class.java) }
val Fragment.fragment_home_search_text: MaterialButton inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.fragment_home_search_text, MaterialButton::class.java) }
private val AndroidExtensionsBase.map_icon: AppCompatImageView get() = findViewByIdCached(this, R.id.map_icon, AppCompatImageView::class.java)
val Activity.map_icon: AppCompatImageView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.map_icon, AppCompatImageView::class.java) }
val Fragment.map_icon: AppCompatImageView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.map_icon, AppCompatImageView::class.java) }
/**
 * The name says frameLayout, but the class passed is ScrollView. Callers therefore receive a
 * ScrollView, which in the Android framework is itself a FrameLayout subclass.
 */
private val AndroidExtensionsBase.frameLayout: ScrollView get() = findViewByIdCached(this, R.id.frameLayout, ScrollView::class.java)
val Activity.frameLayout: ScrollView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.frameLayout, ScrollView::class.java) }
val Fragment.frameLayout: ScrollView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.frameLayout, ScrollView::class.java) }
/**
 * rv_menu is requested as a plain FrameLayout, so RecyclerView methods such as setAdapter are not
 * available on the returned type.
 */
private val AndroidExtensionsBase.rv_menu: FrameLayout get() = findViewByIdCached(this, R.id.rv_menu, FrameLayout::class.java)
val Activity.rv_menu: FrameLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.rv_menu, FrameLayout::class.java) }
val Fragment.rv_menu: FrameLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.rv_menu, FrameLayout::class.java) }
/**
 * Like rv_menu, rv_menu_two uses the FrameLayout class, so both menu accessors return the same
 * widget type.
 */
private val AndroidExtensionsBase.rv_menu_two: FrameLayout get() = findViewByIdCached(this, R.id.rv_menu_two, FrameLayout::class.java)
val Activity.rv_menu_two: FrameLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.rv_menu_two, FrameLayout::class.java) }
val Fragment.rv_menu_two: FrameLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.rv_menu_two, FrameLayout::class.java) }
/**
 * vp_banner is typed as FrameLayout, not a pager class, so callers get only FrameLayout and
 * ViewGroup methods.
 */
private val AndroidExtensionsBase.vp_banner: FrameLayout get() = findViewByIdCached(this, R.id.vp_banner, FrameLayout::class.java)
val Activity.vp_banner: FrameLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.vp_banner, FrameLayout::class.java) }
val Fragment.vp_banner: FrameLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.vp_banner, FrameLayout::class.java) }
/**
 * vp_user_notice follows vp_banner and also comes back as a FrameLayout.
 */
private val AndroidExtensionsBase.vp_user_notice: FrameLayout get() = findViewByIdCached(this, R.id.vp_user_notice, FrameLayout::class.java)
val Activity.vp_user_notice: FrameLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.vp_user_notice, FrameLayout::class.java) }
val Fragment.vp_user_notice: FrameLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.vp_user_notice, FrameLayout::class.java) }
/**
 * tv_info_more and tv_goods_more are both TextView lookups, so text and click listeners can be set
 * on them without a cast.
 */
private val AndroidExtensionsBase.tv_info_more: TextView get() = findViewByIdCached(this, R.id.tv_info_more, TextView::class.java)
val Activity.tv_info_more: TextView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_info_more, TextView::class.java) }
val Fragment.tv_info_more: TextView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_info_more, TextView::class.java) }
/**
 * fl_info is requested as a LinearLayout, while fl_goods further down is a RecyclerView, so these
 * prefixes do not tell which class an accessor returns.
 */
private val AndroidExtensionsBase.fl_info: LinearLayout get() = findViewByIdCached(this, R.id.fl_info, LinearLayout::class.java)
val Activity.fl_info: LinearLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.fl_info, LinearLayout::class.java) }
val Fragment.fl_info: LinearLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.fl_info, LinearLayout::class.java) }
/**
 * ll_goods returns a LinearLayout, which is a different widget from fl_goods even though both
 * names mention goods.
 */
private val AndroidExtensionsBase.ll_goods: LinearLayout get() = findViewByIdCached(this, R.id.ll_goods, LinearLayout::class.java)
val Activity.ll_goods: LinearLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_goods, LinearLayout::class.java) }
val Fragment.ll_goods: LinearLayout inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_goods, LinearLayout::class.java) }
private val AndroidExtensionsBase.tv_goods_more: TextView get() = findViewByIdCached(this, R.id.tv_goods_more, TextView::class.java)
val Activity.tv_goods_more: TextView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_goods_more, TextView::class.java) }
val Fragment.tv_goods_more: TextView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_goods_more, TextView::class.java) }
/**
 * fl_goods is the only accessor in this file typed as RecyclerView, so it is the only one on which
 * adapter and layout manager calls apply directly.
 */
private val AndroidExtensionsBase.fl_goods: RecyclerView get() = findViewByIdCached(this, R.id.fl_goods, RecyclerView::class.java)
val Activity.fl_goods: RecyclerView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.fl_goods, RecyclerView::class.java) }
val Fragment.fl_goods: RecyclerView inline get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.fl_goods, RecyclerView::class.java) }
