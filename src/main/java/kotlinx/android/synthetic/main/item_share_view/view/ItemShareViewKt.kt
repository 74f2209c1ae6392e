/*
 * Reads a share item's icon and name from any View. The ids resolve against the base model
 * module's R, not the bus module's.
 */
package kotlinx.android.synthetic.main.item_share_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

val View.iv_icon : ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)
val View.tv_name : TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)
