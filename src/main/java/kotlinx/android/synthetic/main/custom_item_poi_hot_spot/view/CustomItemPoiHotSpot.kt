/*
 * Finds the MaterialButton with id textView under any View through KaceViewUtils, with no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.custom_item_poi_hot_spot.view

import android.view.View
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

val View.`textView`: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.`textView`, MaterialButton::class.java)
