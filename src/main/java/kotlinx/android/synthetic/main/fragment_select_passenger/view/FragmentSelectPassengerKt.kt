/*
 * Exposes four child views, a SwipeRefreshLayout, a RecyclerView and two TextViews, as extension
 * properties on any View. Each getter passes the receiver, a resource id and the expected class to
 * KaceViewUtils.findViewById on every read, so callers need no cast.
 */
package kotlinx.android.synthetic.main.fragment_select_passenger.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.KaceViewUtils

val View.sl_passenger : SwipeRefreshLayout
    get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.sl_passenger, SwipeRefreshLayout::class.java)

val View.rl_select_passenger : RecyclerView
    get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.rl_select_passenger, RecyclerView::class.java)

val View.btn_add_new_passenger : TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.btn_add_new_passenger, TextView::class.java)

val View.btn_select_determine : TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.btn_select_determine, TextView::class.java)
