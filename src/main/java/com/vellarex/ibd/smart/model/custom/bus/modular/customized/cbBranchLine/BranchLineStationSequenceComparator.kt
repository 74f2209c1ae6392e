/*
 * Orders BranchLineStation values by ascending sequence.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineStation

/**
 * 按 sequence 递增排序
 */
class BranchLineStationSequenceComparator<T> : java.util.Comparator<BranchLineStation> {
    /**
     * compareValues puts a null sequence first and returns 0 for equal ones.
     */
    override fun compare(
        o1: BranchLineStation,
        o2: BranchLineStation
    ): Int = compareValues(o1.sequence, o2.sequence)
}
