/*
 * Keeps a history of points of interest in a memory list backed by a file with one Gson JSON
 * object per line. The companion's init reads the file once, when the class is first used. Later
 * saves add to both the list and the file, and clearHistory empties both. Entries count as
 * duplicates when their names match.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao

import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.util.getFileContent
import com.vellarex.ibd.base.model.util.getFilePath
import com.vellarex.ibd.base.model.util.write
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication

class PoiDao {
    companion object {
        private val path: String = getFilePath("poiHistory")
        private val cache : ArrayList<PoiInfo> = ArrayList()
        init{
            val content = getFileContent(path)
            if (content.isNotEmpty()) {
                content.split("\n").forEach {
                    // Gson returns null for an empty line, such as a trailing one, and that line
                    // is skipped, as is a line that fails to parse.
                    val json = try {
                        CustomBusApplication.getGson().fromJson(it, PoiInfo::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if (json != null) {
                        cache.add(json)
                    }
                }
            }
        }
        /**
         * Returns the live list, so changes a caller makes to it are not written to the file.
         */
        fun getPoiHistory(): ArrayList<PoiInfo> {
            return cache
        }

        private fun exits(poiInfo: PoiInfo): Boolean {
            return cache.any { it.name == poiInfo.name }
        }

        /**
         * A poiInfo whose name matches a stored entry is ignored, even if its other fields differ.
         */
        fun savePoiHistory(poiInfo : PoiInfo){
            if (!exits(poiInfo)){
                cache.add(poiInfo)
                val json = CustomBusApplication.getGson().toJson(poiInfo)
                write(path, json, true)
            }
        }

        /**
         * Empties the memory list and the file together so that the next load agrees with the
         * list.
         */
        fun clearHistory(){
            cache.clear()
            write(path, "", false)
        }
    }
}
