/*
 * Sorts shift tickets, or any subtype of them, by their date field in ascending order through
 * compareValues.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger

import com.vellarex.customize.bus.http.bean.ShiftTicketInfo

class ShiftTicketDateComparator<T : ShiftTicketInfo> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(o1.date, o2.date)
    }
}
