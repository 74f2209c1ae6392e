/*
 * Looks up the notice layout's RecyclerView from any View by calling KaceViewUtils.findViewById
 * with its id and class.
 */
package kotlinx.android.synthetic.main.custom_fragment_notice_customized.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
