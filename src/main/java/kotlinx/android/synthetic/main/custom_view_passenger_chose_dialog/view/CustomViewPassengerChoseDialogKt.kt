/*
 * Exposes the widgets of one layout as extension properties on any View, so code holding the
 * inflated root can write root.nv_passenger_num instead of looking the widget up by hand. Each
 * getter passes the receiver, an R.id constant and the expected class to
 * KaceViewUtils.findViewById. No result is stored, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.custom_view_passenger_chose_dialog.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

public val View.tv1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.ic_close: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.ic_close, MaterialButton::class.java)

public val View.divider1: View
  get() = KaceViewUtils.findViewById(this, R.id.divider1, View::class.java)

public val View.tv2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

/**
 * Typed as the project's NumericalView rather than a framework widget, so callers get its own
 * members without casting.
 */
public val View.nv_passenger_num: NumericalView
  get() = KaceViewUtils.findViewById(this, R.id.nv_passenger_num, NumericalView::class.java)

public val View.divider2: View
  get() = KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)

public val View.tv3: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

public val View.nv_passenger_num_children: NumericalView
  get() = KaceViewUtils.findViewById(this, R.id.nv_passenger_num_children, NumericalView::class.java)

public val View.divider3: View
  get() = KaceViewUtils.findViewById(this, R.id.divider3, View::class.java)

/**
 * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
 * so setting visibility here can hide several widgets in one call.
 */
public val View.group: Group
  get() = KaceViewUtils.findViewById(this, R.id.group, Group::class.java)

public val View.textView16: TextView
  get() = KaceViewUtils.findViewById(this, R.id.textView16, TextView::class.java)

/**
 * Declared as a plain Button, while ic_close is a MaterialButton, so Material-only members need a
 * cast here.
 */
public val View.btn_affirm: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_affirm, Button::class.java)
