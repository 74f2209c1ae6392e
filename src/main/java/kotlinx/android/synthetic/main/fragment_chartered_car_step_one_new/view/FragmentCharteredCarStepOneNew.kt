/*
 * Exposes typed lookups for the widgets of one layout: a RadioGroup with two RadioButtons, station
 * and time text views, a return switch, layout containers, dividers and a next Button. Each getter
 * hands its receiver, an id and a class to KaceViewUtils.findViewById and returns the result as
 * that class. The getters keep no state and depend on no call order. Since none has a backing
 * field, every read repeats the lookup, and the receiver must be a view whose hierarchy contains
 * the id.
 */
package kotlinx.android.synthetic.main.fragment_chartered_car_step_one_new.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * These getters are inline, so each call site embeds the id and the class. Changing either one
 * means recompiling every caller. The ids here resolve against
 * com.vellarex.ibd.smart.model.custom.bus.R, not com.vellarex.user.R.
 */
inline val View.chartered_car_type_rg: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.chartered_car_type_rg, RadioGroup::class.java)

/**
 * left_rb and right_rb are the two buttons a caller can read or check directly, apart from
 * chartered_car_type_rg.
 */
inline val View.left_rb: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.left_rb, RadioButton::class.java)

inline val View.right_rb: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.right_rb, RadioButton::class.java)

/**
 * The lookup class here is ImageButton, so callers get ImageButton methods and not TextView text
 * methods.
 */
inline val View.tv_order_status: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.tv_order_status, ImageButton::class.java)

inline val View.start_station_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.start_station_tv, TextView::class.java)

/**
 * middle_station_ll is returned as a LinearLayout, so callers can add or remove child views
 * between the start and end station text views.
 */
inline val View.middle_station_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.middle_station_ll, LinearLayout::class.java)

inline val View.end_station_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.end_station_tv, TextView::class.java)

inline val View.car_title_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.car_title_tv, TextView::class.java)

inline val View.car_type_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.car_type_tv, TextView::class.java)

/**
 * divider25, time_line, view_start_divider and divider26 are typed as plain View, which limits
 * callers to the base View API such as visibility.
 */
inline val View.divider25: View
    get() = KaceViewUtils.findViewById(this, R.id.divider25, View::class.java)

inline val View.car_return_rg_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.car_return_rg_tips, TextView::class.java)

/**
 * car_return_rg is looked up as a SwitchCompat, so its state is read through the checked flag, not
 * a RadioGroup selection.
 */
inline val View.car_return_rg: SwitchCompat
    get() = KaceViewUtils.findViewById(this, R.id.car_return_rg, SwitchCompat::class.java)

inline val View.time_start_title_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.time_start_title_tv, TextView::class.java)

inline val View.time_start_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.time_start_tv, TextView::class.java)

inline val View.time_line: View
    get() = KaceViewUtils.findViewById(this, R.id.time_line, View::class.java)

/**
 * time_end_group is a ConstraintLayout Group, so a visibility set on it applies to every view it
 * references in the layout.
 */
inline val View.time_end_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.time_end_group, Group::class.java)

inline val View.time_end_title_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.time_end_title_tv, TextView::class.java)

inline val View.time_end_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.time_end_tv, TextView::class.java)

/**
 * time_loop_cl is returned as a ConstraintLayout, so its children are placed by constraints and
 * not by the child order a LinearLayout uses.
 */
inline val View.time_loop_cl: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.time_loop_cl, ConstraintLayout::class.java)

inline val View.view_start_divider: View
    get() = KaceViewUtils.findViewById(this, R.id.view_start_divider, View::class.java)

/**
 * lin_start and lin_end are the two LinearLayout containers, and the date text views that follow
 * each of them have their own ids.
 */
inline val View.lin_start: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.lin_start, LinearLayout::class.java)

inline val View.time_start_date_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.time_start_date_tv, TextView::class.java)

inline val View.time_start_date_sub: TextView
    get() = KaceViewUtils.findViewById(this, R.id.time_start_date_sub, TextView::class.java)

inline val View.divider26: View
    get() = KaceViewUtils.findViewById(this, R.id.divider26, View::class.java)

inline val View.lin_end: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.lin_end, LinearLayout::class.java)

inline val View.time_end_date_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.time_end_date_tv, TextView::class.java)

inline val View.time_end_date_sub: TextView
    get() = KaceViewUtils.findViewById(this, R.id.time_end_date_sub, TextView::class.java)

/**
 * time_duration is a separate TextView, so whatever duration text it shows has to be set by
 * callers apart from the two date views.
 */
inline val View.time_duration: TextView
    get() = KaceViewUtils.findViewById(this, R.id.time_duration, TextView::class.java)

/**
 * imageView8 is typed as ImageView, which gives callers the image-setting API.
 */
inline val View.imageView8: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView8, ImageView::class.java)

/**
 * next_btn is a plain Button, so callers attach their click handling to it directly.
 */
inline val View.next_btn: Button
    get() = KaceViewUtils.findViewById(this, R.id.next_btn, Button::class.java)
