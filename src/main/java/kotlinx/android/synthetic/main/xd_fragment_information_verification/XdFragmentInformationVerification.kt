/*
 * Exposes the views of one layout as typed, read-only properties on Activity and Fragment
 * receivers, with a private copy of each on AndroidExtensionsBase receivers. Every getter works
 * the same way. It hands the receiver, one layout id constant and the expected view class to
 * findViewByIdCached, then returns the result as that class. The Activity and Fragment versions
 * first cast the receiver to AndroidExtensionsBase. No state lives here: each read calls
 * findViewByIdCached again, and any reuse of earlier lookups is decided inside that method.
 */
package kotlinx.android.synthetic.main.xd_fragment_information_verification

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private group needs no cast because its receiver already has the type that declares
 * findViewByIdCached. Being private, these names are visible only inside this file, so callers
 * elsewhere never resolve to them.
 */
private val AndroidExtensionsBase.nestedScrollView2: NestedScrollView
  get() {
    // The receiver is used twice: once as the implicit object the method is called on and once as
    // the first argument. The public getters below call it the same way.
    return findViewByIdCached(this, R.id.nestedScrollView2, NestedScrollView::class.java)}

private val AndroidExtensionsBase.nfc_card_img: ImageView
  get() {
    // The class literal passed here always matches the property's declared type. If the view's
    // kind in the layout changes, both must change together.
    return findViewByIdCached(this, R.id.nfc_card_img, ImageView::class.java)}

private val AndroidExtensionsBase.student_layout: ConstraintLayout
  get() {
    return findViewByIdCached(this, R.id.student_layout, ConstraintLayout::class.java)}

private val AndroidExtensionsBase.spinner: Spinner
  get() {
    // The declared type is Spinner rather than TextView, so callers get Spinner members such as
    // adapter and selection without casting the result themselves.
    return findViewByIdCached(this, R.id.spinner, Spinner::class.java)}

private val AndroidExtensionsBase.textView15: TextView
  get() {
    return findViewByIdCached(this, R.id.textView15, TextView::class.java)}

private val AndroidExtensionsBase.nfc_cardNo: TextView
  get() {
    // Reads go straight through to the lookup each time; holding the returned view in a local is
    // the caller's choice, not something this getter does.
    return findViewByIdCached(this, R.id.nfc_cardNo, TextView::class.java)}

private val AndroidExtensionsBase.textView18: TextView
  get() {
    return findViewByIdCached(this, R.id.textView18, TextView::class.java)}

private val AndroidExtensionsBase.nfc_cardType: TextView
  get() {
    return findViewByIdCached(this, R.id.nfc_cardType, TextView::class.java)}

private val AndroidExtensionsBase.textView20: TextView
  get() {
    return findViewByIdCached(this, R.id.textView20, TextView::class.java)}

private val AndroidExtensionsBase.nfc_cardBalance: TextView
  get() {
    return findViewByIdCached(this, R.id.nfc_cardBalance, TextView::class.java)}

private val AndroidExtensionsBase.nfc_recharge_tips: TextView
  get() {
    return findViewByIdCached(this, R.id.nfc_recharge_tips, TextView::class.java)}

private val AndroidExtensionsBase.nfc_recharge_num: TextView
  get() {
    return findViewByIdCached(this, R.id.nfc_recharge_num, TextView::class.java)}

private val AndroidExtensionsBase.elderly_layout: ConstraintLayout
  get() {
    return findViewByIdCached(this, R.id.elderly_layout, ConstraintLayout::class.java)}

private val AndroidExtensionsBase.cardNo: TextView
  get() {
    // cardNo and nfc_cardNo pass different id constants, so they are separate views even though
    // their names are alike.
    return findViewByIdCached(this, R.id.cardNo, TextView::class.java)}

private val AndroidExtensionsBase.card_times: TextView
  get() {
    return findViewByIdCached(this, R.id.card_times, TextView::class.java)}

private val AndroidExtensionsBase.validity_date: TextView
  get() {
    return findViewByIdCached(this, R.id.validity_date, TextView::class.java)}

private val AndroidExtensionsBase.constraintLayout7: ConstraintLayout
  get() {
    return findViewByIdCached(this, R.id.constraintLayout7, ConstraintLayout::class.java)}

