/*
 * Keeps a history of POIs in an in-memory list backed by a file with one JSON object per line. The
 * companion loads the file once, when it is first used. Saving appends one line, clearing empties
 * the file, and deleting rewrites the file from the remaining list, so the file keeps the list's
 * order. getPoiHistory returns the live list, so changes made by callers alter the cache but not
 * the file.
 */
package com.vellarex.ibd.base.model.poi.dao

import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.util.getFileContent
import com.vellarex.ibd.base.model.util.getFilePath
import com.vellarex.ibd.base.model.util.write

class PoiDao {

    companion object {
        /**
         * POI历史记录文件路径
         */
        private val path = getFilePath("poiHistory")
        /**
         * 内存缓存
         */
        private val cache = arrayListOf<PoiInfo>()
        init {
            val fileContent = getFileContent(path)
            if (fileContent.isNotEmpty()) {
                // The file holds one JSON object per line. Lines that Gson parses to null, such as
                // an empty trailing line, and lines that fail to parse are skipped.
                val array = fileContent.split("\n")
                array.forEach {
                    val poiInfo: PoiInfo? = try {
                        BaseModelApplication.getGson().fromJson(it, PoiInfo::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    poiInfo?.let {
                        cache.add(it)
                    }
                }
            }
        }
        fun getPoiHistory(): ArrayList<PoiInfo> {
            return cache
        }
        /**
         * 判断该POI记录是否存在
         */
        private fun exits(poiInfo: PoiInfo): Boolean{
            // Duplicates are judged by name alone, so two POIs both named "Station" at different
            // coordinates count as one and the second is never saved.
            return cache.find {
                it.name == poiInfo.name
            } != null
        }
        fun savePoiHistory(poiInfo: PoiInfo){
            // Appending keeps the file in the same order as the cache.
            if(!exits(poiInfo)){
                cache.add(poiInfo)
                write(path, BaseModelApplication.getGson().toJson(poiInfo), true)
            }
        }
        fun clearHistory(){
            cache.clear()
            // Overwrite mode with empty content leaves an empty file, which the loader skips.
            write(path, "", false)
        }
        fun deleteItem(poiInfo: PoiInfo){
            // If no element matches, the file is still rewritten with the unchanged list.
            cache.remove(poiInfo)
            write(path,"",false)
            cache.forEach {
                write(path, BaseModelApplication.getGson().toJson(it), true)
            }
        }
    }
}
