/*
 * Lets any View reach the share layout's views by id, for code that holds an inflated view rather
 * than an Activity or Fragment. Each getter calls KaceViewUtils.findViewById on the receiver on
 * every read and keeps no reference.
 */
package kotlinx.android.synthetic.main.base_fragment_share.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

val View.tv1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

val View.divider: View
  get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

val View.btn_cancel: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_cancel, Button::class.java)