private val AndroidExtensionsBase.textView37: TextView
  get() {
    return findViewByIdCached(this, R.id.textView37, TextView::class.java)}

private val AndroidExtensionsBase.card_user_name: TextView
  get() {
    return findViewByIdCached(this, R.id.card_user_name, TextView::class.java)}

private val AndroidExtensionsBase.editTextTextPersonName: EditText
  get() {
    // Typed as EditText, so getText on the result gives an Editable that callers can read or
    // change in place.
    return findViewByIdCached(this, R.id.editTextTextPersonName, EditText::class.java)}

private val AndroidExtensionsBase.textView39: TextView
  get() {
    return findViewByIdCached(this, R.id.textView39, TextView::class.java)}

private val AndroidExtensionsBase.card_user_idCard: TextView
  get() {
    return findViewByIdCached(this, R.id.card_user_idCard, TextView::class.java)}

private val AndroidExtensionsBase.editTextTextIdCardNo: EditText
  get() {
    return findViewByIdCached(this, R.id.editTextTextIdCardNo, EditText::class.java)}

private val AndroidExtensionsBase.nfc_botome_btn_layout: FrameLayout
  get() {
    // Typed as FrameLayout; callers that add or remove children rely on this type rather than
    // plain View.
    return findViewByIdCached(this, R.id.nfc_botome_btn_layout, FrameLayout::class.java)}

private val AndroidExtensionsBase.nfc_btn_next: Button
  get() {
    return findViewByIdCached(this, R.id.nfc_btn_next, Button::class.java)}

/**
 * Declared as plain View, so only View members are available on the result without a further cast
 * by the caller.
 */
private val AndroidExtensionsBase.divider32: View
  get() {
    // The closing brace on its own line is only layout; the call is identical in shape to every
    // other getter.
    return findViewByIdCached(this, R.id.divider32, View::class.java)
  }

/**
 * The Activity group starts here. (this as AndroidExtensionsBase) is a checked cast: an Activity
 * whose class does not extend or implement AndroidExtensionsBase throws ClassCastException on any
 * read, before any lookup runs.
 */
public val Activity.nestedScrollView2: NestedScrollView
  get() {
    // After the cast, the same Activity reference is both the call target and the first argument;
    // only its static type differs between the two uses.
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nestedScrollView2,
        NestedScrollView::class.java)}

public val Activity.nfc_card_img: ImageView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_card_img,
        ImageView::class.java)}

public val Activity.student_layout: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.student_layout,
        ConstraintLayout::class.java)}

/**
 * Short public names such as spinner attach to every Activity in any file that imports them. If
 * another imported package declares the same name on Activity, Kotlin cannot choose, so the caller
 * must import only one.
 */
public val Activity.spinner: Spinner
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.spinner,
        Spinner::class.java)}

public val Activity.textView15: TextView
  get() {
    // textView15 and similar numbered names follow the layout's id names as they stand; the getter
    // adds nothing beyond the typed lookup.
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView15,
        TextView::class.java)}

public val Activity.nfc_cardNo: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardNo,
        TextView::class.java)}

public val Activity.textView18: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView18,
        TextView::class.java)}

public val Activity.nfc_cardType: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardType,
        TextView::class.java)}

public val Activity.textView20: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView20,
        TextView::class.java)}

public val Activity.nfc_cardBalance: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardBalance,
        TextView::class.java)}

public val Activity.nfc_recharge_tips: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_recharge_tips,
        TextView::class.java)}

public val Activity.nfc_recharge_num: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_recharge_num,
        TextView::class.java)}

public val Activity.elderly_layout: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.elderly_layout,
        ConstraintLayout::class.java)}

/**
 * cardNo is declared on Activity and Fragment with the same name, so the receiver's type at the
 * call site selects which extension applies.
 */
public val Activity.cardNo: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cardNo,
        TextView::class.java)}

public val Activity.card_times: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_times,
        TextView::class.java)}

public val Activity.validity_date: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.validity_date,
        TextView::class.java)}

public val Activity.constraintLayout7: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.constraintLayout7,
        ConstraintLayout::class.java)}

public val Activity.textView37: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView37,
        TextView::class.java)}

public val Activity.card_user_name: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_user_name,
        TextView::class.java)}

