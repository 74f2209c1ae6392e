/*
 * Binds passenger items to ItemPassengerView rows and keeps the chosen passengers in choseList.
 * Passengers are matched by passengerUuid, not by object identity. addPassenger toggles a
 * passenger in or out under a maximum. The fragment must notify the adapter after any change so
 * the checkboxes rebind. In status 1 no row is ever shown as checked.
 */
package com.vellarex.user.passenger

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class PassengerAdapter(
        private val status: Int  // 页面状态 status==1 编辑联系人 status=其他 选择联系人
) : AdapterDelegate<PassengerInfoResponse, BaseRecyclerViewHolder>() {
    /**
     * Keeps the order in which passengers were chosen; the fragment serialises it directly on
     * confirm.
     */
    val choseList = ArrayList<PassengerInfoResponse>()
    // 结果返回是否成功
    fun addPassenger(bean: PassengerInfoResponse, max: Int): Boolean {

        // Tapping a chosen passenger removes it even at the limit. With max 2 and A, B chosen,
        // tapping C returns false and tapping A removes it and returns true.
        return indexOfChosen(bean).let {
            when {
                it > -1 -> {
                    choseList.removeAt(it)
                    true
                }
                choseList.size == max -> false
                else -> {
                    choseList.add(bean)
                    return true
                }
            }
        }
    }

    // 添加可选择的联系人
    fun addPassengerList(src: List<PassengerInfoResponse>?) {
        // Replaces the selection rather than merging; null input leaves it empty.
        choseList.clear()
        if (src != null) choseList.addAll(src)
    }

    // 移除所有已选中联系人
    fun removeAllChosePassenger() {
        choseList.clear()
    }

    // 判断联系人是否已被选择
    private fun indexOfChosen(passenger: PassengerInfoResponse): Int {
        // Linear scan returning the first index whose passengerUuid matches, or -1.
        choseList.forEachIndexed { index, passengerInfoResponse ->
            if (passengerInfoResponse.passengerUuid == passenger.passengerUuid) return index
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(ItemPassengerView(parent.context))
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: PassengerInfoResponse) {
        (holder.contentView as? ItemPassengerView).let {
            when (status) {
                1 -> it?.setPassengerInfo(item, status, false)   // 编辑状态
                else -> it?.setPassengerInfo(item, status, indexOfChosen(item) > -1) // 选择状态
            }
        }
    }
}
