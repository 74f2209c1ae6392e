/*
 * Orders branch-line stations by ascending sequence number.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineStation

internal class StationSequenceComparator : Comparator<BranchLineStation> {
    override fun compare(o1: BranchLineStation, o2: BranchLineStation): Int {
        // A negative result means o1 sorts first, e.g. sequence 2 before 5.
        return compareValues(o1.sequence, o2.sequence)
    }
}
