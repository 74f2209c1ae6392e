/*
 * Exposes each view of one layout as a typed property on both Activity and Fragment, so callers
 * can write the view's id as a property instead of looking the view up by hand. Each public
 * property casts its receiver to AndroidExtensionsBase and hands off to a private extension of the
 * same name. That private extension calls findViewByIdCached with the layout id and the expected
 * view class. Lookup for each view therefore happens in one place, shared by activity and fragment
 * callers. A receiver that does not implement AndroidExtensionsBase fails with a
 * ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.customized_fragment_one_term_passenger

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

public val Activity.tv_line_name: TextView
  get() = (this as AndroidExtensionsBase).tv_line_name

/**
 * The Activity and Fragment versions can share a name because their receiver types differ. Here
 * the cast is applied to the Fragment object itself, not to its root view, so the fragment class
 * must implement AndroidExtensionsBase.
 */
public val Fragment.tv_line_name: TextView
  get() = (this as AndroidExtensionsBase).tv_line_name

/**
 * This is private, so only the two wrappers above can reach it. Inside the wrappers the cast fixes
 * the static receiver type to AndroidExtensionsBase, which makes Kotlin pick this overload rather
 * than calling the public getter again and recursing. The Class argument tells findViewByIdCached
 * which type to return.
 */
private val AndroidExtensionsBase.tv_line_name: TextView
  get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

public val Activity.tv_up_bus_station: TextView
  get() = (this as AndroidExtensionsBase).tv_up_bus_station

public val Fragment.tv_up_bus_station: TextView
  get() = (this as AndroidExtensionsBase).tv_up_bus_station

private val AndroidExtensionsBase.tv_up_bus_station: TextView
  get() = findViewByIdCached(this, R.id.tv_up_bus_station, TextView::class.java)

public val Activity.tv_down_bus_station: TextView
  get() = (this as AndroidExtensionsBase).tv_down_bus_station

public val Fragment.tv_down_bus_station: TextView
  get() = (this as AndroidExtensionsBase).tv_down_bus_station

/**
 * Every view follows the same three-part pattern. When a view is added or removed in the layout,
 * the Activity getter, the Fragment getter and this private getter must change together.
 */
private val AndroidExtensionsBase.tv_down_bus_station: TextView
  get() = findViewByIdCached(this, R.id.tv_down_bus_station, TextView::class.java)

public val Activity.tv_shift_time: TextView
  get() = (this as AndroidExtensionsBase).tv_shift_time

public val Fragment.tv_shift_time: TextView
  get() = (this as AndroidExtensionsBase).tv_shift_time

private val AndroidExtensionsBase.tv_shift_time: TextView
  get() = findViewByIdCached(this, R.id.tv_shift_time, TextView::class.java)

public val Activity.ll_shift_time: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_shift_time

public val Fragment.ll_shift_time: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_shift_time

private val AndroidExtensionsBase.ll_shift_time: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_shift_time, LinearLayout::class.java)

public val Activity.ll_no_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

public val Fragment.ll_no_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

private val AndroidExtensionsBase.ll_no_auth_passenger: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

public val Activity.nv_passenger_num: NumericalView
  get() = (this as AndroidExtensionsBase).nv_passenger_num

public val Fragment.nv_passenger_num: NumericalView
  get() = (this as AndroidExtensionsBase).nv_passenger_num

/**
 * NumericalView comes from the app's own widget package rather than android.widget. The class
 * passed here and the declared property type both have to match the widget used in the layout.
 * Swapping the widget therefore means editing both.
 */
private val AndroidExtensionsBase.nv_passenger_num: NumericalView
  get() = findViewByIdCached(this, R.id.nv_passenger_num, NumericalView::class.java)

public val Activity.ll_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_auth_passenger

public val Fragment.ll_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_auth_passenger

private val AndroidExtensionsBase.ll_auth_passenger: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_auth_passenger, LinearLayout::class.java)

public val Activity.ll_real_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_real_passenger

public val Fragment.ll_real_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_real_passenger

private val AndroidExtensionsBase.ll_real_passenger: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_real_passenger, LinearLayout::class.java)

/**
 * The declared type follows the container class in the layout: RelativeLayout here, LinearLayout
 * for the ll_ ids and ConstraintLayout for cl_price_info. Callers get layout-specific methods
 * without casting.
 */
public val Activity.rl_real_passenger_add: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_real_passenger_add

public val Fragment.rl_real_passenger_add: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_real_passenger_add

private val AndroidExtensionsBase.rl_real_passenger_add: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_real_passenger_add, RelativeLayout::class.java)

public val Activity.tv_ticket_description: TextView
  get() = (this as AndroidExtensionsBase).tv_ticket_description

public val Fragment.tv_ticket_description: TextView
  get() = (this as AndroidExtensionsBase).tv_ticket_description

private val AndroidExtensionsBase.tv_ticket_description: TextView
  get() = findViewByIdCached(this, R.id.tv_ticket_description, TextView::class.java)

/**
 * Property names repeat the R.id names exactly, including short or generic ones such as this one.
 * Renaming an id in the layout breaks the R.id reference here until all three declarations and
 * their callers are renamed.
 */
public val Activity.imageView: ImageView
  get() = (this as AndroidExtensionsBase).imageView

public val Fragment.imageView: ImageView
  get() = (this as AndroidExtensionsBase).imageView

private val AndroidExtensionsBase.imageView: ImageView
  get() = findViewByIdCached(this, R.id.imageView, ImageView::class.java)

