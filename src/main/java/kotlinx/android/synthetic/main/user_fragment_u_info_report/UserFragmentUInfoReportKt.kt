/*
 * Exposes each view of the user_fragment_u_info_report layout as a typed, read-only extension
 * property, so screen code can write btn_submit or cdt_phone_num instead of looking views up by
 * id. Every view gets three getters: a private one on AndroidExtensionsBase and public ones on
 * Activity and Fragment. The public getters cast their receiver to AndroidExtensionsBase, then
 * call its findViewByIdCached with the receiver itself, the view's R.id constant and the Class of
 * the declared view type. No state is held here, and anything kept between calls lives behind
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.user_fragment_u_info_report

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form for receivers already typed as AndroidExtensionsBase, so it needs no cast. It
 * passes this as the first argument, the same object the call is made on.
 */
private val AndroidExtensionsBase.linearLayout: LinearLayout
            get() = findViewByIdCached(this, R.id.linearLayout, LinearLayout::class.java)
/**
 * The receiver must implement AndroidExtensionsBase. For any other Activity the unchecked as cast
 * throws ClassCastException before any view lookup runs.
 */
public val Activity.linearLayout: LinearLayout
            get() {
        // The cast result is used both as the call target and as the first argument, so the lookup
        // runs against the same object the property was read from.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.linearLayout, LinearLayout::class.java)
    }
/**
 * Same path as the Activity getter. A Fragment that reads this must also implement
 * AndroidExtensionsBase, or the cast fails with ClassCastException.
 */
public val Fragment.linearLayout: LinearLayout
            get() {
        // For example, reading fragment.linearLayout on a fragment that implements the interface
        // casts it, then asks for R.id.linearLayout as a LinearLayout. On a plain Fragment the
        // cast throws and nothing is looked up.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.linearLayout, LinearLayout::class.java)
    }
private val AndroidExtensionsBase.iv_back: ImageView
            get() = findViewByIdCached(this, R.id.iv_back, ImageView::class.java)
public val Activity.iv_back: ImageView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_back, ImageView::class.java)
    }
public val Fragment.iv_back: ImageView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_back, ImageView::class.java)
    }
/**
 * CanClearEditTextView comes from the app's own widget package rather than android.widget. Its
 * Class token here must stay in step with the property's declared type, since both describe the
 * same view.
 */
private val AndroidExtensionsBase.cdt_user_name: CanClearEditTextView
            get() = findViewByIdCached(this, R.id.cdt_user_name, CanClearEditTextView::class.java)
public val Activity.cdt_user_name: CanClearEditTextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cdt_user_name, CanClearEditTextView::class.java)
    }
public val Fragment.cdt_user_name: CanClearEditTextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cdt_user_name, CanClearEditTextView::class.java)
    }
private val AndroidExtensionsBase.textView2: TextView
            get() = findViewByIdCached(this, R.id.textView2, TextView::class.java)
public val Activity.textView2: TextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView2, TextView::class.java)
    }
public val Fragment.textView2: TextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textView2, TextView::class.java)
    }
/**
 * Radio groups and their buttons are exposed separately, and each button has its own id and
 * getter. Code that reads a choice can therefore go through the group or through a single
 * RadioButton.
 */
private val AndroidExtensionsBase.radioGroup: RadioGroup
            get() = findViewByIdCached(this, R.id.radioGroup, RadioGroup::class.java)
public val Activity.radioGroup: RadioGroup
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioGroup, RadioGroup::class.java)
    }
public val Fragment.radioGroup: RadioGroup
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioGroup, RadioGroup::class.java)
    }
/**
 * In this file radioButton1 and radioButton2 follow radioGroup, and radioButton3 to radioButton5
 * follow radio_roup1. This order does not tie a button to a group; that comes from the view
 * hierarchy the layout builds.
 */
private val AndroidExtensionsBase.radioButton1: RadioButton
            get() = findViewByIdCached(this, R.id.radioButton1, RadioButton::class.java)
public val Activity.radioButton1: RadioButton
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioButton1, RadioButton::class.java)
    }
public val Fragment.radioButton1: RadioButton
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioButton1, RadioButton::class.java)
    }
private val AndroidExtensionsBase.radioButton2: RadioButton
            get() = findViewByIdCached(this, R.id.radioButton2, RadioButton::class.java)
public val Activity.radioButton2: RadioButton
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioButton2, RadioButton::class.java)
    }
public val Fragment.radioButton2: RadioButton
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioButton2, RadioButton::class.java)
    }
private val AndroidExtensionsBase.linearLayout1: LinearLayout
            get() = findViewByIdCached(this, R.id.linearLayout1, LinearLayout::class.java)
public val Activity.linearLayout1: LinearLayout
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.linearLayout1, LinearLayout::class.java)
    }
public val Fragment.linearLayout1: LinearLayout
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.linearLayout1, LinearLayout::class.java)
    }
/**
 * Ids come from com.vellarex.user.R, so each name used here must exist in that resource class or
 * the file no longer compiles. Renaming an id in the layout means renaming it here too.
 */
