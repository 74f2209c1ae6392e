/*
 * Looks up R.id.recyclerView under any View receiver through KaceViewUtils, for code holding a
 * root view rather than an activity or fragment.
 */
package kotlinx.android.synthetic.main.custom_fragment_collect.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
