/*
 * Gives any View typed properties for the widgets of the dynamic-line home layout, which has map,
 * order, appointment, station, tab and button areas. Every getter hands this, an R.id constant and
 * the expected class to KaceViewUtils.findViewById and stores nothing, so each read of a property
 * repeats the lookup. Several names also exist in the line-details package: tv_orientation,
 * btn_operating_area and the two bus-station fields. The package a caller imports fixes which of
 * these declarations is used and which class is requested.
 */
package kotlinx.android.synthetic.main.custom_dynamic_line_home.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

public val View.mapView: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.mapView, FrameLayout::class.java)

public val View.tv_orientation: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.tv_orientation, ImageView::class.java)

public val View.cl_order: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_order, ConstraintLayout::class.java)

public val View.tv20: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv20, TextView::class.java)

public val View.tv_order_count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_order_count, TextView::class.java)

/**
 * btn_view is a plain android.widget.Button, while the other btn_ properties here are
 * MaterialButton or ConstraintLayout, so only Button members are available on it.
 */
public val View.btn_view: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_view, Button::class.java)

public val View.cl_appointment: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_appointment, ConstraintLayout::class.java)

public val View.iv33: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv33, ImageView::class.java)

public val View.tv41: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv41, TextView::class.java)

/**
 * Here btn_operating_area is a ConstraintLayout, not a button. Code written against the
 * MaterialButton version in the details package will not compile with this import.
 */
public val View.btn_operating_area: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.btn_operating_area, ConstraintLayout::class.java)

public val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

public val View.tv_sub_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_sub_title, TextView::class.java)

/**
 * Barrier, like Group, is a ConstraintLayout helper that refers to other views by id. The object
 * returned is the helper itself, not the views it positions against.
 */
public val View.barrier: Barrier
    get() = KaceViewUtils.findViewById(this, R.id.barrier, Barrier::class.java)

public val View.cl_info: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_info, ConstraintLayout::class.java)

public val View.cl: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl, ConstraintLayout::class.java)

public val View.tv2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val View.tv_last_station_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_last_station_name, TextView::class.java)

public val View.tv3: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

public val View.btn_commutation: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_commutation, MaterialButton::class.java)

/**
 * Setting visibility on a ConstraintLayout Group applies it to every view the Group references, so
 * toggling this property shows or hides that whole set at once.
 */
public val View.group_line_mode: Group
    get() = KaceViewUtils.findViewById(this, R.id.group_line_mode, Group::class.java)

public val View.cl2: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl2, ConstraintLayout::class.java)

public val View.tabLayout: TabLayout
    get() = KaceViewUtils.findViewById(this, R.id.tabLayout, TabLayout::class.java)

public val View.ed_up_bus_station: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_up_bus_station, TextView::class.java)

public val View.btn_navigation: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_navigation, MaterialButton::class.java)

public val View.ed_down_bus_station: TextView
    get() = KaceViewUtils.findViewById(this, R.id.ed_down_bus_station, TextView::class.java)

public val View.btn_appointment: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_appointment, MaterialButton::class.java)

public val View.tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public val View.hv: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R.id.hv, HorizontalScrollView::class.java)

public val View.buttons: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.buttons, LinearLayout::class.java)

public val View.iv: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv, ImageView::class.java)

/**
 * This is the second Group in the layout, and the same visibility rule as group_line_mode applies
 * to the views it lists.
 */
public val View.group_near_station: Group
    get() = KaceViewUtils.findViewById(this, R.id.group_near_station, Group::class.java)
