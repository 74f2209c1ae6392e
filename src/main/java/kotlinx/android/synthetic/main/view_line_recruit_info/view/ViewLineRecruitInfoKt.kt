/*
 * Gives any View typed accessors for the same nine child IDs that the parent package exposes on
 * Activity and Fragment. Each is a lookup through KaceViewUtils.findViewById with the expected
 * class. They need no AndroidExtensionsBase receiver and hold no state, so each call repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.view_line_recruit_info.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Being inline, the ID and class are compiled into each caller, so a change here only reaches
 * callers once they are recompiled.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun View.getContainerView(): ConstraintLayout =
    KaceViewUtils.findViewById(this, R.id.containerView, ConstraintLayout::class.java)

/**
 * This accessor, getLine_space and the two base-line name accessors match the view_line_lable view
 * package exactly. Importing both versions into one file makes such calls ambiguous.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun View.getTv_line_name(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getLine_space(): View =
    KaceViewUtils.findViewById(this, R.id.line_space, View::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getTv_price_num(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_price_num, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getTv_base_line_first_name(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_base_line_first_name, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getTv_base_line_last_name(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_base_line_last_name, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getIcon_custom_one_way_ticket_change(): ImageView =
    KaceViewUtils.findViewById(this, R.id.icon_custom_one_way_ticket_change, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getProgress(): ProgressBar =
    KaceViewUtils.findViewById(this, R.id.progress, ProgressBar::class.java)

/**
 * A new child ID follows the same pattern: one inline View lookup here plus the private lookup and
 * wrapper pair in the parent package.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun View.getTv_passenger_num(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_passenger_num, TextView::class.java)
