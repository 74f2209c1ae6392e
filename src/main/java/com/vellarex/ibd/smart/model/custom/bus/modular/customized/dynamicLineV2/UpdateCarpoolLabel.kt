/*
 * Sets the tv_carpool label to 专车 in one colour when the fragment's busType is "2", and to 拼车 in
 * another colour for any other value.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import android.graphics.Color
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R

suspend fun updateCarpoolLabel(fragment: DynamicPassengerChoseFragment,busType:String){
    // 专车文本显示
    if (fragment.busType == "2") {
        fragment.requireView().findViewById<TextView>(R.id.tv_carpool).text = "专车"
        fragment.requireView().findViewById<TextView>(R.id.tv_carpool)
            .setTextColor(Color.parseColor("#DA536B"))
    }else{
        // Any busType other than "2" falls through to this carpool text and colour.
        fragment.requireView().findViewById<TextView>(R.id.tv_carpool).text = "拼车"
        fragment.requireView().findViewById<TextView>(R.id.tv_carpool)
            .setTextColor(Color.parseColor("#353535"))
    }
}
