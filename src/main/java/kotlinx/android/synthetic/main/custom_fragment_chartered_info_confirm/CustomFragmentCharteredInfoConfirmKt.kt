/*
 * Exposes the views of one layout as typed, read-only extension properties on Activity and
 * Fragment, so callers write `edPassenger` or `tvPrice` instead of doing a manual lookup. Each
 * view id gets three getters: a private one on AndroidExtensionsBase, and public ones on Activity
 * and Fragment. The public getters cast their receiver to AndroidExtensionsBase. They then pass
 * the receiver itself, the id and the class token to findViewByIdCached and return its result as
 * the declared type. No field or state is declared here, and each read of a property makes one new
 * call to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_fragment_chartered_info_confirm

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Every accessor follows one pattern. The id comes from the imported R of
 * com.vellarex.ibd.smart.model.custom.bus, and the class token always equals the declared property
 * type. If an id is renamed or removed in that R, every line using it stops compiling. If a view's
 * type changes, update the property type and the class token together so they stay identical.
 */
private val AndroidExtensionsBase.`cl1`: ConstraintLayout get() = findViewByIdCached(this, R.id.`cl1`, ConstraintLayout::class.java)

/**
 * The cast to AndroidExtensionsBase is checked only at run time. An Activity that does not
 * implement it still compiles, but it throws ClassCastException the first time any of these
 * properties is read. For example, `activity.cl1` runs findViewByIdCached(activity, R.id.cl1,
 * ConstraintLayout::class.java) and returns the result typed as ConstraintLayout.
 */
val Activity.`cl1`: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`cl1`, ConstraintLayout::class.java)

/**
 * The Fragment getter has the same cast requirement. It passes the Fragment object itself as the
 * first argument, not its activity or root view, so the receiver handed to findViewByIdCached is
 * the Fragment.
 */
val Fragment.`cl1`: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`cl1`, ConstraintLayout::class.java)

/**
 * The private AndroidExtensionsBase getters need no cast because the receiver already has that
 * type. Being private, they can be referred to only inside this file, and the public getters call
 * findViewByIdCached directly rather than going through them.
 */
private val AndroidExtensionsBase.`carView1`: MaterialCardView get() = findViewByIdCached(this, R.id.`carView1`, MaterialCardView::class.java)

/**
 * carView1 through carView5 share the MaterialCardView type, but each uses its own id. Copying a
 * block to add a sixth card needs the id changed in all three getters, or two properties will
 * resolve to the same view.
 */
val Activity.`carView1`: MaterialCardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`carView1`, MaterialCardView::class.java)

val Fragment.`carView1`: MaterialCardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`carView1`, MaterialCardView::class.java)

/**
 * `image` asks for ImageView, while `imageView` further down asks for AppCompatImageView. They are
 * separate ids, and each getter's token decides which class findViewByIdCached is given.
 */
private val AndroidExtensionsBase.`image`: ImageView get() = findViewByIdCached(this, R.id.`image`, ImageView::class.java)

val Activity.`image`: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`image`, ImageView::class.java)

val Fragment.`image`: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`image`, ImageView::class.java)

/**
 * Guideline and ConstraintLayout both come from the ConstraintLayout library, so this getter, cl1
 * and cl2 all need that library to compile.
 */
private val AndroidExtensionsBase.`guideline`: Guideline get() = findViewByIdCached(this, R.id.`guideline`, Guideline::class.java)

val Activity.`guideline`: Guideline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`guideline`, Guideline::class.java)

val Fragment.`guideline`: Guideline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`guideline`, Guideline::class.java)

/**
 * tvCarType and tvCarNumber return plain TextView. Callers get only TextView members unless they
 * cast further.
 */
private val AndroidExtensionsBase.`tvCarType`: TextView get() = findViewByIdCached(this, R.id.`tvCarType`, TextView::class.java)

val Activity.`tvCarType`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvCarType`, TextView::class.java)

val Fragment.`tvCarType`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvCarType`, TextView::class.java)

private val AndroidExtensionsBase.`tvCarNumber`: TextView get() = findViewByIdCached(this, R.id.`tvCarNumber`, TextView::class.java)

val Activity.`tvCarNumber`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvCarNumber`, TextView::class.java)

val Fragment.`tvCarNumber`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvCarNumber`, TextView::class.java)

private val AndroidExtensionsBase.`carView2`: MaterialCardView get() = findViewByIdCached(this, R.id.`carView2`, MaterialCardView::class.java)

val Activity.`carView2`: MaterialCardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`carView2`, MaterialCardView::class.java)

val Fragment.`carView2`: MaterialCardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`carView2`, MaterialCardView::class.java)

/**
 * tv1 through tv8 are all TextView. Each numbered property maps to its own id in R, so renumbering
 * one means renaming it in all three getters and at every call site.
 */
private val AndroidExtensionsBase.`tv1`: TextView get() = findViewByIdCached(this, R.id.`tv1`, TextView::class.java)

