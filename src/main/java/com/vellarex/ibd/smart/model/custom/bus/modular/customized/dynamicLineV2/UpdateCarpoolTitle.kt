/*
 * Sets the tv_carpool title from dictionary entries. For busType "2" it uses the entry whose value
 * is FlexibleSpecialTitle, and otherwise the one whose value is FlexiblePoolTitle, showing that
 * entry's remark. The text colour is set whether or not an entry is found.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import android.graphics.Color
import android.widget.TextView

import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.ibd.smart.model.custom.bus.R

suspend fun updateCarpoolTitle(fragment: DynamicPassengerChoseFragment,data:List<DictionaryInfo>){
    // 专车文本显示
    if (fragment.busType == "2") {
        // Only the first matching entry is used, because the loop stops at it.
        var dictionary: DictionaryInfo? = null
        for (item in data) {
            if (item.value == "FlexibleSpecialTitle") {
                dictionary = item
                break
            }
        }
        // If no entry matches, for example with an empty list, the existing label text is kept and
        // only the colour changes.
        if (null != dictionary) {
            fragment.requireView().findViewById<TextView>(R.id.tv_carpool).text =
                dictionary.remark
        }
        fragment.requireView().findViewById<TextView>(R.id.tv_carpool)
            .setTextColor(Color.parseColor("#DA536B"))
    } else {
        var dictionary: DictionaryInfo? = null
        for (item in data) {
            if (item.value == "FlexiblePoolTitle") {
                dictionary = item
                break
            }
        }
        if (null != dictionary) {
            fragment.requireView().findViewById<TextView>(R.id.tv_carpool).text =
                dictionary.remark
        }
        fragment.requireView().findViewById<TextView>(R.id.tv_carpool)
            .setTextColor(Color.parseColor("#353535"))
    }
}
