/*
 * Gives any View typed properties for its child views with ids cl, tv_name, tv_time and
 * recyclerView. Each property passes the receiver, the R.id constant and the expected class to
 * KaceViewUtils.findViewById. No AndroidExtensionsBase cast is needed, so any View can be the
 * receiver.
 */
package kotlinx.android.synthetic.main.custom_fragment_schedule.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Synthetic properties that eliminate the need for "findViewById".
 */
val View.cl: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl, ConstraintLayout::class.java)

val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

val View.tv_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_time, TextView::class.java)

val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