public val Activity.tv12: TextView
  get() = (this as AndroidExtensionsBase).tv12

public val Fragment.tv12: TextView
  get() = (this as AndroidExtensionsBase).tv12

private val AndroidExtensionsBase.tv12: TextView
  get() = findViewByIdCached(this, R.id.tv12, TextView::class.java)

public val Activity.et_event: EditText
  get() = (this as AndroidExtensionsBase).et_event

public val Fragment.et_event: EditText
  get() = (this as AndroidExtensionsBase).et_event

/**
 * The EditText is returned as the view itself, not its text. Callers read or write its content
 * through the usual EditText methods on each access.
 */
private val AndroidExtensionsBase.et_event: EditText
  get() = findViewByIdCached(this, R.id.et_event, EditText::class.java)

public val Activity.cl_price_info: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_price_info

public val Fragment.cl_price_info: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_price_info

/**
 * ConstraintLayout is imported from androidx.constraintlayout, so this property only compiles
 * while that library stays a dependency.
 */
private val AndroidExtensionsBase.cl_price_info: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_price_info, ConstraintLayout::class.java)

public val Activity.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

private val AndroidExtensionsBase.tv1: TextView
  get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv2: TextView
  get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: TextView
  get() = (this as AndroidExtensionsBase).tv2

private val AndroidExtensionsBase.tv2: TextView
  get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv_ticket_price: TextView
  get() = (this as AndroidExtensionsBase).tv_ticket_price

public val Fragment.tv_ticket_price: TextView
  get() = (this as AndroidExtensionsBase).tv_ticket_price

private val AndroidExtensionsBase.tv_ticket_price: TextView
  get() = findViewByIdCached(this, R.id.tv_ticket_price, TextView::class.java)

public val Activity.tv_preferential_amount: TextView
  get() = (this as AndroidExtensionsBase).tv_preferential_amount

public val Fragment.tv_preferential_amount: TextView
  get() = (this as AndroidExtensionsBase).tv_preferential_amount

private val AndroidExtensionsBase.tv_preferential_amount: TextView
  get() = findViewByIdCached(this, R.id.tv_preferential_amount, TextView::class.java)

public val Activity.tv3: TextView
  get() = (this as AndroidExtensionsBase).tv3

public val Fragment.tv3: TextView
  get() = (this as AndroidExtensionsBase).tv3

/**
 * Reads of tv1, tv2 and tv3 each go back through findViewByIdCached. Repeated access relies on
 * that helper's cache rather than on any field held in this file.
 */
private val AndroidExtensionsBase.tv3: TextView
  get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

public val Activity.tv_price: TextView
  get() = (this as AndroidExtensionsBase).tv_price

public val Fragment.tv_price: TextView
  get() = (this as AndroidExtensionsBase).tv_price

private val AndroidExtensionsBase.tv_price: TextView
  get() = findViewByIdCached(this, R.id.tv_price, TextView::class.java)

public val Activity.ll_agreement: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_agreement

public val Fragment.ll_agreement: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_agreement

private val AndroidExtensionsBase.ll_agreement: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_agreement, LinearLayout::class.java)

public val Activity.cb_agreement: CheckBox
  get() = (this as AndroidExtensionsBase).cb_agreement

public val Fragment.cb_agreement: CheckBox
  get() = (this as AndroidExtensionsBase).cb_agreement

/**
 * The CheckBox is exposed directly, so its checked state is read from the live widget at the time
 * of access. No copy is stored here.
 */
private val AndroidExtensionsBase.cb_agreement: CheckBox
  get() = findViewByIdCached(this, R.id.cb_agreement, CheckBox::class.java)

public val Activity.tv_agreement: TextView
  get() = (this as AndroidExtensionsBase).tv_agreement

public val Fragment.tv_agreement: TextView
  get() = (this as AndroidExtensionsBase).tv_agreement

private val AndroidExtensionsBase.tv_agreement: TextView
  get() = findViewByIdCached(this, R.id.tv_agreement, TextView::class.java)

public val Activity.tv_money_sum: TextView
  get() = (this as AndroidExtensionsBase).tv_money_sum

public val Fragment.tv_money_sum: TextView
  get() = (this as AndroidExtensionsBase).tv_money_sum

private val AndroidExtensionsBase.tv_money_sum: TextView
  get() = findViewByIdCached(this, R.id.tv_money_sum, TextView::class.java)

/**
 * The declared type is Button even though the id starts with tv_, because the type comes from the
 * layout and not from the prefix. Changing it to TextView would still compile for callers that
 * only use TextView methods, since Button extends TextView.
 */
public val Activity.tv_official_letter: Button
  get() = (this as AndroidExtensionsBase).tv_official_letter

public val Fragment.tv_official_letter: Button
  get() = (this as AndroidExtensionsBase).tv_official_letter

private val AndroidExtensionsBase.tv_official_letter: Button
  get() = findViewByIdCached(this, R.id.tv_official_letter, Button::class.java)

/**
 * The mixed-case id must match R.id.tv_Buy_tickets letter for letter, because R field names are
 * case-sensitive. Like the other getters, this Button is typed by the class argument passed to
 * findViewByIdCached.
 */
public val Activity.tv_Buy_tickets: Button
  get() = (this as AndroidExtensionsBase).tv_Buy_tickets

public val Fragment.tv_Buy_tickets: Button
  get() = (this as AndroidExtensionsBase).tv_Buy_tickets

private val AndroidExtensionsBase.tv_Buy_tickets: Button
  get() = findViewByIdCached(this, R.id.tv_Buy_tickets, Button::class.java)
