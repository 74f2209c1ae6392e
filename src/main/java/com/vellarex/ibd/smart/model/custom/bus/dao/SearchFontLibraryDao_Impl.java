/*
 * Implements the keyword DAO over the RoomDatabase that AppDatabase_Impl supplies. deleteAll and
 * saveAll each run in one transaction through a compiled statement. Reads go through rows or
 * observe, which wrap a query in a Flowable that emits once on subscribe and again whenever the
 * invalidation tracker reports a change to the table. query builds a RoomSQLiteQuery with at most
 * one string argument, and rows maps every column back onto a SearchKeyWordLibrary.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * SearchFontLibraryDao's queries, in the form Room's annotation processor gives them (see
 * AppDatabase_Impl). A Flowable query answers at once and again each time the table changes.
 */
public final class SearchFontLibraryDao_Impl extends SearchFontLibraryDao {

    private final RoomDatabase db;

    SearchFontLibraryDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public int deleteAll() {
        SupportSQLiteStatement st = db.compileStatement("DELETE FROM SearchKeyWordLibrary");
        db.beginTransaction();
        try {
            // Returns the number of rows removed. If the statement throws, endTransaction runs
            // without the success mark and rolls back.
            int n = st.executeUpdateDelete();
            db.setTransactionSuccessful();
            return n;
        } finally {
            db.endTransaction();
        }
    }

    @NonNull
    @Override
    public Flowable<List<SearchKeyWordLibrary>> findBy(@NonNull String name) {
        // name is used as a LIKE pattern as given, so without % it matches only a key equal to it,
        // ignoring ASCII case.
        return rows("SELECT * FROM SearchKeyWordLibrary WHERE `key` LIKE ?", name);
    }

    @NonNull
    @Override
    public Flowable<List<SearchKeyWordLibrary>> findByLike(@NonNull String name) {
        // Matches keys that contain name anywhere and returns at most 25, lowest stored length
        // first. For name "3", keys "3", "13" and "K35" all match, ordered by their length column.
        return rows("SELECT * FROM SearchKeyWordLibrary WHERE `key`LIKE '%' || ? || '%' ORDER BY `length` limit 25", name);
    }

    @NonNull
    @Override
    public Flowable<List<SearchKeyWordLibrary>> findAllLine() {
        // SQLite applies the TEXT column's affinity to 0, so this matches rows whose type is "0".
        // GROUP BY name keeps one row per name, and SQLite picks which row of each group is
        // returned.
        return rows("SELECT * FROM SearchKeyWordLibrary WHERE type = 0 GROUP BY name", null);
    }

    @NonNull
    @Override
    public Flowable<List<String>> findLikeLineName(@NonNull String type) {
        // The same containment match as findByLike, but it returns names only and at most 3. The
        // argument named type is bound as the search text.
        return observe(() -> {
            List<String> out = new ArrayList<>();
            try (Cursor c = db.query(query("SELECT name FROM SearchKeyWordLibrary WHERE `key` LIKE '%' || ? || '%' order by `length` limit 3", type))) {
                while (c.moveToNext()) out.add(c.getString(0));
            }
            return out;
        });
    }

    @NonNull
    @Override
    public List<Long> saveAll(@NonNull List<SearchKeyWordLibrary> fonts) {
        SupportSQLiteStatement st = db.compileStatement("INSERT OR REPLACE INTO `SearchKeyWordLibrary` (`id`,`length`,"
                + "`name`,`key`,`type`,`businessType`,`lineType`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)");
        List<Long> ids = new ArrayList<>();
        db.beginTransaction();
        try {
            for (SearchKeyWordLibrary f : fonts) {
                st.bindLong(1, f.getId());
                st.bindLong(2, f.getLength());
                st.bindString(3, f.getName());
                st.bindString(4, f.getKey());
                st.bindString(5, f.getType());
                st.bindString(6, f.getBusinessType());
                st.bindString(7, f.getLineType());
                st.bindString(8, f.getLat());
                st.bindString(9, f.getLng());
                // executeInsert returns the new row id, so ids lines up with fonts in order. On an
                // exception the whole batch is rolled back.
                ids.add(st.executeInsert());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }

    private static RoomSQLiteQuery query(String sql, String arg) {
        // With a null arg the query has no bind slots; each caller here that passes null uses SQL
        // without a ?.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
        if (arg != null) q.bindString(1, arg);
        return q;
    }

    private Flowable<List<SearchKeyWordLibrary>> rows(String sql, String arg) {
        return observe(() -> {
            List<SearchKeyWordLibrary> out = new ArrayList<>();
            RoomSQLiteQuery q = query(sql, arg);
            try (Cursor c = db.query(q)) {
                while (c.moveToNext()) {
                    SearchKeyWordLibrary f = new SearchKeyWordLibrary();
                    f.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                    f.setLength(c.getInt(c.getColumnIndexOrThrow("length")));
                    f.setName(c.getString(c.getColumnIndexOrThrow("name")));
                    f.setKey(c.getString(c.getColumnIndexOrThrow("key")));
                    f.setType(c.getString(c.getColumnIndexOrThrow("type")));
                    f.setBusinessType(c.getString(c.getColumnIndexOrThrow("businessType")));
                    f.setLineType(c.getString(c.getColumnIndexOrThrow("lineType")));
                    f.setLat(c.getString(c.getColumnIndexOrThrow("lat")));
                    f.setLng(c.getString(c.getColumnIndexOrThrow("lng")));
                    out.add(f);
                }
            } finally {
                // Releasing returns the query object to Room's shared pool, so it happens after
                // the cursor closes and even when reading throws.
                q.release();
            }
            return out;
        });
    }

    /** The query's rows now, and again whenever the table changes, until unsubscribed. */
    private <T> Flowable<T> observe(Callable<T> read) {
        // The observer is registered before the first read, so a change made between the two still
        // triggers onInvalidated. LATEST keeps only the newest list while the subscriber is busy.
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer o = new InvalidationTracker.Observer(new String[]{AppDatabase_Impl.TABLE}) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    try {
                        emitter.onNext(read.call());
                    } catch (Exception e) {
                        // A failed re-read ends the stream with that error.
                        emitter.onError(e);
                    }
                }
            };
            db.getInvalidationTracker().addObserver(o);
            // Cancelling the subscription removes the observer, so the tracker stops running read
            // for it.
            emitter.setCancellable(() -> db.getInvalidationTracker().removeObserver(o));
            emitter.onNext(read.call());
        }, BackpressureStrategy.LATEST);
    }
}
