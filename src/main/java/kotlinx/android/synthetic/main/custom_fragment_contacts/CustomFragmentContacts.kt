/*
 * Exposes the widgets of one screen layout as typed properties so callers avoid manual view
 * lookups. Each widget gets three properties: a private one on AndroidExtensionsBase that calls
 * findViewByIdCached with the widget's id and expected class, and internal Activity and Fragment
 * ones that cast their receiver to AndroidExtensionsBase and reuse it. All are inline, so every
 * access expands at the call site instead of calling a getter. The three declarations for a widget
 * must agree on its type, so changing a widget's class means editing all three together.
 */
package kotlinx.android.synthetic.main.custom_fragment_contacts

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the owner's view cache; Activity and Fragment owners must implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.money_title_tv: TextView
    get() = findViewByIdCached(this, R.id.money_title_tv, TextView::class.java)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on its first access.
 */
internal inline val Activity.money_title_tv: TextView
    get() = (this as AndroidExtensionsBase).money_title_tv

/**
 * The Fragment itself, not its host Activity, must implement AndroidExtensionsBase, because the
 * Fragment is the receiver being cast.
 */
internal inline val Fragment.money_title_tv: TextView
    get() = (this as AndroidExtensionsBase).money_title_tv

/**
 * The class argument sets the type the cached lookup returns, so it must match the declared
 * TextView type or the lookup and the property disagree.
 */
private inline val AndroidExtensionsBase.money_tv: TextView
    get() = findViewByIdCached(this, R.id.money_tv, TextView::class.java)

internal inline val Activity.money_tv: TextView
    get() = (this as AndroidExtensionsBase).money_tv

internal inline val Fragment.money_tv: TextView
    get() = (this as AndroidExtensionsBase).money_tv

/**
 * Container lookup; the Activity and Fragment forms below both end in this getter, so they return
 * the same kind of view for the same owner.
 */
private inline val AndroidExtensionsBase.group_org: LinearLayout
    get() = findViewByIdCached(this, R.id.group_org, LinearLayout::class.java)

internal inline val Activity.group_org: LinearLayout
    get() = (this as AndroidExtensionsBase).group_org

internal inline val Fragment.group_org: LinearLayout
    get() = (this as AndroidExtensionsBase).group_org

private inline val AndroidExtensionsBase.ed_org: EditText
    get() = findViewByIdCached(this, R.id.ed_org, EditText::class.java)

internal inline val Activity.ed_org: EditText
    get() = (this as AndroidExtensionsBase).ed_org

internal inline val Fragment.ed_org: EditText
    get() = (this as AndroidExtensionsBase).ed_org

/**
 * NumericalView comes from the project's own widget package, so this property ties the file to
 * that class as well as to the layout id.
 */
private inline val AndroidExtensionsBase.contact_numericalView: NumericalView
    get() = findViewByIdCached(this, R.id.contact_numericalView, NumericalView::class.java)

internal inline val Activity.contact_numericalView: NumericalView
    get() = (this as AndroidExtensionsBase).contact_numericalView

internal inline val Fragment.contact_numericalView: NumericalView
    get() = (this as AndroidExtensionsBase).contact_numericalView

private inline val AndroidExtensionsBase.customer_name_edt: EditText
    get() = findViewByIdCached(this, R.id.customer_name_edt, EditText::class.java)

internal inline val Activity.customer_name_edt: EditText
    get() = (this as AndroidExtensionsBase).customer_name_edt

internal inline val Fragment.customer_name_edt: EditText
    get() = (this as AndroidExtensionsBase).customer_name_edt

/**
 * telephone_title_edt_1 and telephone_title_edt_2 are separate ids, and each is looked up by its
 * own id, never shared.
 */
private inline val AndroidExtensionsBase.telephone_title_edt_1: EditText
    get() = findViewByIdCached(this, R.id.telephone_title_edt_1, EditText::class.java)

internal inline val Activity.telephone_title_edt_1: EditText
    get() = (this as AndroidExtensionsBase).telephone_title_edt_1

internal inline val Fragment.telephone_title_edt_1: EditText
    get() = (this as AndroidExtensionsBase).telephone_title_edt_1

private inline val AndroidExtensionsBase.telephone_title_edt_2: EditText
    get() = findViewByIdCached(this, R.id.telephone_title_edt_2, EditText::class.java)

internal inline val Activity.telephone_title_edt_2: EditText
    get() = (this as AndroidExtensionsBase).telephone_title_edt_2

internal inline val Fragment.telephone_title_edt_2: EditText
    get() = (this as AndroidExtensionsBase).telephone_title_edt_2

private inline val AndroidExtensionsBase.textView17: TextView
    get() = findViewByIdCached(this, R.id.textView17, TextView::class.java)

internal inline val Activity.textView17: TextView
    get() = (this as AndroidExtensionsBase).textView17

internal inline val Fragment.textView17: TextView
    get() = (this as AndroidExtensionsBase).textView17

private inline val AndroidExtensionsBase.remark_edt: EditText
    get() = findViewByIdCached(this, R.id.remark_edt, EditText::class.java)

internal inline val Activity.remark_edt: EditText
    get() = (this as AndroidExtensionsBase).remark_edt

internal inline val Fragment.remark_edt: EditText
    get() = (this as AndroidExtensionsBase).remark_edt

/**
 * Typed as TextView rather than EditText, unlike remark_edt above it, so callers only get TextView
 * members here.
 */
private inline val AndroidExtensionsBase.contact_remark_input_num: TextView
    get() = findViewByIdCached(this, R.id.contact_remark_input_num, TextView::class.java)

internal inline val Activity.contact_remark_input_num: TextView
    get() = (this as AndroidExtensionsBase).contact_remark_input_num

internal inline val Fragment.contact_remark_input_num: TextView
    get() = (this as AndroidExtensionsBase).contact_remark_input_num

private inline val AndroidExtensionsBase.root_agreement_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.root_agreement_ll, LinearLayout::class.java)

internal inline val Activity.root_agreement_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).root_agreement_ll

internal inline val Fragment.root_agreement_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).root_agreement_ll

/**
 * Requesting Button here lets callers use Button members on commit_btn without casting the result
 * themselves.
 */
private inline val AndroidExtensionsBase.commit_btn: Button
    get() = findViewByIdCached(this, R.id.commit_btn, Button::class.java)

internal inline val Activity.commit_btn: Button
    get() = (this as AndroidExtensionsBase).commit_btn

/**
 * Each access repeats the cast and the lookup call, so whether the same view object comes back
 * depends on the receiver's cache, not on this property.
 */
internal inline val Fragment.commit_btn: Button
    get() = (this as AndroidExtensionsBase).commit_btn
