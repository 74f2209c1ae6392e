/*
 * Gives any View typed getters for fifteen child views, one per resource id. Each getter passes
 * the receiver, the id from R and the expected class to KaceViewUtils.findViewById. Nothing is
 * stored here, so every read repeats the lookup on whatever view it is called on.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_home_two.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The result is only as specific as the class argument. To get a different view type, the declared
 * property type and the class passed to the lookup must both change.
 */
val View.root_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.root_layout, ConstraintLayout::class.java)

val View.tv_weather: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_weather, TextView::class.java)

val View.scan_icon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.scan_icon, AppCompatImageView::class.java)

val View.fragment_home_search_text: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.fragment_home_search_text, MaterialButton::class.java)

val View.map_icon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.map_icon, AppCompatImageView::class.java)

/**
 * Despite its name, this returns a ScrollView, because that is the class handed to the lookup.
 */
val View.frameLayout: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.frameLayout, ScrollView::class.java)

/**
 * rv_menu, rv_menu_two, vp_banner and vp_user_notice are all typed as FrameLayout, so callers get
 * only FrameLayout methods from them, whatever their names suggest.
 */
val View.rv_menu: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.rv_menu, FrameLayout::class.java)

val View.rv_menu_two: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.rv_menu_two, FrameLayout::class.java)

val View.vp_banner: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.vp_banner, FrameLayout::class.java)

val View.vp_user_notice: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.vp_user_notice, FrameLayout::class.java)

val View.tv_info_more: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_info_more, TextView::class.java)

val View.fl_info: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_info, LinearLayout::class.java)

val View.ll_goods: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_goods, LinearLayout::class.java)

val View.tv_goods_more: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_goods_more, TextView::class.java)

/**
 * fl_goods is the only RecyclerView getter in this set, so it is the one that offers adapter and
 * layout-manager calls directly.
 */
val View.fl_goods: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.fl_goods, RecyclerView::class.java)
