/*
 * Gives any View the same two widget properties. Each read calls KaceViewUtils.findViewById on the
 * receiver and stores nothing.
 */
package kotlinx.android.synthetic.main.custom_view_poi_hot_spot.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_type: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_type, TextView::class.java)

public val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
