/*
 * Lets any View look up its recyclerView on every read through KaceViewUtils.findViewById, without
 * keeping a reference.
 */
package kotlinx.android.synthetic.main.user_fragment_bus_invoice.view

import android.view.View
import com.vellarex.user.R

public val View.recyclerView: androidx.recyclerview.widget.RecyclerView
    inline get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.recyclerView, androidx.recyclerview.widget.RecyclerView::class.java)
