/*
 * Gives any View typed properties for the child views of the insurance payment layout, each looked
 * up by its R.id. The class passed with the id makes the result a ConstraintLayout, TextView or
 * Button. Nothing here keeps a result, so every read of a property calls
 * KaceViewUtils.findViewById on the receiver again.
 */
package kotlinx.android.synthetic.main.xd_fragment_insurance_pay.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the view whose subtree is searched, so read these properties from the inflated
 * layout root that holds these ids.
 */
val View.student_layout: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.student_layout, ConstraintLayout::class.java)

val View.textView15: TextView get() = KaceViewUtils.findViewById(this, R.id.textView15, TextView::class.java)

val View.nfc_cardNo: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_cardNo, TextView::class.java)

val View.textView18: TextView get() = KaceViewUtils.findViewById(this, R.id.textView18, TextView::class.java)

val View.nfc_cardAddress: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_cardAddress, TextView::class.java)

val View.textView20: TextView get() = KaceViewUtils.findViewById(this, R.id.textView20, TextView::class.java)

val View.nfc_cardBalance: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_cardBalance, TextView::class.java)

/**
 * The recharge tips, recharge amount and insure tips views sit beside the card fields, and each is
 * found by its own id in the same way.
 */
val View.nfc_recharge_tips: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_recharge_tips, TextView::class.java)

val View.nfc_recharge_num: TextView get() = KaceViewUtils.findViewById(this, R.id.nfc_recharge_num, TextView::class.java)

val View.insure_tips: TextView get() = KaceViewUtils.findViewById(this, R.id.insure_tips, TextView::class.java)

val View.bottom_detail_layout: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.bottom_detail_layout, ConstraintLayout::class.java)

val View.textView55: TextView get() = KaceViewUtils.findViewById(this, R.id.textView55, TextView::class.java)

val View.pay_price: TextView get() = KaceViewUtils.findViewById(this, R.id.pay_price, TextView::class.java)

/**
 * go_pay is the only Button here, and it is returned typed as Button so callers can attach click
 * handling without a cast.
 */
val View.go_pay: Button get() = KaceViewUtils.findViewById(this, R.id.go_pay, Button::class.java)
