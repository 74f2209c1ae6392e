/*
 * Mirrors the pick alert layout's accessors for a View receiver, so code holding an inflated alert
 * root can reach its views. Each getter repeats the KaceViewUtils lookup on every read. The names
 * match the Activity and Fragment versions, which are told apart only by receiver type and
 * package.
 */
package kotlinx.android.synthetic.main.custom_fragment_booking_alert_pick.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.top_frameLayout: FrameLayout
    @JvmName("getTop_frameLayout")
    get() = KaceViewUtils.findViewById(this, R.id.top_frameLayout, FrameLayout::class.java)

val View.alert_cancel: TextView
    @JvmName("getAlert_cancel")
    get() = KaceViewUtils.findViewById(this, R.id.alert_cancel, TextView::class.java)

val View.alert_title: TextView
    @JvmName("getAlert_title")
    get() = KaceViewUtils.findViewById(this, R.id.alert_title, TextView::class.java)

val View.alert_ok: TextView
    @JvmName("getAlert_ok")
    get() = KaceViewUtils.findViewById(this, R.id.alert_ok, TextView::class.java)

val View.lin_driver: View
    @JvmName("getLin_driver")
    get() = KaceViewUtils.findViewById(this, R.id.lin_driver, View::class.java)

val View.left_recyclerView: RecyclerView
    @JvmName("getLeft_recyclerView")
    get() = KaceViewUtils.findViewById(this, R.id.left_recyclerView, RecyclerView::class.java)

val View.right_recyclerView: RecyclerView
    @JvmName("getRight_recyclerView")
    get() = KaceViewUtils.findViewById(this, R.id.right_recyclerView, RecyclerView::class.java)
