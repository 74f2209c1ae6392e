/*
 * Gives an Activity or Fragment typed properties for eighteen views of one layout: nine TextViews,
 * three ImageViews, three plain Views, two ConstraintLayouts and one MaterialButton. Each public
 * getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached, passing the
 * receiver as owner, an R.id field from the imported R class and the class of the declared type. A
 * private AndroidExtensionsBase version sits before each public pair and is reachable only from
 * this file. Since every property is inline, the cast and call are copied into each caller. A
 * receiver that does not implement AndroidExtensionsBase therefore fails with ClassCastException
 * where the property is read.
 */
package kotlinx.android.synthetic.main.xd_fragment_card_info_v2

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver already has the AndroidExtensionsBase type here, so this getter calls
 * findViewByIdCached without a cast.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.imageView4: ImageView
  @JvmName("getImageView4")
  get() = findViewByIdCached(this, R.id.imageView4, ImageView::class.java)

/**
 * From Java this compiles to a static getImageView4 method that takes the Activity as its
 * argument. Kotlin callers get the body inlined instead.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.imageView4: ImageView
  @JvmName("getImageView4")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView4, ImageView::class.java)

/**
 * The cast applies to the Fragment itself, not to its host Activity, so the Fragment subclass must
 * implement AndroidExtensionsBase. The same Fragment is passed as the owner argument.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.imageView4: ImageView
  @JvmName("getImageView4")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView4, ImageView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.tv_card_type: TextView
  @JvmName("getTv_card_type")
  get() = findViewByIdCached(this, R.id.tv_card_type, TextView::class.java)

/**
 * The TextView::class.java argument matches the declared TextView type. If either one changes, the
 * other must change with it, or the requested class and the Kotlin type disagree.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.tv_card_type: TextView
  @JvmName("getTv_card_type")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_type, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.tv_card_type: TextView
  @JvmName("getTv_card_type")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_type, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.tv_balance_statement: TextView
  @JvmName("getTv_balance_statement")
  get() = findViewByIdCached(this, R.id.tv_balance_statement, TextView::class.java)

/**
 * R.id.tv_balance_statement is its own id, separate from tv_balance below. If the layout drops
 * this id, the R field disappears and all three getters for this name stop compiling.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.tv_balance_statement: TextView
  @JvmName("getTv_balance_statement")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_balance_statement, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.tv_balance_statement: TextView
  @JvmName("getTv_balance_statement")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_balance_statement, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.tv_balance: TextView
  @JvmName("getTv_balance")
  get() = findViewByIdCached(this, R.id.tv_balance, TextView::class.java)

/**
 * For example, activity.tv_balance expands at the call site to (activity as
 * AndroidExtensionsBase).findViewByIdCached(activity, R.id.tv_balance, TextView::class.java).
 */
@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.tv_balance: TextView
  @JvmName("getTv_balance")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_balance, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.tv_balance: TextView
  @JvmName("getTv_balance")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_balance, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.btn_topUp: MaterialButton
  @JvmName("getBtn_topUp")
  get() = findViewByIdCached(this, R.id.btn_topUp, MaterialButton::class.java)

