/*
 * Exposes the widgets of the shop stock layout as read-only extension properties on View, so code
 * holding the inflated view can write view.tvTitle or view.btnPay instead of looking each widget
 * up by hand. Every getter passes its receiver, an id from the module's R class and the expected
 * widget class to KaceViewUtils.findViewById. Every getter has a nullable type, so callers must
 * handle a missing widget with ?. or a null check.
 */
package kotlinx.android.synthetic.main.custom_fragment_shop_stock.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Nothing is stored in this file, so each read of any property below runs a fresh lookup; code
 * that touches one widget many times can keep the result in a local.
 */
val View.tvTitle: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

val View.tvTicketExplain: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.tvTicketExplain, TextView::class.java)

val View.ll_no_auth_passenger: LinearLayout?
	get() = KaceViewUtils.findViewById(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

val View.nv_passenger_num: NumericalView?
	get() = KaceViewUtils.findViewById(this, R.id.nv_passenger_num, NumericalView::class.java)

val View.cl1: ConstraintLayout?
	get() = KaceViewUtils.findViewById(this, R.id.cl1, ConstraintLayout::class.java)

val View.tv_name: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

val View.tv_id_card: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.tv_id_card, TextView::class.java)

val View.tv_user_phone: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.tv_user_phone, TextView::class.java)

val View.iv_edit: ImageView?
	get() = KaceViewUtils.findViewById(this, R.id.iv_edit, ImageView::class.java)

val View.tvAmount: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.tvAmount, TextView::class.java)

val View.btn_add_shopping_cart: Button?
	get() = KaceViewUtils.findViewById(this, R.id.btn_add_shopping_cart, Button::class.java)

val View.btnPay: Button?
	get() = KaceViewUtils.findViewById(this, R.id.btnPay, Button::class.java)

val View.cb: CheckBox?
	get() = KaceViewUtils.findViewById(this, R.id.cb, CheckBox::class.java)

val View.tvAgreement: TextView?
	get() = KaceViewUtils.findViewById(this, R.id.tvAgreement, TextView::class.java)
