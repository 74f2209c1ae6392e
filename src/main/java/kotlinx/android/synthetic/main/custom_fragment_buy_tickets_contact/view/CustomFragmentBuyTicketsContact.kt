package kotlinx.android.synthetic.main.custom_fragment_buy_tickets_contact.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * The [TextView] with id tvTitle inside this view.
 */
public val View.tvTitle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

/**
 * The [TextView] with id tvTicketExplain inside this view.
 */
public val View.tvTicketExplain: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTicketExplain, TextView::class.java)

/**
 * The [LinearLayout] with id ll_no_auth_passenger inside this view.
 */
public val View.ll_no_auth_passenger: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

/**
 * The [NumericalView] with id nv_passenger_num inside this view.
 */
public val View.nv_passenger_num: NumericalView
  get() = KaceViewUtils.findViewById(this, R.id.nv_passenger_num, NumericalView::class.java)

/**
 * The [LinearLayout] with id ll_auth_passenger inside this view.
 */
public val View.ll_auth_passenger: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_auth_passenger, LinearLayout::class.java)

/**
 * The [LinearLayout] with id ll_real_passenger inside this view.
 */
public val View.ll_real_passenger: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_real_passenger, LinearLayout::class.java)

/**
 * The [RelativeLayout] with id rl_real_passenger_add inside this view.
 */
public val View.rl_real_passenger_add: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_real_passenger_add, RelativeLayout::class.java)

/**
 * The [TextView] with id tvAmount inside this view.
 */
public val View.tvAmount: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvAmount, TextView::class.java)

/**
 * The [Button] with id btnPay inside this view.
 */
public val View.btnPay: Button
  get() = KaceViewUtils.findViewById(this, R.id.btnPay, Button::class.java)

/**
 * The [CheckBox] with id cb inside this view.
 */
public val View.cb: CheckBox
  get() = KaceViewUtils.findViewById(this, R.id.cb, CheckBox::class.java)

/**
 * The [TextView] with id tvAgreement inside this view.
 */
public val View.tvAgreement: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvAgreement, TextView::class.java)
