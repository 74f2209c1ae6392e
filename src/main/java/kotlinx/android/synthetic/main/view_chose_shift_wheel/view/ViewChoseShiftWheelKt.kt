/*
 * Exposes the two WheelPicker views of a layout as extension properties on View. Each getter asks
 * KaceViewUtils to find its id under the receiver view on every read.
 */
package kotlinx.android.synthetic.main.view_chose_shift_wheel.view

import android.view.View
import com.aigestudio.wheelpicker.WheelPicker
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.wheelView1: WheelPicker
  get() = KaceViewUtils.findViewById(this, R.id.wheelView1, WheelPicker::class.java)

public val View.wheelView2: WheelPicker
  get() = KaceViewUtils.findViewById(this, R.id.wheelView2, WheelPicker::class.java)
