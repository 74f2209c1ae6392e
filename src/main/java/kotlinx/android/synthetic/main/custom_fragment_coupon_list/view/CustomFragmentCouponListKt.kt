/*
 * Lets any View reach its recyclerView child. Each read repeats the KaceViewUtils.findViewById
 * call, since no result is stored.
 */
package kotlinx.android.synthetic.main.custom_fragment_coupon_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
