/*
 * Exposes children of the alert-pick layout as read-only extension properties on any View, so code
 * holding the inflated root can reach them directly. Each getter has no backing field, so it calls
 * KaceViewUtils.findViewById with its fixed id and class every time it is read.
 */
package kotlinx.android.synthetic.main.base_fragment_alert_pick.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

val View.top_frameLayout: FrameLayout
        get() = KaceViewUtils.findViewById(this, R.id.top_frameLayout, FrameLayout::class.java)

val View.alert_cancel: TextView
        get() = KaceViewUtils.findViewById(this, R.id.alert_cancel, TextView::class.java)

val View.alert_title: TextView
        get() = KaceViewUtils.findViewById(this, R.id.alert_title, TextView::class.java)

val View.alert_ok: TextView
        get() = KaceViewUtils.findViewById(this, R.id.alert_ok, TextView::class.java)

val View.lin_driver: View
        get() = KaceViewUtils.findViewById(this, R.id.lin_driver, View::class.java)

/**
 * The left and right lists are separate lookups, and the receiver must be a view whose subtree
 * holds these ids.
 */
val View.left_recyclerView: RecyclerView
        get() = KaceViewUtils.findViewById(this, R.id.left_recyclerView, RecyclerView::class.java)

val View.right_recyclerView: RecyclerView
        get() = KaceViewUtils.findViewById(this, R.id.right_recyclerView, RecyclerView::class.java)