val Activity.`tv1`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv1`, TextView::class.java)

val Fragment.`tv1`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv1`, TextView::class.java)

/**
 * `tvAllStation` is declared as CheckBox, a CompoundButton, so callers can read isChecked or set a
 * checked-change listener. Narrowing the type to TextView would break any such caller even though
 * text calls would still compile.
 */
private val AndroidExtensionsBase.`tvAllStation`: CheckBox get() = findViewByIdCached(this, R.id.`tvAllStation`, CheckBox::class.java)

val Activity.`tvAllStation`: CheckBox get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvAllStation`, CheckBox::class.java)

val Fragment.`tvAllStation`: CheckBox get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvAllStation`, CheckBox::class.java)

/**
 * The getter body sits on its own line, but it behaves exactly like the single-line getters around
 * it.
 */
private val AndroidExtensionsBase.`linearLayout`: LinearLayout get() =
    findViewByIdCached(this, R.id.`linearLayout`, LinearLayout::class.java)

/**
 * linearLayout and llDetail both return LinearLayout. Code that adds or removes children must use
 * the one whose id matches the intended container.
 */
val Activity.`linearLayout`: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`linearLayout`, LinearLayout::class.java)

val Fragment.`linearLayout`: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`linearLayout`, LinearLayout::class.java)

private val AndroidExtensionsBase.`carView3`: MaterialCardView get() = findViewByIdCached(this, R.id.`carView3`, MaterialCardView::class.java)

val Activity.`carView3`: MaterialCardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`carView3`, MaterialCardView::class.java)

val Fragment.`carView3`: MaterialCardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`carView3`, MaterialCardView::class.java)

private val AndroidExtensionsBase.`tv2`: TextView get() = findViewByIdCached(this, R.id.`tv2`, TextView::class.java)

val Activity.`tv2`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv2`, TextView::class.java)

val Fragment.`tv2`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv2`, TextView::class.java)

/**
 * tvTime and tvNumber are read-only getters. Setting text goes through the returned TextView,
 * since the property itself has no setter.
 */
private val AndroidExtensionsBase.`tvTime`: TextView get() = findViewByIdCached(this, R.id.`tvTime`, TextView::class.java)

val Activity.`tvTime`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvTime`, TextView::class.java)

val Fragment.`tvTime`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvTime`, TextView::class.java)

private val AndroidExtensionsBase.`tvNumber`: TextView get() = findViewByIdCached(this, R.id.`tvNumber`, TextView::class.java)

val Activity.`tvNumber`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvNumber`, TextView::class.java)

val Fragment.`tvNumber`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvNumber`, TextView::class.java)

private val AndroidExtensionsBase.`carView4`: MaterialCardView get() = findViewByIdCached(this, R.id.`carView4`, MaterialCardView::class.java)

val Activity.`carView4`: MaterialCardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`carView4`, MaterialCardView::class.java)

val Fragment.`carView4`: MaterialCardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`carView4`, MaterialCardView::class.java)

private val AndroidExtensionsBase.`tv3`: TextView get() = findViewByIdCached(this, R.id.`tv3`, TextView::class.java)

val Activity.`tv3`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv3`, TextView::class.java)

val Fragment.`tv3`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv3`, TextView::class.java)

private val AndroidExtensionsBase.`tv4`: TextView get() = findViewByIdCached(this, R.id.`tv4`, TextView::class.java)

val Activity.`tv4`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv4`, TextView::class.java)

val Fragment.`tv4`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv4`, TextView::class.java)

/**
 * edPassenger, edPhoneNumber and edRemarks are typed EditText, so their text reads back as an
 * Editable. Tracing `fragment.edPassenger`: the fragment is cast, then
 * findViewByIdCached(fragment, R.id.edPassenger, EditText::class.java) runs, and its result is
 * returned as EditText.
 */
private val AndroidExtensionsBase.`edPassenger`: EditText get() = findViewByIdCached(this, R.id.`edPassenger`, EditText::class.java)

val Activity.`edPassenger`: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`edPassenger`, EditText::class.java)

val Fragment.`edPassenger`: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`edPassenger`, EditText::class.java)

private val AndroidExtensionsBase.`tv5`: TextView get() = findViewByIdCached(this, R.id.`tv5`, TextView::class.java)

val Activity.`tv5`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv5`, TextView::class.java)

val Fragment.`tv5`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv5`, TextView::class.java)

/**
 * edPhoneNumber uses the same lookup as edPassenger with a different id. Any input restriction on
 * it comes from the layout or from callers, not from this getter.
 */
private val AndroidExtensionsBase.`edPhoneNumber`: EditText get() = findViewByIdCached(this, R.id.`edPhoneNumber`, EditText::class.java)

val Activity.`edPhoneNumber`: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`edPhoneNumber`, EditText::class.java)

val Fragment.`edPhoneNumber`: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`edPhoneNumber`, EditText::class.java)

private val AndroidExtensionsBase.`tv6`: TextView get() = findViewByIdCached(this, R.id.`tv6`, TextView::class.java)

