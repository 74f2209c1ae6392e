/*
 * Gives any View typed accessors for four child IDs. Each call looks the child up through
 * KaceViewUtils.findViewById, passing the expected class. These functions keep no state, so every
 * call repeats the lookup.
 */
package kotlinx.android.synthetic.main.view_line_lable.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Each accessor is inline, so its R.id and class argument are copied into every call site. The
 * suppression silences the warning that inlining gains little without lambda parameters.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun View.getTv_line_name(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getLine_space(): View =
    KaceViewUtils.findViewById(this, R.id.line_space, View::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getTv_base_line_first_name(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_base_line_first_name, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.getTv_base_line_last_name(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_base_line_last_name, TextView::class.java)
