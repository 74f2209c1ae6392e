/*
 * Exposes the child views of one layout as read-only extension properties on any View, so code
 * holding the inflated view can reach each child by its id. Every getter passes the receiver, an
 * id from R and the expected class to KaceViewUtils.findViewById. Nothing in these getters stores
 * the result, so each read asks KaceViewUtils again.
 */
package kotlinx.android.synthetic.main.custom_fragment_transfer_search.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.KaceViewUtils

public val View.btn_line_search: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.btn_line_search, ImageView::class.java)

public val View.tv_line_search_start_location: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_search_start_location, TextView::class.java)

public val View.tv_line_search_end_location: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_search_end_location, TextView::class.java)

/**
 * view1, view2 and view3 are declared as plain View, so callers see only the base View API on them
 * and must cast to use anything more specific.
 */
public val View.view1: View
    get() = KaceViewUtils.findViewById(this, R.id.view1, View::class.java)

public val View.view2: View
    get() = KaceViewUtils.findViewById(this, R.id.view2, View::class.java)

public val View.view3: View
    get() = KaceViewUtils.findViewById(this, R.id.view3, View::class.java)

public val View.fab_search_swap_location: FloatingActionButton
    get() = KaceViewUtils.findViewById(this, R.id.fab_search_swap_location, FloatingActionButton::class.java)

public val View.divider4: View
    get() = KaceViewUtils.findViewById(this, R.id.divider4, View::class.java)

public val View.rl_clean: TextView
    get() = KaceViewUtils.findViewById(this, R.id.rl_clean, TextView::class.java)

public val View.transfer_recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.transfer_recyclerView, RecyclerView::class.java)

public val View.vp_information: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.vp_information, LinearLayout::class.java)
