/*
 * Keeps collected bus lines in a memory list mirrored to a file, with one Gson JSON object per
 * line. The companion's init loads the file once, when the class is first used. saveCollection,
 * deleteCollection and the lookups then work on that shared list. Two lines count as the same when
 * both lineCode and lineType match, so saving one that is already present does nothing.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao

import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.ibd.base.model.util.getFileContent
import com.vellarex.ibd.base.model.util.getFilePath
import com.vellarex.ibd.base.model.util.write
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import java.io.File

class CollectionLineCache {
    companion object {
        private val filePath = "LineStationHistory"
        private val cache = ArrayList<LineBasicInfo>()

        /**
         * A line that Gson returns as null, such as an empty one, is skipped. A line that throws
         * ends the loop, so only the lines read before it are kept.
         */
        init {
            val content = getFileContent(getFilePath(filePath))
            if (content.isNotEmpty()) {
                try {
                    content.split("\n").forEach {
                        val lineInfo = CustomBusApplication.getGson().fromJson(it, LineBasicInfo::class.java)
                        if (lineInfo != null){
                            cache.add(lineInfo)
                        }
                    }
                }catch (e : Exception){

                }
            }
        }

        /**
         * Returns the live list itself, so callers see later saves and deletes.
         */
        fun getCollection(): List<LineBasicInfo> {
            return cache
        }

        fun saveCollection(lineStation: LineBasicInfo) {
            if (!exit(lineStation)) {
                val path = getFilePath(filePath)
                //保存缓存
                cache.add(lineStation)
                //写入文件
                val json = CustomBusApplication.getGson().toJson(lineStation)
                // Passes true, the same flag deleteCollection uses for every entry after the first
                // when it rewrites the file.
                write(path, json, true)
            }
        }

        fun deleteCollection(lineStation: LineBasicInfo) {
            val cacheLine = findCache(lineStation)
            if (cacheLine != null) {
                //更新缓存
                cache.remove(cacheLine)
                val path = getFilePath(filePath)
                //更新文件
                if (cache.isNotEmpty()) {
                    // Rewrites the file from the remaining list, passing false for index 0 and
                    // true for each later entry.
                    cache.forEachIndexed { index, lineBasicInfo ->
                        val json = CustomBusApplication.getGson().toJson(lineBasicInfo)
                        write(path, json, index != 0)
                    }
                } else {
                    // When the last line is removed, the file is deleted rather than rewritten.
                    val file = File(path)
                    file.delete()
                }

            }
        }

        /**
         * True when findCache finds a cached line with the same lineCode and lineType.
         */
        fun exit(lineStation: LineBasicInfo): Boolean {
            return findCache(lineStation) != null
        }

        fun findCache(lineStation: LineBasicInfo): LineBasicInfo? {
            return cache.find { it.lineCode == lineStation.lineCode && it.lineType == lineStation.lineType }
        }
    }
}
