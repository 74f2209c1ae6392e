/*
 * Refreshes the local keyword table when the server's checksum changes. refresh asks the MD5
 * presenter for the current value. basicLibMD5 compares it with the value saved in preferences and
 * requests the full library only when they differ or nothing is saved yet. basicLib then empties
 * the table and inserts the new rows on the io scheduler. Only after both steps succeed does it
 * store the new MD5 and clear the search history, so a failed rebuild leaves the old MD5 and a
 * later refresh fetches the library again.
 */
package com.vellarex.ibd.smart.model.custom.bus.dao

import android.util.Log
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SearchBasicBean
import com.vellarex.customize.bus.http.presenter.real.BasicLibMD5Presenter
import com.vellarex.customize.bus.http.presenter.real.BasicLibPresenter
import com.vellarex.ibd.base.model.util.PreferencesUtils
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class KeyWordHelper : BasicLibPresenter.BasicLibCallback, BasicLibMD5Presenter.BasicLibMD5Callback {

    private val keyWord = "keyWordMd5"
    private val presenter = BasicLibPresenter()
    private val md5Presenter = BasicLibMD5Presenter()

    /**
     * Registers this object with both presenters so that their results reach basicLibMD5 and
     * basicLib.
     */
    init {
        presenter.bindView(this)
        md5Presenter.bindView(this)
    }

    fun refresh() {
        md5Presenter.getBasicLibMD5()
    }

    override fun onRequestBegin(presenter: Any?) {
        Log.i("", "")
    }

    override fun onRequestFinish(presenter: Any?) {
        Log.i("", "")
    }

    /**
     * Example: with "a1" saved and "a1" returned, nothing is fetched. With "a1" saved and "b2"
     * returned, or with nothing saved, getBasicLib is called with "b2". A nonzero code or null
     * data stops here.
     */
    override fun basicLibMD5(data: ResultBean<String>) {
        if (data.code == 0 && data.data != null) {
            val value = PreferencesUtils.getString(CustomBusApplication.getContext(), keyWord)
            if (!value.isNullOrEmpty()) {
                if (value != data.data) {
                    presenter.getBasicLib(data.data)
                }
            } else {
                presenter.getBasicLib(data.data)
            }
        }
    }

    /**
     * A nonzero code, or a null or empty list, leaves the current table untouched.
     */
    override fun basicLib(data: ResultBean<List<SearchBasicBean>>, md5: String?) {
        if (data.code == 0) {
            if (data.data != null && data.data.isNotEmpty()) {
                // flatMap starts the insert only after deleteAll has emitted its count, so the two
                // steps run in order, both off the main thread, as Room requires for these
                // blocking calls.
                Observable.create<Int> {
                    it.onNext(AppDatabase.getInstance().searchFontLibraryDao().deleteAll())
                    it.onComplete()
                }.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap {
                            Log.d("KeyWordHelper", "字库以删除")
                            Observable.create<Boolean> {
                                it.onNext(save(data.data))
                                it.onComplete()
                            }
                        }
                        .subscribe({
                            Log.d("KeyWordHelper", "字库以更新")
                            PreferencesUtils.putString(CustomBusApplication.getContext(), keyWord, md5)
                            SearchHistoryDao.clearHistory()
                        }, {
                            it.printStackTrace()
                        })
            }
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        Log.i("", "")
    }

    /**
     * Fills null fields with empty strings and stores the name's length for the shortest-first
     * LIKE queries. For example, "Route 12" gives 8, and a null name gives 0. Null or empty input
     * writes nothing and returns false.
     */
    private fun save(fonts: List<SearchBasicBean>?): Boolean {
        if (!fonts.isNullOrEmpty()) {
            val list = ArrayList<SearchKeyWordLibrary>(fonts.size)
            fonts.forEach {
                val item = SearchKeyWordLibrary()
                item.key = it.keyWord ?: ""
                item.name = it.name ?: ""
                item.type = it.type ?: ""
                item.businessType = it.businessType ?: ""
                item.lineType = it.lineType ?: ""
                item.lat = it.lat ?: ""
                item.lng = it.lng ?: ""
                item.length = it.name?.length ?: 0

                list.add(item)
            }
            AppDatabase.getInstance().searchFontLibraryDao().saveAll(list)
            return true
        }
        return false
    }
}
