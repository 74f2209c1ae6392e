/*
 * Extension properties on View that fetch the child views of the one-term passenger layout by
 * resource id, each typed to its widget class. Every getter is inline, so its
 * KaceViewUtils.findViewById call is written into the caller, and it searches from the receiver
 * view on each read. No field in this file holds a result, so callers that read a view often may
 * keep it in a local. The receiver should be the inflated layout root or another ancestor that
 * holds these ids. The class argument gives the type the found view is expected to have.
 */
package kotlinx.android.synthetic.main.customized_fragment_one_term_passenger.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Line name, boarding station, alighting station and shift time views all sit at the top of the
 * layout.
 */
public val View.tv_line_name: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

public val View.tv_up_bus_station: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_up_bus_station, TextView::class.java)

public val View.tv_down_bus_station: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_down_bus_station, TextView::class.java)

public val View.tv_shift_time: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_shift_time, TextView::class.java)

public val View.ll_shift_time: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_shift_time, LinearLayout::class.java)

/**
 * Passenger count is entered through the NumericalView in this section, while ll_auth_passenger
 * below holds a list of real passengers and an add row.
 */
public val View.ll_no_auth_passenger: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

public val View.nv_passenger_num: NumericalView
  inline get() = KaceViewUtils.findViewById(this, R.id.nv_passenger_num, NumericalView::class.java)

public val View.ll_auth_passenger: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_auth_passenger, LinearLayout::class.java)

public val View.ll_real_passenger: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_real_passenger, LinearLayout::class.java)

public val View.rl_real_passenger_add: RelativeLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.rl_real_passenger_add, RelativeLayout::class.java)

public val View.tv_ticket_description: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_description, TextView::class.java)

public val View.imageView: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.imageView, ImageView::class.java)

public val View.tv12: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv12, TextView::class.java)

/**
 * Typed as EditText, so callers can read or set the entered text without a cast.
 */
public val View.et_event: EditText
  inline get() = KaceViewUtils.findViewById(this, R.id.et_event, EditText::class.java)

/**
 * The price block is a ConstraintLayout, and the TextViews after it are looked up from the same
 * receiver, not from this container.
 */
public val View.cl_price_info: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_price_info, ConstraintLayout::class.java)

public val View.tv1: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tv2: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val View.tv_ticket_price: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_ticket_price, TextView::class.java)

public val View.tv_preferential_amount: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_preferential_amount, TextView::class.java)

public val View.tv3: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

public val View.tv_price: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_price, TextView::class.java)

public val View.ll_agreement: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_agreement, LinearLayout::class.java)

/**
 * Typed as CheckBox, so callers can read the checked state that goes with the agreement text.
 */
public val View.cb_agreement: CheckBox
  inline get() = KaceViewUtils.findViewById(this, R.id.cb_agreement, CheckBox::class.java)

public val View.tv_agreement: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_agreement, TextView::class.java)

public val View.tv_money_sum: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_money_sum, TextView::class.java)

/**
 * Despite the tv prefix, this view is read as a Button, so the layout element must be a Button or
 * a subclass of it.
 */
public val View.tv_official_letter: Button
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_official_letter, Button::class.java)

/**
 * The same Button typing holds here, and the capital B in the id must match the layout exactly.
 */
public val View.tv_Buy_tickets: Button
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_Buy_tickets, Button::class.java)
