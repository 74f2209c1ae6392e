/*
 * Gives any View typed access to the imageView, guideline, tv_bus_name and tv_minDayPrice ids
 * through KaceViewUtils.findViewById. The search starts from that view rather than from an
 * AndroidExtensionsBase owner, so no cast is involved.
 */
package kotlinx.android.synthetic.main.custom_item_rental_car.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.`imageView`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.`imageView`, ImageView::class.java)

val View.`guideline`: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.`guideline`, Guideline::class.java)

val View.`tv_bus_name`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`tv_bus_name`, TextView::class.java)

val View.`tv_minDayPrice`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`tv_minDayPrice`, TextView::class.java)
