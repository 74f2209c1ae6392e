/*
 * Shows one appointment-plan entry as a single label, styled for one of two lists chosen by the
 * model argument. With model 0, setBean shows the appointment date, using orange text on white for
 * the checked entry and dark text on grey for the others. With any other model, it shows the
 * interval followed by a status suffix and changes only the text colour, leaving the background as
 * it was.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vellarex.customize.bus.http.bean.AppointmentPlanDate
import com.vellarex.ibd.smart.model.custom.bus.R
import kotlinx.android.synthetic.main.custom_item_appointment_plan_date_view.view.*

class ItemAppointmentPlanDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {

    private var bean: AppointmentPlanDate? = null

    init {
        inflate(context, R.layout.custom_item_appointment_plan_date_view, this)
    }

    //【0:日期班次；1：具体时间】
    fun setBean(t: AppointmentPlanDate, model: Int) {
        bean = t
        if (model == 0) {
            tv_name.text = t.appointmentDate
            if (t.checked) {
                tv_name.setTextColor(context.resources.getColor(R.color.orange))
                tv_name.setBackgroundColor(context.resources.getColor(R.color.white))
            } else {
                tv_name.setTextColor(context.resources.getColor(R.color.black_35))
                tv_name.setBackgroundColor(context.resources.getColor(R.color.grey_e))
            }
        } else {
            var suffix = ""
            // Status "1", "2" and "3" add a paused, fully-booked or ended tag. Any other status
            // keeps the suffix empty, so interval "08:00-09:00" with status "0" becomes
            // "08:00-09:00 " with a trailing space.
            when (t.status) {
                "1" -> suffix = "(暂停)"
                "2" -> suffix = "(已约满)"
                "3" -> suffix = "(已结束)"
            }
            tv_name.text = t.interval + " " + suffix

            if (t.checked) {
                tv_name.setTextColor(context.resources.getColor(R.color.orange))
            } else {
                tv_name.setTextColor(context.resources.getColor(R.color.black_35))
            }
        }

    }
}
