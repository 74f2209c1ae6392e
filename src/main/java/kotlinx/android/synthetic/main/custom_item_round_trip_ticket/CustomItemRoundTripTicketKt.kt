/*
 * Gives Activity and Fragment receivers typed, property-style access to six views of the
 * round-trip ticket item layout: five TextViews and one Button. Each public getter casts its
 * receiver to AndroidExtensionsBase and passes the receiver, the view's R.id and the expected
 * class to findViewByIdCached. Private nullable twins on AndroidExtensionsBase repeat the same
 * lookups for that receiver type.
 */
package kotlinx.android.synthetic.main.custom_item_round_trip_ticket

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity must implement AndroidExtensionsBase; for any other Activity the cast throws a
 * ClassCastException before any lookup runs. The same receiver is passed both as the cast base and
 * as the first argument.
 */
val Activity.tv_shift : android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_shift, TextView::class.java)

/**
 * Same lookup as the Activity variant, so the Fragment must also implement AndroidExtensionsBase
 * or the cast throws.
 */
val Fragment.tv_shift : android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_shift, TextView::class.java)


/**
 * Unlike the public getters, this one declares a nullable TextView and needs no cast, since its
 * receiver already is AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.tv_shift : android.widget.TextView?
    get() = findViewByIdCached(this, R.id.tv_shift, TextView::class.java)


val Activity.tv_ticket_num : android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ticket_num, TextView::class.java)

val Fragment.tv_ticket_num : android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ticket_num, TextView::class.java)


private val AndroidExtensionsBase.tv_ticket_num : android.widget.TextView?
    get() = findViewByIdCached(this, R.id.tv_ticket_num, TextView::class.java)


val Activity.tv1 : android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)

val Fragment.tv1 : android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)


private val AndroidExtensionsBase.tv1 : android.widget.TextView?
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)


val Activity.tv_original_price : android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_original_price, TextView::class.java)

val Fragment.tv_original_price : android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_original_price, TextView::class.java)


private val AndroidExtensionsBase.tv_original_price : android.widget.TextView?
    get() = findViewByIdCached(this, R.id.tv_original_price, TextView::class.java)


val Activity.tv_price : android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price, TextView::class.java)

val Fragment.tv_price : android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price, TextView::class.java)


private val AndroidExtensionsBase.tv_price : android.widget.TextView?
    get() = findViewByIdCached(this, R.id.tv_price, TextView::class.java)


/**
 * The class argument here is Button rather than TextView, matching the declared property type.
 */
val Activity.btn : android.widget.Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn, Button::class.java)

val Fragment.btn : android.widget.Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn, Button::class.java)


private val AndroidExtensionsBase.btn : android.widget.Button?
    get() = findViewByIdCached(this, R.id.btn, Button::class.java)
