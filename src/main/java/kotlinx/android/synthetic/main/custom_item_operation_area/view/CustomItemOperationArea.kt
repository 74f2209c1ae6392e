/*
 * View-receiver forms of the custom_item_operation_area lookups: both getters call
 * KaceViewUtils.findViewById on the given view at each read, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.custom_item_operation_area.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.checkbox.MaterialCheckBox
import com.kanyun.kace.KaceViewUtils

public val View.tv_area_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_area_name, TextView::class.java)

public val View.checkBox: MaterialCheckBox
    get() = KaceViewUtils.findViewById(this, R.id.checkBox, MaterialCheckBox::class.java)
