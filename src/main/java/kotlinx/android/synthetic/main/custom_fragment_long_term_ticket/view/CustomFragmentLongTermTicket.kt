/*
 * Resolves R.id.recyclerView beneath any View as a RecyclerView through
 * KaceViewUtils.findViewById, calling it again on every read.
 */
package kotlinx.android.synthetic.main.custom_fragment_long_term_ticket.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