public val Activity.editTextTextPersonName: EditText
  get() {
    // Callers reading typed input should use this EditText property rather than card_user_name,
    // which passes a different id and is typed only as TextView.
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.editTextTextPersonName,
        EditText::class.java)}

public val Activity.textView39: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView39,
        TextView::class.java)}

public val Activity.card_user_idCard: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_user_idCard,
        TextView::class.java)}

public val Activity.editTextTextIdCardNo: EditText
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.editTextTextIdCardNo,
        EditText::class.java)}

public val Activity.nfc_botome_btn_layout: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_botome_btn_layout,
        FrameLayout::class.java)}

/**
 * Typed as Button; click listeners are usually attached through this result, and each read
 * performs the lookup again.
 */
public val Activity.nfc_btn_next: Button
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_btn_next,
        Button::class.java)}

public val Activity.divider32: View
  get() {
    // Same cast rule as the rest of the Activity group; an Activity not implementing
    // AndroidExtensionsBase fails here too.
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider32, View::class.java)
  }

/**
 * The Fragment group mirrors the Activity group name for name. It uses the same cast, so a
 * Fragment that does not implement AndroidExtensionsBase throws ClassCastException on read.
 */
public val Fragment.nestedScrollView2: NestedScrollView
  get() {
    // The Fragment itself is passed to findViewByIdCached. What happens when the Fragment has no
    // view yet, or has lost it, depends on that method, not on this getter.
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nestedScrollView2,
        NestedScrollView::class.java)}

public val Fragment.nfc_card_img: ImageView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_card_img,
        ImageView::class.java)}

public val Fragment.student_layout: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.student_layout,
        ConstraintLayout::class.java)}

/**
 * For a Fragment receiver, spinner resolves to this property rather than the Activity one. Kotlin
 * picks extensions by static receiver type, so a Fragment never reaches the Activity version.
 */
public val Fragment.spinner: Spinner
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.spinner,
        Spinner::class.java)}

public val Fragment.textView15: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView15,
        TextView::class.java)}

public val Fragment.nfc_cardNo: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardNo,
        TextView::class.java)}

public val Fragment.textView18: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView18,
        TextView::class.java)}

public val Fragment.nfc_cardType: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardType,
        TextView::class.java)}

public val Fragment.textView20: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView20,
        TextView::class.java)}

public val Fragment.nfc_cardBalance: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardBalance,
        TextView::class.java)}

public val Fragment.nfc_recharge_tips: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_recharge_tips,
        TextView::class.java)}

public val Fragment.nfc_recharge_num: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_recharge_num,
        TextView::class.java)}

public val Fragment.elderly_layout: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.elderly_layout,
        ConstraintLayout::class.java)}

public val Fragment.cardNo: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cardNo,
        TextView::class.java)}

public val Fragment.card_times: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_times,
        TextView::class.java)}

public val Fragment.validity_date: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.validity_date,
        TextView::class.java)}

public val Fragment.constraintLayout7: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.constraintLayout7,
        ConstraintLayout::class.java)}

public val Fragment.textView37: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView37,
        TextView::class.java)}

public val Fragment.card_user_name: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_user_name,
        TextView::class.java)}

public val Fragment.editTextTextPersonName: EditText
  get() {
    // Same EditText typing as the Activity version, so code moved between an Activity and a
    // Fragment keeps compiling against the same member types.
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.editTextTextPersonName,
        EditText::class.java)}

public val Fragment.textView39: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView39,
        TextView::class.java)}

public val Fragment.card_user_idCard: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_user_idCard,
        TextView::class.java)}

public val Fragment.editTextTextIdCardNo: EditText
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.editTextTextIdCardNo,
        EditText::class.java)}

public val Fragment.nfc_botome_btn_layout: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_botome_btn_layout,
        FrameLayout::class.java)}

/**
 * Button typing here matches the Activity version. Keeping the Activity and Fragment declarations
 * in step stops the same name from giving different types depending on the host.
 */
public val Fragment.nfc_btn_next: Button
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_btn_next,
        Button::class.java)}

/**
 * The last property, divider32, is again plain View for Fragment receivers, matching its private
 * and Activity counterparts.
 */
public val Fragment.divider32: View
  get() {
    // As everywhere in this file, the id constant and the class literal must name the same view
    // for the returned type to be right.
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider32, View::class.java)
  }
