/*
 * Gives any View typed, read-only properties for thirteen widget ids taken from the bus module's R
 * class, so code holding an inflated home-trip layout can write view.scan_icon instead of an
 * explicit id lookup. Each getter hands the receiver, the id and the expected widget class to
 * KaceViewUtils.findViewById. The properties are inline extensions with no backing field, so every
 * read runs the lookup again; code that touches a widget often can keep the result in a local.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_bj.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument fixes the result type, so the widget inflated for scan_icon must be an
 * AppCompatImageView or a subclass of it.
 */
public inline val View.scan_icon: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.scan_icon,
      AppCompatImageView::class.java)

public inline val View.fragment_home_search_text: MaterialButton
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.fragment_home_search_text,
      MaterialButton::class.java)

public inline val View.iv_map: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.iv_map,
      AppCompatImageView::class.java)

public inline val View.con1: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.con1,
      ConstraintLayout::class.java)

public inline val View.vp_information: FrameLayout
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.vp_information,
      FrameLayout::class.java)

public inline val View.fl_notice: FrameLayout
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.fl_notice,
      FrameLayout::class.java)

public inline val View.fl_notice_ls: FrameLayout
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.fl_notice_ls,
      FrameLayout::class.java)

public inline val View.notice_icon: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.notice_icon,
      TextView::class.java)

/**
 * rv_menu is declared as a FrameLayout here, and the lookup asks for that class, so changing the
 * widget in the layout means changing this type too.
 */
public inline val View.rv_menu: FrameLayout
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.rv_menu,
      FrameLayout::class.java)

public inline val View.vp_user_notice: FrameLayout
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.vp_user_notice,
      FrameLayout::class.java)

public inline val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv1,
      TextView::class.java)

public inline val View.button: MaterialButton
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.button,
      MaterialButton::class.java)

/**
 * fl_info is the only LinearLayout in this set, while the other containers are FrameLayout or
 * ConstraintLayout.
 */
public inline val View.fl_info: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.fl_info,
      LinearLayout::class.java)
