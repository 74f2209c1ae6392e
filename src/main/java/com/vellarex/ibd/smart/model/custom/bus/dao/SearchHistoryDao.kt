/*
 * Keeps a newest-first list of past search keywords in memory and mirrors it to a file read as one
 * JSON record per line. The companion's init loads the file once, on first use. Saving puts the
 * record at the front of the list but appends it to the end of the file, which the reverse on the
 * next load brings back into the same order. Clearing empties both.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao

import com.vellarex.ibd.base.model.util.getFileContent
import com.vellarex.ibd.base.model.util.getFilePath
import com.vellarex.ibd.base.model.util.write
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication

/**
 * 历史搜索记录
 */
class SearchHistoryDao {

    companion object {

        private val path = getFilePath("SearchLineHistory")

        private val cache: ArrayList<SearchKeyWordLibrary> = ArrayList()

        init {
            getFileContent(path).apply {
                if (isNotEmpty()) {
                    try {
                        this.split("\n").forEach {
                            // A line that throws stops reading the remaining lines, but the
                            // records already read are kept and still reversed in the finally
                            // block.
                            CustomBusApplication.gson.fromJson(it, SearchKeyWordLibrary::class.java)?.let {
                                cache.add(it)
                            }
                        }
                    } catch (e: Exception) {
                    } finally {
                        // 文件按保存顺序追加，倒序后最新的在前
                        try {
                            cache.reverse()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        fun getHistory(): ArrayList<SearchKeyWordLibrary> {
            // Returns the live cache, so a caller that changes it alters the history without
            // touching the file.
            return cache
        }

        /**
         * 判断是否已经存在
         */
        private fun exits(info: SearchKeyWordLibrary): Boolean {
            // Duplicates are judged by name alone; the other fields are ignored.
            return cache.find { it.name == info.name } != null
        }

        /**
         * 保存
         */
        fun savePoiHistory(info: SearchKeyWordLibrary) {
            // A repeated name is skipped rather than moved to the front.
            if (!exits(info)) {
                cache.add(0, info)
                path.write(CustomBusApplication.gson.toJson(info), true)
            }
        }

        /**
         * 清空历史搜索
         */
        fun clearHistory() {
            cache.clear()
            path.write("", false)
        }

    }
}
