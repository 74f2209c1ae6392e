package com.vellarex.ibd.smart.model.custom.bus.dao

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs keyword queries on the io scheduler and delivers results on the main thread. On error, the
 * callback is not called.
 */
class KeyWordDao {

    interface SearchLikeCallback {
        fun callback(src: List<SearchKeyWordLibrary>)
    }

    interface SearchAllNameCallback {
        fun searchLineNameResult(src: List<String>)
    }

    companion object {
        /**
         * Substring match on key, shortest first, at most 25 rows. Room's Flowable emits again
         * when the table changes, so the callback can fire again after a library refresh.
         */
        fun getLike(res: String, callback: SearchLikeCallback) {
            AppDatabase.getInstance().searchFontLibraryDao().findByLike(res)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        callback.callback(it)
                    }, {
                        it.printStackTrace()
                    })
        }

        /**
         * Delivers at most three names, those with the shortest keys containing type.
         */
        fun getSearchLikeLineName(type: String, callback: SearchAllNameCallback) {
            AppDatabase.getInstance().searchFontLibraryDao().findLikeLineName(type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        callback.searchLineNameResult(it)
                    }, {
                        it.printStackTrace()
                    })
        }

        /**
         * res is used as the LIKE pattern as given, so the caller supplies any wildcards.
         */
        fun getSearch(res: String, callback: SearchLikeCallback) {
            AppDatabase.getInstance().searchFontLibraryDao().findBy(res)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        callback.callback(it)
                    }, {
                        it.printStackTrace()
                    })
        }

        fun getSearchAllLine(callback: SearchLikeCallback) {
            AppDatabase.getInstance().searchFontLibraryDao().findAllLine()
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
