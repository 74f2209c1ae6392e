/*
 * Caches one preference string in a companion field. The first read loads it from preferences,
 * with "" when it is absent, and keeps it; later reads return the kept value. A write updates both
 * the field and preferences. Both paths need CustomBusApplication's context to be set already.
 */
package com.vellarex.ibd.smart.model.custom.bus.cache

import com.vellarex.ibd.base.model.util.PreferencesUtils
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication

/**
 * 实时公交车辆显示相关的缓存
 */
class CarCache {
    companion object {

        private const val KEY_PREDICTED_SHOW_STYLE = "rtbDetailePredictedShowStyle"

        /**
         * Kept in memory after the first read, so the real-time views read preferences only once.
         */
        private var predictedShowStyle: String? = null

        /**
         * 实时公交预测显示样式（数据字典 YDDV 的 rtbDetailePredictedShowStyle）。
         * "1" puts the stop count first and the time in the hint; any other value, "" included,
         * puts the time first.
         */
        var rtbDetailePredictedShowStyle: String
            get() {
                // Only null triggers a load, so a stored "" is cached too and read from
                // preferences just once.
                return predictedShowStyle ?: PreferencesUtils.getString(
                    CustomBusApplication.getContext(), KEY_PREDICTED_SHOW_STYLE, ""
                ).also { predictedShowStyle = it }
            }
            set(value) {
                predictedShowStyle = value
                PreferencesUtils.putString(CustomBusApplication.getContext(), KEY_PREDICTED_SHOW_STYLE, value)
            }
    }
}
