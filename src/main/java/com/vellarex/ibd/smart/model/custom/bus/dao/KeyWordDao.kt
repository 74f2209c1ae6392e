/*
 * Wraps the keyword DAO queries in one-shot RxJava calls that answer through callback interfaces.
 * Each method takes only the first list that Room's Flowable emits, runs the query on the io
 * scheduler and delivers the result on the Android main thread. On an error the stack trace is
 * printed and the callback is never invoked. The Disposable each subscribe returns is not kept.
 * The first call to any method also builds the database through getInstance.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class KeyWordDao {

    /**
     * Receives one query's rows on the main thread. The list is empty when nothing matches.
     */
    interface SearchLikeCallback {
        fun callback(src: List<SearchKeyWordLibrary>)
    }

    interface SearchAllNameCallback {
        fun searchLineNameResult(src: List<String>)
    }

    companion object {
        /**
         * Substring match on key, shortest first, at most 25 rows. Each query answers once: only
         * the first of Room's Flowable emissions is taken, so the subscription ends with it.
         */
        fun getLike(res: String, callback: SearchLikeCallback) {
            AppDatabase.getInstance().searchFontLibraryDao().findByLike(res)
                    .firstElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        callback.callback(it)
                    }, {
                        it.printStackTrace()
                    })
        }

        /**
         * Returns up to three names whose key, not whose type column, contains the argument,
         * shortest first.
         */
        fun getSearchLikeLineName(type: String, callback: SearchAllNameCallback) {
            AppDatabase.getInstance().searchFontLibraryDao().findLikeLineName(type)
                    .firstElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        callback.searchLineNameResult(it)
                    }, {
                        it.printStackTrace()
                    })
        }

        /**
         * Passes res straight to LIKE, so it matches only keys equal to res, ignoring ASCII case,
         * unless the caller adds % or _ wildcards.
         */
        fun getSearch(res: String, callback: SearchLikeCallback) {
            AppDatabase.getInstance().searchFontLibraryDao().findBy(res)
                    .firstElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        callback.callback(it)
                    }, {
                        it.printStackTrace()
                    })
        }

        /**
         * Returns rows whose type is 0, one per name. Which row of each group supplies the other
         * columns is left to SQLite.
         */
        fun getSearchAllLine(callback: SearchLikeCallback) {
            AppDatabase.getInstance().searchFontLibraryDao().findAllLine()
                    .firstElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        callback.callback(it)
                    }, {
                        it.printStackTrace()
                    })
        }
    }
}
