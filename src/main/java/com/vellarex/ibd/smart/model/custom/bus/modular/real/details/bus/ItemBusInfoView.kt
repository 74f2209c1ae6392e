/*
 * Shows one bus row. init inflates the layout first so that setBusInfo can look up its text views
 * by id and fill the plate, next station, status and time/distance fields.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.bus

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.BusPositionOnLineInfo

class ItemBusInfoView @JvmOverloads constructor(context: Context, attrs:AttributeSet?=null, defStyleAttr:Int=0):FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    init {
        inflate(context, R.layout.item_line_bus_info_view,this)
    }

    fun setBusInfo(bean:BusPositionOnLineInfo){
        findViewById<TextView>(R.id.tv_bus_plate).text=bean.busPosition.busNum
        findViewById<TextView>(R.id.tv_station_name).text=bean.diffInfo.nextStationName
        // The when returns the status text and also sets the diff field. Status 1 clears the
        // field, so a reused row keeps no old text. Status 0 counts stops ahead: diffSeq 0 gives
        // the arriving-soon text, and 3 gives "3站". Any other status shows the stops passed, such
        // as "已过3站".
        findViewById<TextView>(R.id.tv_station_status).text=when(bean.diffInfo.status){
            1->{
                findViewById<TextView>(R.id.tv_diff_info).text=null
                "已到站"
            }
            0->{
                findViewById<TextView>(R.id.tv_diff_info).text="${bean.diffInfo.diffTime} / ${bean.diffInfo.diffDistance}"
                if (bean.diffInfo.diffSeq==0){
                    "即将到站"
                }else{
                    "${bean.diffInfo.diffSeq}站"
                }
            }
            else->{
                findViewById<TextView>(R.id.tv_diff_info).text="${bean.diffInfo.diffTime} / ${bean.diffInfo.diffDistance}"
                "已过${bean.diffInfo.diffSeq}站"
            }
        }

    }
}
