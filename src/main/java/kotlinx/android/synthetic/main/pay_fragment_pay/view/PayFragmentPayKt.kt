/*
 * Gives the same pay_fragment_pay ids as extensions on any View, for code that holds an inflated
 * view rather than an Activity or Fragment. Each getter calls KaceViewUtils.findViewById with the
 * receiver View as the place to search, and there is no cast to AndroidExtensionsBase. The
 * property names match those in the non-view package, so imports decide which set a call site
 * binds to.
 */
package kotlinx.android.synthetic.main.pay_fragment_pay.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.vellarex.model.pay.R
import com.kanyun.kace.KaceViewUtils

/**
 * The search starts from the receiver View, so calling this on a view outside the pay_fragment_pay
 * hierarchy searches the wrong place.
 */
public val View.progress: ProgressBar
      get() = KaceViewUtils.findViewById(this, R.id.progress, ProgressBar::class.java)

public val View.textView2: TextView
      get() = KaceViewUtils.findViewById(this, R.id.textView2, TextView::class.java)

public val View.group_progress: Group
      get() = KaceViewUtils.findViewById(this, R.id.group_progress, Group::class.java)

public val View.group_view: Group
      get() = KaceViewUtils.findViewById(this, R.id.group_view, Group::class.java)

public val View.tv1: TextView
      get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.divider: View
      get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

public val View.tv_amount: TextView
      get() = KaceViewUtils.findViewById(this, R.id.tv_amount, TextView::class.java)

public val View.radioGroup: RadioGroup
      get() = KaceViewUtils.findViewById(this, R.id.radioGroup, RadioGroup::class.java)

public val View.btn_pay: Button
      get() = KaceViewUtils.findViewById(this, R.id.btn_pay, Button::class.java)

public val View.iv_exit: ImageView
      get() = KaceViewUtils.findViewById(this, R.id.iv_exit, ImageView::class.java)
