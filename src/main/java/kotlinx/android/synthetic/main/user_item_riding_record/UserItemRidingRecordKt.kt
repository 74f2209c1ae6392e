/*
 * Gives Activity and Fragment receivers typed access to seven TextView children, identified by
 * R.id. Every id follows one pattern: a private AndroidExtensionsBase getter calls
 * findViewByIdCached with the id and the TextView class, and two public getters cast their
 * receiver and forward to it. Adding an id means writing all three getters.
 */
package kotlinx.android.synthetic.main.user_item_riding_record

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only the Activity and Fragment getters below reach it. The receiver itself is passed
 * to findViewByIdCached as the owner.
 */
private val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

/**
 * If the Fragment does not implement AndroidExtensionsBase, this cast throws ClassCastException
 * rather than returning null.
 */
val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

private val AndroidExtensionsBase.tv_bus_num: TextView
    get() = findViewByIdCached(this, R.id.tv_bus_num, TextView::class.java)

val Activity.tv_bus_num: TextView
    get() = (this as AndroidExtensionsBase).tv_bus_num

val Fragment.tv_bus_num: TextView
    get() = (this as AndroidExtensionsBase).tv_bus_num

private val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

private val AndroidExtensionsBase.tv_temperature: TextView
    get() = findViewByIdCached(this, R.id.tv_temperature, TextView::class.java)

val Activity.tv_temperature: TextView
    get() = (this as AndroidExtensionsBase).tv_temperature

val Fragment.tv_temperature: TextView
    get() = (this as AndroidExtensionsBase).tv_temperature

private val AndroidExtensionsBase.tv_up_station: TextView
    get() = findViewByIdCached(this, R.id.tv_up_station, TextView::class.java)

val Activity.tv_up_station: TextView
    get() = (this as AndroidExtensionsBase).tv_up_station

val Fragment.tv_up_station: TextView
    get() = (this as AndroidExtensionsBase).tv_up_station

private val AndroidExtensionsBase.tv_date: TextView
    get() = findViewByIdCached(this, R.id.tv_date, TextView::class.java)

val Activity.tv_date: TextView
    get() = (this as AndroidExtensionsBase).tv_date

val Fragment.tv_date: TextView
    get() = (this as AndroidExtensionsBase).tv_date

/**
 * The id and the class passed here must match the view in the layout, because the result is typed
 * as TextView.
 */
private val AndroidExtensionsBase.tv_note: TextView
    get() = findViewByIdCached(this, R.id.tv_note, TextView::class.java)

val Activity.tv_note: TextView
    get() = (this as AndroidExtensionsBase).tv_note

val Fragment.tv_note: TextView
    get() = (this as AndroidExtensionsBase).tv_note
