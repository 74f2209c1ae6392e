/*
 * Exposes views of one layout as read-only, typed extension properties on any View. Each getter
 * passes the receiver, one id and the expected class to kace's findViewById. Nothing here stores
 * the result, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_parent.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcStateLineView
import com.kanyun.kace.findViewById

/**
 * Being inline, this getter's body is copied to each call site, and every later property here
 * follows the same pattern.
 */
public inline val View.nfc_stateView: NfcStateLineView
	get() = findViewById(this, R.id.nfc_stateView, NfcStateLineView::class.java)
public inline val View.nfc_parent_layout: FrameLayout
	get() = findViewById(this, R.id.nfc_parent_layout, FrameLayout::class.java)
public inline val View.fl: ConstraintLayout
	get() = findViewById(this, R.id.fl, ConstraintLayout::class.java)
public inline val View.fl_banner: FrameLayout
	get() = findViewById(this, R.id.fl_banner, FrameLayout::class.java)
public inline val View.btn_operating_manual: Button
	get() = findViewById(this, R.id.btn_operating_manual, Button::class.java)
public inline val View.btn_expense_calendar: Button
	get() = findViewById(this, R.id.btn_expense_calendar, Button::class.java)
public inline val View.btn_abnormal_order: Button
	get() = findViewById(this, R.id.btn_abnormal_order, Button::class.java)
