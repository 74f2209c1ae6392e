/*
 * Gives Activity and Fragment receivers typed access to four TextViews by resource id, sending
 * each read through findViewByIdCached on the receiver viewed as an AndroidExtensionsBase. Each id
 * comes in three forms: a private one on AndroidExtensionsBase and public ones on Activity and
 * Fragment. The public forms differ only in the receiver type they accept before the cast. The
 * receiver is passed both as the object that owns the lookup and as its first argument.
 */
package kotlinx.android.synthetic.main.item_custom_line_xian

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

/**
 * No cast is needed here because the receiver already has the base type.
 */
private val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_line_name, TextView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these getters only work on screens that do.
 */
public val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_line_name, TextView::class.java)

/**
 * Same contract as the Activity form: the Fragment itself must implement AndroidExtensionsBase or
 * the read fails at the cast.
 */
public val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_line_name, TextView::class.java)

private val AndroidExtensionsBase.tv_base_line_first_name: TextView
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_base_line_first_name, TextView::class.java)

public val Activity.tv_base_line_first_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_base_line_first_name, TextView::class.java)

public val Fragment.tv_base_line_first_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_base_line_first_name, TextView::class.java)

private val AndroidExtensionsBase.tv_base_line_last_name: TextView
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_base_line_last_name, TextView::class.java)

public val Activity.tv_base_line_last_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_base_line_last_name, TextView::class.java)

public val Fragment.tv_base_line_last_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_base_line_last_name, TextView::class.java)

private val AndroidExtensionsBase.tv_hint: TextView
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_hint, TextView::class.java)

public val Activity.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_hint, TextView::class.java)

public val Fragment.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_hint, TextView::class.java)
