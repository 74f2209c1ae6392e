/*
 * Exposes view1 and tvStartStation to Activity and Fragment code. Each read goes through a private
 * inline AndroidExtensionsBase property that calls findViewByIdCached with the id and the class to
 * return.
 */
package kotlinx.android.synthetic.main.custom_view_start_station

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * view1 is requested as a plain View, so callers get no TextView members on it.
 */
private inline val AndroidExtensionsBase.view1: View
    get() = findViewByIdCached(this, R.id.view1, View::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase for cached lookups
public val Activity.view1: View
    get() = (this as AndroidExtensionsBase).view1

public val Fragment.view1: View
    get() = (this as AndroidExtensionsBase).view1

/**
 * Same pattern as view1, but the requested class is TextView.
 */
private inline val AndroidExtensionsBase.tvStartStation: TextView
    get() = findViewByIdCached(this, R.id.tvStartStation, TextView::class.java)

public val Activity.tvStartStation: TextView
    get() = (this as AndroidExtensionsBase).tvStartStation

public val Fragment.tvStartStation: TextView
    get() = (this as AndroidExtensionsBase).tvStartStation
