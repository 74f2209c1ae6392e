/*
 * Sorts pairs ascending by their Double second element, so smaller values come first.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import java.util.Comparator

internal class DistanceComparator<T> : Comparator<Pair<T, Double>> {
    override fun compare(o1: Pair<T, Double>, o2: Pair<T, Double>) =
        compareValues(o1.second, o2.second)
}
