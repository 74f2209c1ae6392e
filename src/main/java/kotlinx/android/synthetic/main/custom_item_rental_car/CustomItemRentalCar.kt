/*
 * Gives Activity and Fragment receivers typed properties for four ids: an ImageView, a
 * ConstraintLayout Guideline and two TextViews. Each id pairs a private inline
 * AndroidExtensionsBase getter with Activity and Fragment getters; the private getter passes the
 * id and expected class to findViewByIdCached, and the public getters cast their receiver and
 * delegate.
 */
package kotlinx.android.synthetic.main.custom_item_rental_car

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The name imageView also appears in the hot-spot search packages with the same R.id value.
 * Importing both packages' imageView into one file makes the name ambiguous.
 */
private inline val AndroidExtensionsBase.`imageView`: ImageView
    get() = this.findViewByIdCached(this, R.id.`imageView`, ImageView::class.java)

val Activity.`imageView`: ImageView
    get() = (this as AndroidExtensionsBase).`imageView`

val Fragment.`imageView`: ImageView
    get() = (this as AndroidExtensionsBase).`imageView`

private inline val AndroidExtensionsBase.`guideline`: Guideline
    get() = this.findViewByIdCached(this, R.id.`guideline`, Guideline::class.java)

/**
 * Like every Activity and Fragment getter here, this throws ClassCastException if the receiver
 * does not implement AndroidExtensionsBase.
 */
val Activity.`guideline`: Guideline
    get() = (this as AndroidExtensionsBase).`guideline`

val Fragment.`guideline`: Guideline
    get() = (this as AndroidExtensionsBase).`guideline`

private inline val AndroidExtensionsBase.`tv_bus_name`: TextView
    get() = this.findViewByIdCached(this, R.id.`tv_bus_name`, TextView::class.java)

val Activity.`tv_bus_name`: TextView
    get() = (this as AndroidExtensionsBase).`tv_bus_name`

val Fragment.`tv_bus_name`: TextView
    get() = (this as AndroidExtensionsBase).`tv_bus_name`

private inline val AndroidExtensionsBase.`tv_minDayPrice`: TextView
    get() = this.findViewByIdCached(this, R.id.`tv_minDayPrice`, TextView::class.java)

val Activity.`tv_minDayPrice`: TextView
    get() = (this as AndroidExtensionsBase).`tv_minDayPrice`

val Fragment.`tv_minDayPrice`: TextView
    get() = (this as AndroidExtensionsBase).`tv_minDayPrice`
