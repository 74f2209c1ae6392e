/*
 * Exposes the widgets of the custom_item_collect layout as typed properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and then reads a
 * private inline property of the same name. That property passes the layout id and the expected
 * widget class to findViewByIdCached. An Activity or Fragment that does not implement
 * AndroidExtensionsBase therefore fails with a ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.custom_item_collect

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * tv_line_name is typed MaterialButton despite its tv_ prefix, so the class passed in the private
 * getter below must keep matching the declared type.
 */
public val Activity.tv_line_name: MaterialButton
    get() = (this as AndroidExtensionsBase).tv_line_name

public val Fragment.tv_line_name: MaterialButton
    get() = (this as AndroidExtensionsBase).tv_line_name

/**
 * Both the Activity and the Fragment getter read this one property, so changing the id or class
 * here changes both. Being inline, it is expanded into each caller.
 */
private inline val AndroidExtensionsBase.tv_line_name: MaterialButton
    get() = findViewByIdCached(this, R.id.tv_line_name, MaterialButton::class.java)

public val Activity.tv_last_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station_name

public val Fragment.tv_last_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station_name

private inline val AndroidExtensionsBase.tv_last_station_name: TextView
    get() = findViewByIdCached(this, R.id.tv_last_station_name, TextView::class.java)

public val Activity.tvCurrentStation: TextView
    get() = (this as AndroidExtensionsBase).tvCurrentStation

public val Fragment.tvCurrentStation: TextView
    get() = (this as AndroidExtensionsBase).tvCurrentStation

private inline val AndroidExtensionsBase.tvCurrentStation: TextView
    get() = findViewByIdCached(this, R.id.tvCurrentStation, TextView::class.java)

public val Activity.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime

public val Fragment.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime

private inline val AndroidExtensionsBase.tvTime: TextView
    get() = findViewByIdCached(this, R.id.tvTime, TextView::class.java)

public val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tvDistance: TextView
    get() = (this as AndroidExtensionsBase).tvDistance

public val Fragment.tvDistance: TextView
    get() = (this as AndroidExtensionsBase).tvDistance

private inline val AndroidExtensionsBase.tvDistance: TextView
    get() = findViewByIdCached(this, R.id.tvDistance, TextView::class.java)

/**
 * divider2 is requested only as a plain View, so any widget under that id fits the declared type.
 */
public val Activity.divider2: View
    get() = (this as AndroidExtensionsBase).divider2

public val Fragment.divider2: View
    get() = (this as AndroidExtensionsBase).divider2

private inline val AndroidExtensionsBase.divider2: View
    get() = findViewByIdCached(this, R.id.divider2, View::class.java)
