/*
 * Offers the same custom_passenger_chose_dialog views as extension properties on any View, for
 * code that holds an inflated view rather than an Activity or Fragment. No cast is needed: every
 * getter passes its receiver, the id and the expected class to KaceViewUtils.findViewById. The
 * properties have no backing field, so each read makes that call again.
 */
package kotlinx.android.synthetic.main.custom_passenger_chose_dialog.view

import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.btn_cancel: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_cancel, Button::class.java)

val View.btn_confirm: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_confirm, Button::class.java)

val View.tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

val View.tv_info: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_info, TextView::class.java)

val View.divider6: View
  get() = KaceViewUtils.findViewById(this, R.id.divider6, View::class.java)

val View.tv2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

val View.np_adult: NumberPicker
  get() = KaceViewUtils.findViewById(this, R.id.np_adult, NumberPicker::class.java)

val View.tv4: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv4, TextView::class.java)

val View.np_child: NumberPicker
  get() = KaceViewUtils.findViewById(this, R.id.np_child, NumberPicker::class.java)

val View.group: Group
  get() = KaceViewUtils.findViewById(this, R.id.group, Group::class.java)
