/*
 * Exposes three views of the view_middle_station layout on Activity and Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads a private inline getter that calls
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.view_middle_station

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.start_title_tv: TextView
    get() = findViewByIdCached(this, R.id.start_title_tv, TextView::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase. The Fragment
 * getters below follow the same rule.
 */
public val Activity.start_title_tv: TextView
    get() = (this as AndroidExtensionsBase).start_title_tv

public val Fragment.start_title_tv: TextView
    get() = (this as AndroidExtensionsBase).start_title_tv

private inline val AndroidExtensionsBase.middle_station_tv: TextView
    get() = findViewByIdCached(this, R.id.middle_station_tv, TextView::class.java)

public val Activity.middle_station_tv: TextView
    get() = (this as AndroidExtensionsBase).middle_station_tv

public val Fragment.middle_station_tv: TextView
    get() = (this as AndroidExtensionsBase).middle_station_tv

/**
 * Typed as ImageView and looked up with ImageView::class.java. Callers therefore get ImageView
 * members here, not TextView ones.
 */
private inline val AndroidExtensionsBase.tv_order_status: ImageView
    get() = findViewByIdCached(this, R.id.tv_order_status, ImageView::class.java)

public val Activity.tv_order_status: ImageView
    get() = (this as AndroidExtensionsBase).tv_order_status

public val Fragment.tv_order_status: ImageView
    get() = (this as AndroidExtensionsBase).tv_order_status
