/*
 * Adds recyclerView and tv_hint properties to View. Each is looked up from the receiver through
 * KaceViewUtils.findViewById with its id and class.
 */
package kotlinx.android.synthetic.main.custom_fragment_pre_sale_line.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById<RecyclerView>(this, R.id.recyclerView,
      RecyclerView::class.java)

val View.tv_hint: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_hint, TextView::class.java)
