/*
 * Exposes views of the card-info layout as read-only extension properties on View, so code holding
 * the inflated root can write root.tv_balance instead of a manual lookup. Each getter passes the
 * receiver, a generated id from R and the expected class to KaceViewUtils.findViewById. No
 * property has a backing field, so every read runs the lookup again.
 */
package kotlinx.android.synthetic.main.xd_fragment_card_info_v2.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.customize.bus.model.xd.nfc.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver must be the view, or an ancestor of the view, that holds this id. Because nothing
 * is stored, reading this inside a loop repeats the search on each pass.
 */
val View.imageView4: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView4, ImageView::class.java)

val View.tv_card_type: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_card_type, TextView::class.java)

val View.tv_balance_statement: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_balance_statement, TextView::class.java)

val View.tv_balance: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_balance, TextView::class.java)

/**
 * The class argument must match the widget declared in the layout. Here it is a MaterialButton, so
 * the declared return type only holds if the id is really a MaterialButton.
 */
val View.btn_topUp: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_topUp, MaterialButton::class.java)

val View.textView3: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView3, TextView::class.java)

val View.tv_card_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_card_number, TextView::class.java)

val View.divider1: View
    get() = KaceViewUtils.findViewById(this, R.id.divider1, View::class.java)

val View.textView4: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView4, TextView::class.java)

val View.tv_card_type2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_card_type2, TextView::class.java)

val View.divider2: View
    get() = KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)

/**
 * The return type follows the class passed in. Changing a widget's type in the layout therefore
 * means changing both the property type and the class argument here.
 */
val View.cl_expense_calendar: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_expense_calendar, ConstraintLayout::class.java)

val View.textView5: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView5, TextView::class.java)

val View.iv1: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv1, ImageView::class.java)

val View.divider3: View
    get() = KaceViewUtils.findViewById(this, R.id.divider3, View::class.java)

val View.cl_trading_record: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_trading_record, ConstraintLayout::class.java)

val View.textView6: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView6, TextView::class.java)

/**
 * Like iv1 above, iv2 is looked up fresh from the receiver on every read.
 */
val View.iv2: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv2, ImageView::class.java)
