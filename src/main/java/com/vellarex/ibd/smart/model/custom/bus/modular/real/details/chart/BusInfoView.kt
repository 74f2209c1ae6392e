/*
 * Shows a bus marker on the line chart. setBus fills the count badge, picks an icon from
 * fullLoadRate and sets the plate text, using the views inflated in init.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.BusPositionBean
import com.vellarex.ibd.smart.model.custom.bus.R
import kotlinx.android.synthetic.main.custom_view_bus_info.view.*

class BusInfoView constructor(context: Context?, attrs: AttributeSet?=null, defStyleAttr: Int=0):LinearLayout(context, attrs, defStyleAttr) {

    private val busList = ArrayList<BusPositionBean>()
    var position=0

    init {
        inflate(context, R.layout.custom_view_bus_info, this)
    }

    fun setBus(bean: BusPositionBean){
        busList.add(bean)

        // The elvis binds before the comparison, so a null count is treated as zero and hides the
        // badge. A count of 2 shows "3".
        if (bean?.count?:0>0){
            station_bus_num.visibility=View.VISIBLE
            station_bus_num.text= ((bean?.count?:0)+1).toString()
        }else{
            station_bus_num.visibility=View.GONE
        }

        // Only "1", "2" and "3" load a drawable through Glide. An empty value or any other value
        // loads nothing.
        if (!TextUtils.isEmpty(bean.fullLoadRate)){
            when(bean.fullLoadRate){
                "1"->{
                    Glide.with(context).load(R.drawable.ic_bus_1).into(station_bus_iv)
                }
                "2"->{
                    Glide.with(context).load(R.drawable.ic_bus_2).into(station_bus_iv)
                }
                "3"->{
                    Glide.with(context).load(R.drawable.ic_bus_3).into(station_bus_iv)
                }
            }
        }

        station_bus_plate.text=bean.busNum
    }

    fun setHintCount(){

    }
}
