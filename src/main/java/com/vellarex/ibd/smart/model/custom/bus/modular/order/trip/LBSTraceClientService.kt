/*
 * A presenter that owns an LBSTraceClient for the bound view. bindView creates the client from the
 * stored context and unBindView destroys it, so bindView must come first. buildTrace turns points
 * into TraceLocation records with made-up timestamps, speed and bearing.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.trip

import android.content.Context
import com.amap.api.trace.LBSTraceClient
import com.amap.api.trace.TraceLocation
import com.vellarex.customize.bus.http.bean.PointLatLng
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class LBSTraceClientService(private val context: Context) : BasePresenter<LBSTraceClientService.LBSTraceCallback>() {

    interface LBSTraceCallback : BaseCallback {

    }

    private lateinit var mTraceClient: LBSTraceClient

    override fun bindView(instance: LBSTraceCallback) {
        super.bindView(instance)
        mTraceClient = LBSTraceClient.getInstance(context)
    }

    override fun unBindView() {
        super.unBindView()
        // mTraceClient is lateinit, so calling unBindView without an earlier bindView throws
        // UninitializedPropertyAccessException.
        this.mTraceClient.destroy()
    }

    private fun buildTrace(trace: MutableList<PointLatLng>) {
        val traceList = mutableListOf<TraceLocation>()

        // Times start one hour before now and step 3000 ms per point. Example: three points get
        // now−3,597,000, now−3,594,000 and now−3,591,000 ms, each with speed 30 and bearing 60.
        var tempTime = System.currentTimeMillis() - 60 * 60 * 1000
        for (latLng in trace) {
            val point = latLng.getLatLng()
            tempTime += 3000
            TraceLocation().apply {
                speed = 30f
                time = tempTime
                latitude = point.latitude
                longitude = point.longitude
                bearing = 60f
            }
        }
    }

    fun onTrace(trace: MutableList<PointLatLng>) {
    }

}
