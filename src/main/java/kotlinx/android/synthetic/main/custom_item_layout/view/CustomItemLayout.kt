/*
 * Reads the layout's single TextView from any View receiver through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.custom_item_layout.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.textView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView, TextView::class.java)
