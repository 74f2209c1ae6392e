/*
 * Makes six views of the widget_activity_basic_function layout reachable by name from an Activity
 * or Fragment. Each id has a private inline getter on AndroidExtensionsBase. That getter calls
 * findViewByIdCached with the receiver, the id from com.vellarex.ibd.model.widget.R and the
 * expected class. The public Activity and Fragment getters only cast their receiver and delegate
 * to it, so both paths share one lookup per id.
 */
package kotlinx.android.synthetic.main.widget_activity_basic_function

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.model.widget.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two public accessors
 * below and cannot be reached outside this file. The receiver is also passed as the first argument
 * to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.tv_app_name: TextView
    get() = findViewByIdCached(this, R.id.tv_app_name, TextView::class.java)

/**
 * The cast is unchecked, so a receiver that does not implement AndroidExtensionsBase fails with
 * ClassCastException when the property is read, not at compile time.
 */
public val Activity.tv_app_name: TextView
    get() = (this as AndroidExtensionsBase).tv_app_name

public val Fragment.tv_app_name: TextView
    get() = (this as AndroidExtensionsBase).tv_app_name

private inline val AndroidExtensionsBase.btn_real_time_bus: TextView
    get() = findViewByIdCached(this, R.id.btn_real_time_bus, TextView::class.java)

public val Activity.btn_real_time_bus: TextView
    get() = (this as AndroidExtensionsBase).btn_real_time_bus

public val Fragment.btn_real_time_bus: TextView
    get() = (this as AndroidExtensionsBase).btn_real_time_bus

private inline val AndroidExtensionsBase.btn_custom_bus: TextView
    get() = findViewByIdCached(this, R.id.btn_custom_bus, TextView::class.java)

public val Activity.btn_custom_bus: TextView
    get() = (this as AndroidExtensionsBase).btn_custom_bus

public val Fragment.btn_custom_bus: TextView
    get() = (this as AndroidExtensionsBase).btn_custom_bus

private inline val AndroidExtensionsBase.btn_charter_bus: TextView
    get() = findViewByIdCached(this, R.id.btn_charter_bus, TextView::class.java)

public val Activity.btn_charter_bus: TextView
    get() = (this as AndroidExtensionsBase).btn_charter_bus

public val Fragment.btn_charter_bus: TextView
    get() = (this as AndroidExtensionsBase).btn_charter_bus

private inline val AndroidExtensionsBase.tv_information_title: TextView
    get() = findViewByIdCached(this, R.id.tv_information_title, TextView::class.java)

public val Activity.tv_information_title: TextView
    get() = (this as AndroidExtensionsBase).tv_information_title

public val Fragment.tv_information_title: TextView
    get() = (this as AndroidExtensionsBase).tv_information_title

/**
 * This is the only id in the file fetched as LinearLayout. The three btn_ ids are requested as
 * TextView like the rest.
 */
private inline val AndroidExtensionsBase.ll_information: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_information, LinearLayout::class.java)

public val Activity.ll_information: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_information

public val Fragment.ll_information: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_information
