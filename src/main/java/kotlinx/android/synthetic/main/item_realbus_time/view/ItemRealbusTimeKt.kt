/*
 * Exposes four views of a realbus time row as read-only properties on any View. Each read calls
 * KaceViewUtils.findViewById with an id from the bus module's R, so holding the row's root view is
 * enough.
 */
package kotlinx.android.synthetic.main.item_realbus_time.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.ll_group : ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.ll_group, ConstraintLayout::class.java)
val View.timeGroup_name : TextView
	get() = KaceViewUtils.findViewById(this, R.id.timeGroup_name, TextView::class.java)
val View.image_arrow : ImageView
	get() = KaceViewUtils.findViewById(this, R.id.image_arrow, ImageView::class.java)
/**
 * item_times is a RecyclerView nested inside the row, so the row holds its own scrolling list.
 */
val View.item_times : RecyclerView
	get() = KaceViewUtils.findViewById(this, R.id.item_times, RecyclerView::class.java)
