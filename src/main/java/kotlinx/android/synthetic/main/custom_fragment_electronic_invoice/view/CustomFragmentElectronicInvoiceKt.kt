/*
 * Lets any View read the five children whose ids the parent package's Activity and Fragment
 * getters also use, with each read calling KaceViewUtils.findViewById with the receiver, id and
 * expected class.
 */
package kotlinx.android.synthetic.main.custom_fragment_electronic_invoice.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.rv_invoice: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_invoice, RecyclerView::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.bottom_group: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.bottom_group, ConstraintLayout::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.checkBox: CheckBox
  get() = KaceViewUtils.findViewById(this, R.id.checkBox, CheckBox::class.java)

@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.tv_next: Button
  get() = KaceViewUtils.findViewById(this, R.id.tv_next, Button::class.java)

/**
 * Like the rest, this property is public and inline, so the getter body is compiled into every
 * caller, and a changed id or class here reaches callers only once they are recompiled.
 */
@Deprecated(message = "Synthetic properties are deprecated")
public inline val View.tv_selected_info: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_selected_info, TextView::class.java)
