/*
 * Gives any View getters for recyclerView and tv_empty of custom_fragment_user_unused_tickets;
 * each read calls KaceViewUtils.findViewById afresh from the receiver.
 */
package kotlinx.android.synthetic.main.custom_fragment_user_unused_tickets.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

public val View.tv_empty: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_empty, TextView::class.java)
