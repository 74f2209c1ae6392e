/*
 * Declares the Room queries over the keyword table that KeyWordDao reads and KeyWordHelper
 * rebuilds. The read queries return Flowables, which Room emits again whenever the table changes.
 * deleteAll and saveAll block the calling thread, and saveAll replaces any row that conflicts on
 * the primary key.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

@Dao
abstract class SearchFontLibraryDao {

    /**
     * 删除所有
     */
    @Query("DELETE FROM SearchKeyWordLibrary")
    abstract fun deleteAll() : Int

    /**
     * 按照关键字模糊匹配
     */
    @Query("SELECT * FROM SearchKeyWordLibrary WHERE `key` LIKE :name")
    abstract fun findBy(name: String): Flowable<List<SearchKeyWordLibrary>>

    /**
     * 查询包含关键字的数据 ,并按照长度排序
     */
    @Query("SELECT * FROM SearchKeyWordLibrary WHERE `key`LIKE '%' || :name || '%' ORDER BY `length` limit 25")
    abstract fun findByLike(name: String): Flowable<List<SearchKeyWordLibrary>>

    /**
     * The type column holds text, so SQLite compares it with '0' because of the column's text
     * affinity.
     */
    @Query("SELECT * FROM SearchKeyWordLibrary WHERE type = 0 GROUP BY name")
    abstract fun findAllLine(): Flowable<List<SearchKeyWordLibrary>>

    /**
     * Ordering by the stored name length and limiting to 3 returns the three shortest matching
     * names.
     */
    @Query("SELECT name FROM SearchKeyWordLibrary WHERE `key` LIKE '%' || :type || '%' order by `length` limit 3")
    abstract fun findLikeLineName(type : String): Flowable<List<String>>

    /**
     * 插入多条关键字
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(fonts: List<SearchKeyWordLibrary>): List<Long>

}
