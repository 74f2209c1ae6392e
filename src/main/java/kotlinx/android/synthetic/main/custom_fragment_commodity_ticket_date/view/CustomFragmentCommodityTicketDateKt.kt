/*
 * Resolves calendarView and button under a plain View receiver through KaceViewUtils.findViewById,
 * without the activity or fragment cast.
 */
package kotlinx.android.synthetic.main.custom_fragment_commodity_ticket_date.view

import android.view.View
import android.widget.Button
import com.vellarex.ibd.base.model.weidget.calendarView.MaterialCalendarView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.calendarView: MaterialCalendarView
    get() = KaceViewUtils.findViewById(this, R.id.calendarView, MaterialCalendarView::class.java)

/**
 * Typed as Button, so the widget in the layout must be assignable to it.
 */
public val View.button: Button
    get() = KaceViewUtils.findViewById(this, R.id.button, Button::class.java)