val Activity.`tv6`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv6`, TextView::class.java)

val Fragment.`tv6`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv6`, TextView::class.java)

/**
 * edRemarks repeats the EditText pattern. Changing its type to TextView would still compile for
 * reads but would break callers that rely on EditText members.
 */
private val AndroidExtensionsBase.`edRemarks`: EditText get() = findViewByIdCached(this, R.id.`edRemarks`, EditText::class.java)

val Activity.`edRemarks`: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`edRemarks`, EditText::class.java)

val Fragment.`edRemarks`: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`edRemarks`, EditText::class.java)

private val AndroidExtensionsBase.`carView5`: MaterialCardView get() = findViewByIdCached(this, R.id.`carView5`, MaterialCardView::class.java)

val Activity.`carView5`: MaterialCardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`carView5`, MaterialCardView::class.java)

val Fragment.`carView5`: MaterialCardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`carView5`, MaterialCardView::class.java)

/**
 * `checkBox` asks for MaterialCheckBox, a subclass of CheckBox, while tvAllStation asks for plain
 * CheckBox. Widening this one to CheckBox keeps compiling for callers that use only CheckBox
 * members but removes access to MaterialCheckBox additions.
 */
private val AndroidExtensionsBase.`checkBox`: MaterialCheckBox get() = findViewByIdCached(this, R.id.`checkBox`, MaterialCheckBox::class.java)

val Activity.`checkBox`: MaterialCheckBox get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`checkBox`, MaterialCheckBox::class.java)

val Fragment.`checkBox`: MaterialCheckBox get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`checkBox`, MaterialCheckBox::class.java)

/**
 * cl2 is a second ConstraintLayout with its own id, separate from cl1. The two properties never
 * return the same view unless R gives both names one id.
 */
private val AndroidExtensionsBase.`cl2`: ConstraintLayout get() = findViewByIdCached(this, R.id.`cl2`, ConstraintLayout::class.java)

val Activity.`cl2`: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`cl2`, ConstraintLayout::class.java)

val Fragment.`cl2`: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`cl2`, ConstraintLayout::class.java)

/**
 * tvPrice is a plain TextView, so any number formatting for it happens in the caller before
 * setText.
 */
private val AndroidExtensionsBase.`tvPrice`: TextView get() = findViewByIdCached(this, R.id.`tvPrice`, TextView::class.java)

val Activity.`tvPrice`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvPrice`, TextView::class.java)

val Fragment.`tvPrice`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvPrice`, TextView::class.java)

private val AndroidExtensionsBase.`tv7`: TextView get() = findViewByIdCached(this, R.id.`tv7`, TextView::class.java)

val Activity.`tv7`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv7`, TextView::class.java)

val Fragment.`tv7`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv7`, TextView::class.java)

private val AndroidExtensionsBase.`tv8`: TextView get() = findViewByIdCached(this, R.id.`tv8`, TextView::class.java)

val Activity.`tv8`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv8`, TextView::class.java)

val Fragment.`tv8`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv8`, TextView::class.java)

/**
 * llDetail and tvDetail are separate lookups. Reading both makes two calls to findViewByIdCached,
 * one per property read.
 */
private val AndroidExtensionsBase.`llDetail`: LinearLayout get() = findViewByIdCached(this, R.id.`llDetail`, LinearLayout::class.java)

val Activity.`llDetail`: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`llDetail`, LinearLayout::class.java)

val Fragment.`llDetail`: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`llDetail`, LinearLayout::class.java)

private val AndroidExtensionsBase.`tvDetail`: TextView get() = findViewByIdCached(this, R.id.`tvDetail`, TextView::class.java)

val Activity.`tvDetail`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvDetail`, TextView::class.java)

val Fragment.`tvDetail`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tvDetail`, TextView::class.java)

/**
 * AppCompatImageView is a subclass of ImageView, so this result can also be assigned to an
 * ImageView variable. The reverse does not hold for `image`, which is declared only as ImageView.
 */
private val AndroidExtensionsBase.`imageView`: AppCompatImageView get() = findViewByIdCached(this, R.id.`imageView`, AppCompatImageView::class.java)

val Activity.`imageView`: AppCompatImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`imageView`, AppCompatImageView::class.java)

val Fragment.`imageView`: AppCompatImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`imageView`, AppCompatImageView::class.java)

/**
 * These are top-level extensions, so importing another package that also declares `button` on
 * Activity or Fragment makes an unqualified `button` ambiguous at compile time. The same applies
 * to generic names such as `image` and `checkBox`.
 */
private val AndroidExtensionsBase.`button`: MaterialButton get() = findViewByIdCached(this, R.id.`button`, MaterialButton::class.java)

val Activity.`button`: MaterialButton get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`button`, MaterialButton::class.java)

/**
 * A new view needs all three declarations with a matching id and type. If only the Activity getter
 * is added, Fragment callers have no property of that name.
 */
val Fragment.`button`: MaterialButton get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`button`, MaterialButton::class.java)
