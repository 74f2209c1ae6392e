/*
 * Gives any View a recyclerView property that searches that view's own hierarchy for
 * R.id.recyclerView through KaceViewUtils, without any Activity or Fragment cast.
 */
package kotlinx.android.synthetic.main.custom_dialog_items.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
