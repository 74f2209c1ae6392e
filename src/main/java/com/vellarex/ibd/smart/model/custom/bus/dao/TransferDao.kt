/*
 * Keeps past transfer queries, oldest first, in memory and in a file read as one JSON record per
 * line. The companion's init loads the file once, on first use. Saving appends to both the list
 * and the file. Clearing and deleting rewrite the file from the list, so both keep the same order.
 * Nothing is reversed here, so new entries sit at the end.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao

import android.util.Log
import com.vellarex.ibd.base.model.util.getFileContent
import com.vellarex.ibd.base.model.util.getFilePath
import com.vellarex.ibd.base.model.util.write
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.vellarex.ibd.smart.model.custom.bus.event.TransferInfo

/**
 * 转乘历史记录
 */
class TransferDao {

    companion object {

        private val path = getFilePath("TransferHistory")

        private val cache = ArrayList<TransferInfo>()

        init {
            getFileContent(path).apply {
                if (isNotEmpty()) {
                    // Blank lines parse to null and are skipped. Lines that fail to parse are skipped.
                    split("\n").apply {
                        Log.d("TransferDao", "split = $this")
                        forEach {
                            try {
                                CustomBusApplication.gson.fromJson(it, TransferInfo::class.java)?.let {
                                    cache.add(it)
                                }
                            } catch (e: Exception) {
                                Log.w("TransferDao", "skip unreadable line", e)
                            }
                        }
                    }
                }
            }
        }

        /**
         * 获取转乘历史
         */
        fun geTransferHistory(): List<TransferInfo> {
            // Returns the live cache typed as read-only; it still changes as records are saved,
            // cleared or deleted.
            return cache
        }

        /**
         * 判断是否已经存在
         */
        private fun exits(poiInfo: TransferInfo): Boolean {
            // Two records match when both start and end names are equal; other fields are ignored.
            return cache.find { it.start.name == poiInfo.start.name && it.end.name == poiInfo.end.name } != null
        }

        /**
         * 保存
         */
        fun saveTransferHistory(info: TransferInfo) {
            if (!exits(info)) {
                cache.add(info)
                path.write(CustomBusApplication.gson.toJson(info), true)
            }
        }

        /**
         * 清空转乘历史
         */
        fun clearHistory() {
            cache.clear()
            path.write("", false)
        }

        /**
         * 删除一个记录
         */
        fun deleteItem(info: TransferInfo) {
            // Removal uses TransferInfo's equals, then the file is emptied and every remaining
            // record appended again, so the file follows the cache.
            cache.remove(info)
            path.write("", false)
            cache.forEach {
                path.write(CustomBusApplication.gson.toJson(it), true)
            }
        }
    }
}
