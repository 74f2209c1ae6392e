/*
 * Exposes five views by id to Activity and Fragment code. Each id has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the id and the class to return. It also
 * has two public getters that cast the Activity or Fragment receiver to AndroidExtensionsBase and
 * read that getter. Because the private getters are inline, their lookup call is copied into each
 * public getter.
 */
package kotlinx.android.synthetic.main.custom_view_station

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument sets the returned type. The ids requested as TextView are tv_first,
 * tv_last_station and view.
 */
private inline val AndroidExtensionsBase.tv_first: TextView
    get() = findViewByIdCached(this, R.id.tv_first, TextView::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase for cached lookups
public val Activity.tv_first: TextView
    get() = (this as AndroidExtensionsBase).tv_first

/**
 * A fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
public val Fragment.tv_first: TextView
    get() = (this as AndroidExtensionsBase).tv_first

private inline val AndroidExtensionsBase.tv_last_station: TextView
    get() = findViewByIdCached(this, R.id.tv_last_station, TextView::class.java)

public val Activity.tv_last_station: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station

public val Fragment.tv_last_station: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station

private inline val AndroidExtensionsBase.view: TextView
    get() = findViewByIdCached(this, R.id.view, TextView::class.java)

public val Activity.view: TextView
    get() = (this as AndroidExtensionsBase).view

public val Fragment.view: TextView
    get() = (this as AndroidExtensionsBase).view

/**
 * view2 and view3 are requested as plain View, so they expose no TextView members.
 */
private inline val AndroidExtensionsBase.view2: View
    get() = findViewByIdCached(this, R.id.view2, View::class.java)

public val Activity.view2: View
    get() = (this as AndroidExtensionsBase).view2

public val Fragment.view2: View
    get() = (this as AndroidExtensionsBase).view2

private inline val AndroidExtensionsBase.view3: View
    get() = findViewByIdCached(this, R.id.view3, View::class.java)

public val Activity.view3: View
    get() = (this as AndroidExtensionsBase).view3

public val Fragment.view3: View
    get() = (this as AndroidExtensionsBase).view3
