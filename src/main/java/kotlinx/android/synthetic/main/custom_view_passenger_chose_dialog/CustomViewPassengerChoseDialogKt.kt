/*
 * Gives Activity and Fragment hosts typed access to the views of the
 * custom_view_passenger_chose_dialog layout, including two NumericalView counters, a
 * ConstraintLayout Group, three dividers, labels, a close button and a confirm button. Each id has
 * three getters: a private one on AndroidExtensionsBase that calls findViewByIdCached with the
 * host, the id and the widget class, and public Activity and Fragment ones that cast their
 * receiver to AndroidExtensionsBase and forward to it. The host must implement
 * AndroidExtensionsBase, or the cast throws. Adding a view means adding all three getters with a
 * matching type and class argument.
 */
package kotlinx.android.synthetic.main.custom_view_passenger_chose_dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Only this private getter performs the lookup, and the Activity and Fragment versions forward to
 * it. A change to the id or class for tv1 is therefore made in one place.
 */
private val AndroidExtensionsBase.tv1: android.widget.TextView
  get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * The cast compiles for any Activity. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException when this property is read.
 */
public val Activity.tv1: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv1

/**
 * The property is typed as MaterialButton rather than Button, so callers get the MaterialButton
 * API. The class argument must stay MaterialButton::class.java to match.
 */
private val AndroidExtensionsBase.ic_close: MaterialButton
  get() = findViewByIdCached(this, R.id.ic_close, MaterialButton::class.java)

public val Activity.ic_close: MaterialButton
  get() = (this as AndroidExtensionsBase).ic_close

public val Fragment.ic_close: MaterialButton
  get() = (this as AndroidExtensionsBase).ic_close

private val AndroidExtensionsBase.divider1: android.view.View
  get() = findViewByIdCached(this, R.id.divider1, View::class.java)

public val Activity.divider1: android.view.View
  get() = (this as AndroidExtensionsBase).divider1

public val Fragment.divider1: android.view.View
  get() = (this as AndroidExtensionsBase).divider1

private val AndroidExtensionsBase.tv2: android.widget.TextView
  get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv2

/**
 * nv_passenger_num and nv_passenger_num_children are separate ids, so each getter resolves its own
 * NumericalView.
 */
private val AndroidExtensionsBase.nv_passenger_num: NumericalView
  get() = findViewByIdCached(this, R.id.nv_passenger_num, NumericalView::class.java)

public val Activity.nv_passenger_num: NumericalView
  get() = (this as AndroidExtensionsBase).nv_passenger_num

public val Fragment.nv_passenger_num: NumericalView
  get() = (this as AndroidExtensionsBase).nv_passenger_num

private val AndroidExtensionsBase.divider2: android.view.View
  get() = findViewByIdCached(this, R.id.divider2, View::class.java)

public val Activity.divider2: android.view.View
  get() = (this as AndroidExtensionsBase).divider2

public val Fragment.divider2: android.view.View
  get() = (this as AndroidExtensionsBase).divider2

private val AndroidExtensionsBase.tv3: android.widget.TextView
  get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

public val Activity.tv3: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv3

public val Fragment.tv3: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tv3

private val AndroidExtensionsBase.nv_passenger_num_children: NumericalView
  get() = findViewByIdCached(this, R.id.nv_passenger_num_children, NumericalView::class.java)

public val Activity.nv_passenger_num_children: NumericalView
  get() = (this as AndroidExtensionsBase).nv_passenger_num_children

public val Fragment.nv_passenger_num_children: NumericalView
  get() = (this as AndroidExtensionsBase).nv_passenger_num_children

private val AndroidExtensionsBase.divider3: android.view.View
  get() = findViewByIdCached(this, R.id.divider3, View::class.java)

public val Activity.divider3: android.view.View
  get() = (this as AndroidExtensionsBase).divider3

public val Fragment.divider3: android.view.View
  get() = (this as AndroidExtensionsBase).divider3

/**
 * A ConstraintLayout Group sets the visibility of every view it references. Changing this one's
 * visibility can hide or show several dialog views at once.
 */
private val AndroidExtensionsBase.group: androidx.constraintlayout.widget.Group
  get() = findViewByIdCached(this, R.id.group, Group::class.java)

public val Activity.group: androidx.constraintlayout.widget.Group
  get() = (this as AndroidExtensionsBase).group

public val Fragment.group: androidx.constraintlayout.widget.Group
  get() = (this as AndroidExtensionsBase).group

private val AndroidExtensionsBase.textView16: android.widget.TextView
  get() = findViewByIdCached(this, R.id.textView16, TextView::class.java)

public val Activity.textView16: android.widget.TextView
  get() = (this as AndroidExtensionsBase).textView16

public val Fragment.textView16: android.widget.TextView
  get() = (this as AndroidExtensionsBase).textView16

private val AndroidExtensionsBase.btn_affirm: android.widget.Button
  get() = findViewByIdCached(this, R.id.btn_affirm, Button::class.java)

public val Activity.btn_affirm: android.widget.Button
  get() = (this as AndroidExtensionsBase).btn_affirm

/**
 * Fragment receivers follow the same cast rule as Activity ones. The Fragment itself must
 * implement AndroidExtensionsBase, not only its host Activity.
 */
public val Fragment.btn_affirm: android.widget.Button
  get() = (this as AndroidExtensionsBase).btn_affirm
