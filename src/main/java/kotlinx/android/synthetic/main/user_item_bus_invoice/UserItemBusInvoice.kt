/*
 * Gives each view in the user_item_bus_invoice layout a typed property on Activity and Fragment,
 * so callers write tvMoney instead of looking up R.id.tvMoney themselves. Every view gets three
 * forms. The public Activity and Fragment ones cast their receiver to AndroidExtensionsBase, and a
 * private one on AndroidExtensionsBase calls the same lookup without a cast. Each lookup hands
 * findViewByIdCached the owner, the layout id and the expected widget class, so the result comes
 * back already typed. Extension properties hold no backing field, so the getter runs again on
 * every read, and any reuse of an earlier result is left to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.user_item_bus_invoice

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast is not checked at compile time. If the Activity does not implement
 * AndroidExtensionsBase, reading this property throws ClassCastException before any lookup
 * happens.
 */
val Activity.textView4: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView4, TextView::class.java)
/**
 * Same cast rule as the Activity form; here the Fragment itself, not its host Activity, is passed
 * as the owner to findViewByIdCached.
 */
val Fragment.textView4: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView4, TextView::class.java)
/**
 * Private, so it can be reached only from this file. The receiver is already
 * AndroidExtensionsBase, so there is no cast and no ClassCastException path.
 */
private val AndroidExtensionsBase.textView4: TextView
    get() = this.findViewByIdCached(this, R.id.textView4, TextView::class.java)
val Activity.textView5: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView5, TextView::class.java)
val Fragment.textView5: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView5, TextView::class.java)
private val AndroidExtensionsBase.textView5: TextView
    get() = this.findViewByIdCached(this, R.id.textView5, TextView::class.java)
val Activity.tvTicketNumber: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTicketNumber, TextView::class.java)
val Fragment.tvTicketNumber: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTicketNumber, TextView::class.java)
private val AndroidExtensionsBase.tvTicketNumber: TextView
    get() = this.findViewByIdCached(this, R.id.tvTicketNumber, TextView::class.java)
val Activity.textView15: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView15, TextView::class.java)
val Fragment.textView15: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView15, TextView::class.java)
private val AndroidExtensionsBase.textView15: TextView
    get() = this.findViewByIdCached(this, R.id.textView15, TextView::class.java)
val Activity.tvMoney: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMoney, TextView::class.java)
val Fragment.tvMoney: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvMoney, TextView::class.java)
private val AndroidExtensionsBase.tvMoney: TextView
    get() = this.findViewByIdCached(this, R.id.tvMoney, TextView::class.java)
val Activity.textView16: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView16, TextView::class.java)
val Fragment.textView16: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView16, TextView::class.java)
private val AndroidExtensionsBase.textView16: TextView
    get() = this.findViewByIdCached(this, R.id.textView16, TextView::class.java)
val Activity.tvSum: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSum, TextView::class.java)
val Fragment.tvSum: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSum, TextView::class.java)
private val AndroidExtensionsBase.tvSum: TextView
    get() = this.findViewByIdCached(this, R.id.tvSum, TextView::class.java)
/**
 * Passes Button::class.java, so the result is typed Button, unlike the TextView entries above it;
 * the same three-form pattern follows.
 */
val Activity.button3: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button3, Button::class.java)
val Fragment.button3: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button3, Button::class.java)
private val AndroidExtensionsBase.button3: Button
    get() = this.findViewByIdCached(this, R.id.button3, Button::class.java)
/**
 * The only ImageView in this layout's set, typed through ImageView::class.java in all three forms.
 */
val Activity.imageView7: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView7, ImageView::class.java)
val Fragment.imageView7: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView7, ImageView::class.java)
private val AndroidExtensionsBase.imageView7: ImageView
    get() = this.findViewByIdCached(this, R.id.imageView7, ImageView::class.java)
