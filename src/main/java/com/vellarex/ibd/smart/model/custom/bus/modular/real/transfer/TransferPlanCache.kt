/*
 * Keeps one process-wide list of BusPath results. setCache replaces its contents, and getCache
 * returns that same list object.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

import com.amap.api.services.route.BusPath

object TransferPlanCache {

    private val cache = ArrayList<BusPath>()

    fun getCache(): MutableList<BusPath> {
        return cache
    }

    fun setCache(res: List<BusPath>) {
        cache.clear()
        cache.addAll(res)
    }
}
