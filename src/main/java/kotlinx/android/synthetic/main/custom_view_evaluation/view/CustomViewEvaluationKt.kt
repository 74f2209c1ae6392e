/*
 * Gives any View typed, read-only access to nine widgets of an evaluation layout. Each getter
 * passes its R.id constant and the expected widget class to KaceViewUtils.findViewById, and
 * returns the result as that declared type. The getters keep no state and do not depend on each
 * other, so they can be read in any order. Each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.custom_view_evaluation.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.vellarex.user.R
import com.google.android.material.chip.ChipGroup
import com.kanyun.kace.KaceViewUtils

/**
 * Each accessor searches this view and its descendants for an id from com.vellarex.user.R, not the
 * bus module's R, so the receiver must hold the evaluation layout.
 */
public inline val View.tv_evaluation_name: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_evaluation_name, TextView::class.java);
  }

public inline val View.rg: RadioGroup
  get() {
    return KaceViewUtils.findViewById(this, R.id.rg, RadioGroup::class.java);
  }

/**
 * The three RadioButton getters look up their ids on their own, apart from rg, and nothing here
 * checks that those buttons sit inside that RadioGroup.
 */
public inline val View.rb_satisfied: RadioButton
  get() {
    return KaceViewUtils.findViewById(this, R.id.rb_satisfied, RadioButton::class.java);
  }

public inline val View.rb_basically_satisfied: RadioButton
  get() {
    return KaceViewUtils.findViewById(this, R.id.rb_basically_satisfied, RadioButton::class.java);
  }

public inline val View.rb_not_satisfied: RadioButton
  get() {
    return KaceViewUtils.findViewById(this, R.id.rb_not_satisfied, RadioButton::class.java);
  }

public inline val View.tv: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java);
  }

public inline val View.cg: ChipGroup
  get() {
    return KaceViewUtils.findViewById(this, R.id.cg, ChipGroup::class.java);
  }

public inline val View.group: Group
  get() {
    return KaceViewUtils.findViewById(this, R.id.group, Group::class.java);
  }

/**
 * Declared as a plain View with View::class.java, so callers get only View methods on divider5.
 */
public inline val View.divider5: View
  get() {
    return KaceViewUtils.findViewById(this, R.id.divider5, View::class.java);
  }
