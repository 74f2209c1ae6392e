/*
 * Provides Activity and Fragment accessors for the evaluation layout's widgets: a name label, a
 * radio group, three radio buttons, a text view, a chip group, a constraint Group and a divider.
 * Every public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached
 * with the widget's id and expected class, so the caller gets a typed result without casting. A
 * host that is not an AndroidExtensionsBase throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.custom_view_evaluation

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.google.android.material.chip.ChipGroup
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These ids resolve against com.vellarex.user.R, not the bus module's R used by the other layouts.
 */
private val AndroidExtensionsBase.tv_evaluation_name
  get() = findViewByIdCached(this, R.id.tv_evaluation_name, TextView::class.java)
val Activity.tv_evaluation_name
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_evaluation_name, TextView::class.java) }
val Fragment.tv_evaluation_name
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_evaluation_name, TextView::class.java) }
private val AndroidExtensionsBase.rg
  get() = findViewByIdCached(this, R.id.rg, RadioGroup::class.java)
/**
 * rg is typed RadioGroup, so checked-state members such as checkedRadioButtonId can be used on it
 * directly.
 */
val Activity.rg
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rg, RadioGroup::class.java) }
val Fragment.rg
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rg, RadioGroup::class.java) }
private val AndroidExtensionsBase.rb_satisfied
  get() = findViewByIdCached(this, R.id.rb_satisfied, RadioButton::class.java)
/**
 * Each of the three rb_ properties reads a RadioButton by its own id, so one choice can be checked
 * or queried without going through rg.
 */
val Activity.rb_satisfied
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rb_satisfied, RadioButton::class.java) }
val Fragment.rb_satisfied
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rb_satisfied, RadioButton::class.java) }
private val AndroidExtensionsBase.rb_basically_satisfied
  get() = findViewByIdCached(this, R.id.rb_basically_satisfied, RadioButton::class.java)
val Activity.rb_basically_satisfied
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rb_basically_satisfied, RadioButton::class.java) }
val Fragment.rb_basically_satisfied
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rb_basically_satisfied, RadioButton::class.java) }
private val AndroidExtensionsBase.rb_not_satisfied
  get() = findViewByIdCached(this, R.id.rb_not_satisfied, RadioButton::class.java)
val Activity.rb_not_satisfied
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rb_not_satisfied, RadioButton::class.java) }
val Fragment.rb_not_satisfied
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rb_not_satisfied, RadioButton::class.java) }
private val AndroidExtensionsBase.tv
  get() = findViewByIdCached(this, R.id.tv, TextView::class.java)
/**
 * This tv shares its name with View.tv in the custom_view_dialog_2.view package; the two sit in
 * different packages, and the import decides which one a call resolves to.
 */
val Activity.tv
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv, TextView::class.java) }
val Fragment.tv
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv, TextView::class.java) }
private val AndroidExtensionsBase.cg
  get() = findViewByIdCached(this, R.id.cg, ChipGroup::class.java)
/**
 * cg is typed ChipGroup from Material components, so chip selection members are available on the
 * result.
 */
val Activity.cg
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cg, ChipGroup::class.java) }
val Fragment.cg
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cg, ChipGroup::class.java) }
private val AndroidExtensionsBase.group
  get() = findViewByIdCached(this, R.id.group, Group::class.java)
/**
 * group is a ConstraintLayout Group, a helper that applies visibility to the views it references
 * rather than a container that holds them.
 */
val Activity.group
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.group, Group::class.java) }
val Fragment.group
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.group, Group::class.java) }
private val AndroidExtensionsBase.divider5
  get() = findViewByIdCached(this, R.id.divider5, View::class.java)
/**
 * divider5 is read as a plain View, so only generic View members are reachable.
 */
val Activity.divider5
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.divider5, View::class.java) }
val Fragment.divider5
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.divider5, View::class.java) }
