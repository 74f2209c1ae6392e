/*
 * Exposes the widgets of one layout as read-only extension properties on View, so code holding the
 * inflated layout can reach each widget by its property name. Every getter passes three things to
 * KaceViewUtils.findViewById and returns its result: the receiver view, an id from the user
 * module's R class and the expected widget class. Nothing is stored here, so each property access
 * runs the lookup again. The receiver must be a view whose hierarchy holds that id.
 */
package kotlinx.android.synthetic.main.user_fragment_u_info_report.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.linearLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.linearLayout, LinearLayout::class.java)

public val View.iv_back: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_back, ImageView::class.java)

/**
 * Typed as the module's CanClearEditTextView rather than a plain text view, so callers get that
 * class's members directly. The class argument must stay in step with the declared property type.
 */
public val View.cdt_user_name: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.cdt_user_name, CanClearEditTextView::class.java)

public val View.textView2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView2, TextView::class.java)

public val View.radioGroup: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.radioGroup, RadioGroup::class.java)

public val View.radioButton1: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radioButton1, RadioButton::class.java)

public val View.radioButton2: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radioButton2, RadioButton::class.java)

public val View.linearLayout1: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.linearLayout1, LinearLayout::class.java)

public val View.tv_boarding_pass: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_boarding_pass, TextView::class.java)

/**
 * The getter refers to R.id.radio_roup1 by that exact name, so renaming the id in the layout stops
 * this file from compiling until this reference changes too.
 */
public val View.radio_roup1: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.radio_roup1, RadioGroup::class.java)

public val View.radioButton3: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radioButton3, RadioButton::class.java)

public val View.radioButton4: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radioButton4, RadioButton::class.java)

public val View.radioButton5: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radioButton5, RadioButton::class.java)

public val View.cdt_boarding_pass_num: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.cdt_boarding_pass_num, CanClearEditTextView::class.java)

public val View.cdt_phone_num: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.cdt_phone_num, CanClearEditTextView::class.java)

public val View.linearLayout2: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.linearLayout2, LinearLayout::class.java)

/**
 * Repeated reads of checkbox, for example inside a listener or a loop, repeat the lookup each
 * time. Holding the result in a local value avoids the repeated calls.
 */
public val View.checkbox: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.checkbox, CheckBox::class.java)

public val View.tv_protocol: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_protocol, TextView::class.java)

public val View.btn_submit: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_submit, Button::class.java)