private val AndroidExtensionsBase.tv_boarding_pass: TextView
            get() = findViewByIdCached(this, R.id.tv_boarding_pass, TextView::class.java)
public val Activity.tv_boarding_pass: TextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_boarding_pass, TextView::class.java)
    }
public val Fragment.tv_boarding_pass: TextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_boarding_pass, TextView::class.java)
    }
/**
 * radio_roup1 is spelled as it appears in R.id and must match it exactly. The property name and
 * the id reference both use this spelling.
 */
private val AndroidExtensionsBase.radio_roup1: RadioGroup
            get() = findViewByIdCached(this, R.id.radio_roup1, RadioGroup::class.java)
public val Activity.radio_roup1: RadioGroup
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_roup1, RadioGroup::class.java)
    }
public val Fragment.radio_roup1: RadioGroup
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_roup1, RadioGroup::class.java)
    }
private val AndroidExtensionsBase.radioButton3: RadioButton
            get() = findViewByIdCached(this, R.id.radioButton3, RadioButton::class.java)
public val Activity.radioButton3: RadioButton
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioButton3, RadioButton::class.java)
    }
public val Fragment.radioButton3: RadioButton
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioButton3, RadioButton::class.java)
    }
private val AndroidExtensionsBase.radioButton4: RadioButton
            get() = findViewByIdCached(this, R.id.radioButton4, RadioButton::class.java)
public val Activity.radioButton4: RadioButton
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioButton4, RadioButton::class.java)
    }
public val Fragment.radioButton4: RadioButton
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioButton4, RadioButton::class.java)
    }
private val AndroidExtensionsBase.radioButton5: RadioButton
            get() = findViewByIdCached(this, R.id.radioButton5, RadioButton::class.java)
public val Activity.radioButton5: RadioButton
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioButton5, RadioButton::class.java)
    }
public val Fragment.radioButton5: RadioButton
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radioButton5, RadioButton::class.java)
    }
/**
 * Read the same way as cdt_user_name and differs only in the id, so both fields expose the same
 * CanClearEditTextView API.
 */
private val AndroidExtensionsBase.cdt_boarding_pass_num: CanClearEditTextView
            get() = findViewByIdCached(this, R.id.cdt_boarding_pass_num, CanClearEditTextView::class.java)
public val Activity.cdt_boarding_pass_num: CanClearEditTextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cdt_boarding_pass_num, CanClearEditTextView::class.java)
    }
public val Fragment.cdt_boarding_pass_num: CanClearEditTextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cdt_boarding_pass_num, CanClearEditTextView::class.java)
    }
private val AndroidExtensionsBase.cdt_phone_num: CanClearEditTextView
            get() = findViewByIdCached(this, R.id.cdt_phone_num, CanClearEditTextView::class.java)
public val Activity.cdt_phone_num: CanClearEditTextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cdt_phone_num, CanClearEditTextView::class.java)
    }
public val Fragment.cdt_phone_num: CanClearEditTextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cdt_phone_num, CanClearEditTextView::class.java)
    }
private val AndroidExtensionsBase.linearLayout2: LinearLayout
            get() = findViewByIdCached(this, R.id.linearLayout2, LinearLayout::class.java)
public val Activity.linearLayout2: LinearLayout
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.linearLayout2, LinearLayout::class.java)
    }
public val Fragment.linearLayout2: LinearLayout
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.linearLayout2, LinearLayout::class.java)
    }
/**
 * The CheckBox getter only returns the view. Its checked state is read from the returned CheckBox
 * and is not stored by this property.
 */
private val AndroidExtensionsBase.checkbox: CheckBox
            get() = findViewByIdCached(this, R.id.checkbox, CheckBox::class.java)
public val Activity.checkbox: CheckBox
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.checkbox, CheckBox::class.java)
    }
public val Fragment.checkbox: CheckBox
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.checkbox, CheckBox::class.java)
    }
/**
 * Each getter is a get() with no backing field, so it runs again on every read. Any reuse of an
 * already found view depends on findViewByIdCached.
 */
private val AndroidExtensionsBase.tv_protocol: TextView
            get() = findViewByIdCached(this, R.id.tv_protocol, TextView::class.java)
public val Activity.tv_protocol: TextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_protocol, TextView::class.java)
    }
public val Fragment.tv_protocol: TextView
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_protocol, TextView::class.java)
    }
/**
 * The Button getters follow the same three-getter pattern. Adding a view to the layout means
 * adding all three, so Activity and Fragment callers both see it.
 */
private val AndroidExtensionsBase.btn_submit: Button
            get() = findViewByIdCached(this, R.id.btn_submit, Button::class.java)
public val Activity.btn_submit: Button
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_submit, Button::class.java)
    }
/**
 * The declared type is non-null Button, so callers make no null check at the call site. What
 * happens when the view is not in the current hierarchy is decided inside findViewByIdCached.
 */
public val Fragment.btn_submit: Button
            get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_submit, Button::class.java)
    }
