/*
 * Fills the fragment's refund-info text with a dictionary entry's remark, preferring the entry
 * valued "4" and falling back to "*".
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.view.View
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.ibd.smart.model.custom.bus.R

internal fun DynamicOrderFragment.showRefundInfo(
    dicList: List<DictionaryInfo>, orderNum: String
) {
    // Only the first match counts; once "4" is found, any "*" entry is ignored.
    val item = dicList.find { it.value == "4" }
    if (item == null) {
        // With neither entry present, the view is left untouched. requireView throws unless the
        // fragment's view currently exists.
        dicList.find { it.value == "*" }?.let {
            requireView().findViewById<TextView>(R.id.tv_refund_info).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_refund_info).text = it.remark
        }
        return
    }
    requireView().findViewById<TextView>(R.id.tv_refund_info).visibility = View.VISIBLE
    requireView().findViewById<TextView>(R.id.tv_refund_info).text = item.remark

}
