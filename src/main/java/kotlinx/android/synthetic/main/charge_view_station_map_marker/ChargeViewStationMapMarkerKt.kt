/*
 * Adds the cl_container and tv_price lookups to Activity and Fragment receivers. Each public
 * getter casts its receiver to AndroidExtensionsBase and hands off to a private inline getter.
 * That getter passes the id and the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.charge_view_station_map_marker

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.cl_container: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_container, ConstraintLayout::class.java)

public val Activity.cl_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_container

/**
 * A Fragment receiver goes through the same cast, so it must also implement AndroidExtensionsBase.
 */
public val Fragment.cl_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_container

private inline val AndroidExtensionsBase.tv_price: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_price, TextView::class.java)

public val Activity.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price

public val Fragment.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price
