/*
 * Gives any View typed accessors for the widgets of one dialog layout. Each getter resolves its id
 * from the bus module's R through KaceViewUtils.findViewById, searching from the receiver view.
 */
package kotlinx.android.synthetic.main.custom_view_dialog_2.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

val View.root
  get() = KaceViewUtils.findViewById(this, R.id.root, ConstraintLayout::class.java)
val View.tv
  get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)
val View.tv2
  get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)
val View.card_iv_qr_code
  get() = KaceViewUtils.findViewById(this, R.id.card_iv_qr_code, TextView::class.java)
/**
 * btn_cancel and btn_affirm are read as MaterialButton, so click listeners and button styling can
 * be set on the result without a cast.
 */
val View.btn_cancel
  get() = KaceViewUtils.findViewById(this, R.id.btn_cancel, MaterialButton::class.java)
val View.btn_affirm
  get() = KaceViewUtils.findViewById(this, R.id.btn_affirm, MaterialButton::class.java)
