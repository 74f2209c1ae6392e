/*
 * Caches line information strings by key in memory, backed by shared preferences under
 * version-prefixed keys. Writes go to both stores. Reads check memory first and then fall back to
 * preferences.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao

import android.text.TextUtils
import com.vellarex.ibd.base.model.util.PreferencesUtils
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication

class RealBusLineCache {
    companion object {

        /**
         * With version 1, key "12" is stored as "1:12", so changing version makes older stored
         * values unreachable.
         */
        private const val version = 1

        private val cache = HashMap<String, String>()

        fun setLineInfo(key :String, value :String){
            cache[key] = value
            PreferencesUtils.putString(CustomBusApplication.getContext(), "$version:$key", value)
        }

        fun getLineInfo(key :String) :String?{
            if(cache.containsKey(key)){
                return cache[key]
            }
            // An empty or missing value is not cached, so the next call reads preferences again.
            val value = PreferencesUtils.getString(CustomBusApplication.getContext(), "$version:$key")
            if(!TextUtils.isEmpty(value)){
                cache[key] = value
            }
            return value
        }
    }
}
