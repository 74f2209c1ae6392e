/*
 * Builds Room's SQLite open helper for AppDatabase by hand. A RoomOpenHelper.Delegate creates the
 * SearchKeyWordLibrary table and Room's master table, drops the table on destructive migration,
 * and forwards create and open events to registered callbacks. RoomOpenHelper checks the identity
 * stored in room_master_table against IDENTITY. The invalidation tracker watches TABLE, which
 * SearchFontLibraryDao_Impl's Flowable queries rely on, and the DAO is created lazily, once per
 * database.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The implementation that Room.databaseBuilder looks up for AppDatabase by name, in the form Room's
 * annotation processor gives it (the processor does not run in this build: see the README). The
 * schema is SearchKeyWordLibrary's fields, with an auto-generated id.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Package-private so the DAO registers its observers under the same table name the tracker
     * watches.
     */
    static final String TABLE = "SearchKeyWordLibrary";
    private static final String IDENTITY = "search-keyword-library-9";

    private volatile SearchFontLibraryDao searchFontLibraryDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // 9 is the schema version that RoomOpenHelper compares with the version stored in the
        // database file.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(9) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `SearchKeyWordLibrary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT"
                        + " NOT NULL, `length` INTEGER NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL,"
                        + " `type` TEXT NOT NULL, `businessType` TEXT NOT NULL, `lineType` TEXT NOT NULL,"
                        + " `lat` TEXT NOT NULL, `lng` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one identity row, however often
                // this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `SearchKeyWordLibrary`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) c.onDestructiveMigration(db);
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) c.onCreate(db);
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set up before the callbacks run, so a
                // callback's onOpen already sees a working database and tracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) c.onOpen(db);
                }
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration c = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, IDENTITY, IDENTITY))
                .build();
        return config.sqliteOpenHelperFactory.create(c);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only this table is tracked, and a change to it notifies every observer registered for
        // it.
        return new InvalidationTracker(this, TABLE);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // If execSQL throws, endTransaction runs without the success mark and the delete is rolled
        // back.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `SearchKeyWordLibrary`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public SearchFontLibraryDao searchFontLibraryDao() {
        // Double-checked locking: the volatile field makes the instance built inside synchronized
        // visible to other threads, so at most one DAO exists per database.
        if (searchFontLibraryDao == null) {
            synchronized (this) {
                if (searchFontLibraryDao == null) searchFontLibraryDao = new SearchFontLibraryDao_Impl(this);
            }
        }
        return searchFontLibraryDao;
    }
}
