/*
 * Holds one lazily built Room database shared by all callers through getInstance, with
 * SearchKeyWordLibrary as its single entity and SearchFontLibraryDao as its DAO. The first
 * getInstance call builds it from the application context, and later calls return that same
 * object. Schema changes are not migrated, so raising the version discards the stored rows on
 * upgrade.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.vellarex.ibd.base.model.cache.AppConfig
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication

@Database(entities = [SearchKeyWordLibrary::class], version = 9, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {

        private var instance: AppDatabase? = null

        /**
         * Builds the database on the first call and keeps it in instance, so every later call
         * returns the same object.
         */
        fun getInstance(): AppDatabase {
            if (null == instance) {
                val context = CustomBusApplication.getContext()
                val database = create(context)
                instance = database
            }
            return instance!!
        }

        private fun create(context: Context): AppDatabase {
            val databaseCreateCallback: RoomDatabase.Callback = object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    Log.d("AppDatabase", "数据库创建 onCreate")
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    super.onOpen(db)
                    Log.d("AppDatabase", "数据库打开 onOpen")
                }
            }
            // fallbackToDestructiveMigration drops and recreates the tables when the stored
            // version differs from 9 and no migration path exists. The callback only logs creation
            // and each open.
            return Room.databaseBuilder(context, AppDatabase::class.java, AppConfig.databaseName)
                    .fallbackToDestructiveMigration()
                    .addCallback(databaseCreateCallback)
                    .build()
        }

    }

    abstract fun searchFontLibraryDao(): SearchFontLibraryDao

}
