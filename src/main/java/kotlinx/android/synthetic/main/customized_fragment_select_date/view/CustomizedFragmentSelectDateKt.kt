/*
 * View extension properties for the select-date layout's three ids, each doing a typed
 * KaceViewUtils.findViewById search from the receiver. They suit code that holds a View, such as
 * an inflated root, rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.customized_fragment_select_date.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.base.model.weidget.calendarView.MaterialCalendarView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

public val View.rv_shift_time: RecyclerView
  inline get() = KaceViewUtils.findViewById(this, R.id.rv_shift_time, RecyclerView::class.java)

public val View.calendarView: MaterialCalendarView
  inline get() = KaceViewUtils.findViewById(this, R.id.calendarView, MaterialCalendarView::class.java)

public val View.tv_buy_tickets: MaterialButton
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_buy_tickets, MaterialButton::class.java)