/**
 * This property is typed as the Material Components MaterialButton, so callers use its button API
 * directly. The declared type holds only if the view under btn_topUp is a MaterialButton or a
 * subclass of it.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.btn_topUp: MaterialButton
  @JvmName("getBtn_topUp")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_topUp, MaterialButton::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.btn_topUp: MaterialButton
  /**
   * The Fragment getter uses the same id and class as the Activity getter above; only the receiver
   * type and the object passed as owner differ.
   */
  @JvmName("getBtn_topUp")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_topUp, MaterialButton::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.textView3: TextView
  @JvmName("getTextView3")
  get() = findViewByIdCached(this, R.id.textView3, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.textView3: TextView
  /**
   * The lookup takes R.id.textView3 from the imported R class, so the number in the name follows
   * that layout id rather than any order in this file.
   */
  @JvmName("getTextView3")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView3, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.textView3: TextView
  @JvmName("getTextView3")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView3, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.tv_card_number: TextView
  @JvmName("getTv_card_number")
  get() = findViewByIdCached(this, R.id.tv_card_number, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.tv_card_number: TextView
  /**
   * The card number reaches callers as a TextView. Any formatting of the text is left to the
   * caller, because this getter only finds and returns the view.
   */
  @JvmName("getTv_card_number")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_number, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.tv_card_number: TextView
  @JvmName("getTv_card_number")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_number, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.divider1: View
  @JvmName("getDivider1")
  get() = findViewByIdCached(this, R.id.divider1, View::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.divider1: View
  /**
   * divider1 is declared as plain View and requests View::class.java, so any widget type under
   * this id matches the requested class.
   */
  @JvmName("getDivider1")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider1, View::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.divider1: View
  @JvmName("getDivider1")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider1, View::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.textView4: TextView
  @JvmName("getTextView4")
  get() = findViewByIdCached(this, R.id.textView4, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.textView4: TextView
  @JvmName("getTextView4")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView4, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.textView4: TextView
  /**
   * As with every getter here, each read runs the cast and the findViewByIdCached call again. A
   * caller that reads textView4 repeatedly can keep the result in a local.
   */
  @JvmName("getTextView4")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView4, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.tv_card_type2: TextView
  @JvmName("getTv_card_type2")
  get() = findViewByIdCached(this, R.id.tv_card_type2, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.tv_card_type2: TextView
  /**
   * tv_card_type2 reads its own R.id.tv_card_type2 field, not the tv_card_type id above, so the
   * two properties can return different views.
   */
  @JvmName("getTv_card_type2")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_type2, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.tv_card_type2: TextView
  @JvmName("getTv_card_type2")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_card_type2, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.divider2: View
  @JvmName("getDivider2")
  get() = findViewByIdCached(this, R.id.divider2, View::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.divider2: View
  /**
   * This divider2 resolves its id through this file's imported R class. The View-receiver divider2
   * elsewhere uses a different R class, so the two properties look up different R.id fields
   * despite the shared name.
   */
  @JvmName("getDivider2")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider2, View::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.divider2: View
  @JvmName("getDivider2")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider2, View::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.cl_expense_calendar: ConstraintLayout
  @JvmName("getCl_expense_calendar")
  get() = findViewByIdCached(this, R.id.cl_expense_calendar, ConstraintLayout::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.cl_expense_calendar: ConstraintLayout
  /**
   * This property returns the ConstraintLayout under cl_expense_calendar itself, not a child.
   * Callers can attach listeners or change visibility for the whole group through it.
   */
  @JvmName("getCl_expense_calendar")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_expense_calendar, ConstraintLayout::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.cl_expense_calendar: ConstraintLayout
  @JvmName("getCl_expense_calendar")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_expense_calendar, ConstraintLayout::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.textView5: TextView
  @JvmName("getTextView5")
  get() = findViewByIdCached(this, R.id.textView5, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.textView5: TextView
  /**
   * This is the Activity form for textView5. Its JvmName getTextView5 is shared with the Fragment
   * and private forms, which stays legal because the receiver types differ.
   */
  @JvmName("getTextView5")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView5, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.textView5: TextView
  @JvmName("getTextView5")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView5, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.iv1: ImageView
  @JvmName("getIv1")
  get() = findViewByIdCached(this, R.id.iv1, ImageView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.iv1: ImageView
  /**
   * iv1 is requested as ImageView::class.java to match its declared type, the same pairing used
   * for imageView4 and iv2.
   */
  @JvmName("getIv1")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv1, ImageView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.iv1: ImageView
  @JvmName("getIv1")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv1, ImageView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.divider3: View
  @JvmName("getDivider3")
  get() = findViewByIdCached(this, R.id.divider3, View::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.divider3: View
  /**
   * divider3 completes the three plain-View dividers in this file. Like divider1 and divider2, it
   * offers only View methods unless the caller casts it further.
   */
  @JvmName("getDivider3")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider3, View::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.divider3: View
  @JvmName("getDivider3")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider3, View::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.cl_trading_record: ConstraintLayout
  @JvmName("getCl_trading_record")
  get() = findViewByIdCached(this, R.id.cl_trading_record, ConstraintLayout::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.cl_trading_record: ConstraintLayout
  /**
   * cl_trading_record is the second ConstraintLayout container, looked up by its own R.id field
   * apart from cl_expense_calendar.
   */
  @JvmName("getCl_trading_record")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_trading_record, ConstraintLayout::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.cl_trading_record: ConstraintLayout
  @JvmName("getCl_trading_record")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_trading_record, ConstraintLayout::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.textView6: TextView
  @JvmName("getTextView6")
  get() = findViewByIdCached(this, R.id.textView6, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.textView6: TextView
  /**
   * The textView6 getter follows the same cast-then-lookup steps as every Activity getter here,
   * with R.id.textView6 and TextView::class.java.
   */
  @JvmName("getTextView6")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView6, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.textView6: TextView
  @JvmName("getTextView6")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView6, TextView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.iv2: ImageView
  @JvmName("getIv2")
  get() = findViewByIdCached(this, R.id.iv2, ImageView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.iv2: ImageView
  /**
   * iv2 is the last ImageView lookup in this file. The Activity passed as owner is the same object
   * that was cast to AndroidExtensionsBase.
   */
  @JvmName("getIv2")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv2, ImageView::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.iv2: ImageView
  /**
   * The Fragment form of iv2 ends the file. It follows the same rule as every Fragment getter
   * here: the Fragment itself must implement AndroidExtensionsBase.
   */
  @JvmName("getIv2")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv2, ImageView::class.java)
