/*
 * Shows ticket details for one bus and posts a purchase request on the default EventBus.
 * setBusTicketInfo stores the bus and station, and the buy button's listener, set up in init,
 * checks them later.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.BusPositionBean
import com.vellarex.customize.bus.http.bean.BusStation
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.BusTicketBuyEvent
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import org.greenrobot.eventbus.EventBus

class BusTicketInfoView @JvmOverloads constructor(context: Context, attrs:AttributeSet?=null, defStyleAttr:Int=0):FrameLayout(context, attrs, defStyleAttr) {

    private var bean:BusPositionBean?=null
    private var currentStation:BusStation?=null

    init {
        inflate(context, R.layout.custom_view_real_bus_ticket,this)
        findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            // Buying is refused with a toast until setBusTicketInfo has supplied both a bus and a
            // station. It is also refused when the station's type is "1".
            if (bean==null||currentStation==null||currentStation?.stationType=="1"){
                ToastUtil.showLongToast(context, "当前站点无法购买车票")
            }else{
                EventBus.getDefault().post(BusTicketBuyEvent(bean!!))
            }
        }

    }

    fun setBusTicketInfo(bean: BusPositionBean, currentStation: BusStation?){
        this.bean=bean
        this.currentStation=currentStation
        findViewById<TextView>(R.id.tv_car_number).text=bean.busNum
        // Shows differenceSeq with the stop unit, then the distance passed through toIntSafely and
        // getFriendlyLength. A differenceSeq of 2 gives text starting with "2站/".
        findViewById<TextView>(R.id.tv_bus_info).text="${bean.differenceSeq}站/"+getFriendlyLength(bean.distance.toIntSafely())
        findViewById<TextView>(R.id.tv_station_name).text="当前站："+bean.stationName
    }

}
