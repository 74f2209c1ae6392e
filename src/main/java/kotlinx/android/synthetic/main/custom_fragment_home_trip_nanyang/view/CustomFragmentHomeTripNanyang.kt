/*
 * Gives typed access to child views of an inflated layout through extension properties on any
 * View. Each getter passes the receiver View, an R.id and the expected widget class to
 * KaceViewUtils.findViewById. The getter stores nothing itself, so that call runs on every read.
 * The class argument decides the static type the caller gets back.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_nanyang.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the View whose hierarchy is searched. In a loop or hot path, keep the returned
 * AppCompatImageView in a local rather than reading the property again.
 */
public val View.scan_icon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.scan_icon, AppCompatImageView::class.java)
public val View.fragment_home_search_text: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.fragment_home_search_text, MaterialButton::class.java)
public val View.iv_menu_top_orientation: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_menu_top_orientation, AppCompatImageView::class.java)
public val View.spread_information: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.spread_information, FrameLayout::class.java)
public val View.fl_notice: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_notice, FrameLayout::class.java)
public val View.fl_notice_ls: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_notice_ls, FrameLayout::class.java)
public val View.notice_icon: TextView
    get() = KaceViewUtils.findViewById(this, R.id.notice_icon, TextView::class.java)
/**
 * The class argument, not the name, fixes the type: rv_menu and both vp_ entries come back as
 * FrameLayout, so callers see only FrameLayout methods.
 */
public val View.rv_menu: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.rv_menu, FrameLayout::class.java)
public val View.vp_information: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.vp_information, FrameLayout::class.java)
public val View.vp_user_notice: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.vp_user_notice, FrameLayout::class.java)
public val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)
public val View.button: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.button, MaterialButton::class.java)
/**
 * fl_info is typed LinearLayout while the other fl_ entries are FrameLayout. If the widget behind
 * R.id.fl_info changes, this class argument must change with it.
 */
public val View.fl_info: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_info, LinearLayout::class.java)
