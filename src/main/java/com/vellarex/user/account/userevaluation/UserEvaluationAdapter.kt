/*
 * Binds each UserEvaluationList item into a UserItemEvaluationBinding row for a delegation-based
 * list: onCreateViewHolder inflates the row layout and keeps the binding in the holder, and
 * onBindViewHolder fills the text fields and picks the status icon from handleStatus.
 */
package com.vellarex.user.account.userevaluation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.base.domain.request.UserEvaluationList
import com.vellarex.ibd.base.model.base.BaseDelegate
import com.vellarex.user.R
import com.vellarex.user.databinding.UserItemEvaluationBinding

class UserEvaluationAdapter : BaseDelegate<UserEvaluationList, UserEvaluationAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: UserItemEvaluationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = UserItemEvaluationBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    /**
     * Calls the base implementation first, then writes the item's fields into the reused holder's
     * views.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: UserEvaluationList) {
        super.onBindViewHolder(holder, position, item)
        val binding = holder.binding
        binding.run {
            tvNum.text = "工单号码：${item.workNumber}"
            tvTime.text = "工单号码：${item.createTime}"
            tvContent.text = "工单号码：${item.showFeedBack}"
            // Only the values "0" and "1" set an icon; any other handleStatus leaves ivStatus
            // showing whatever image it already had.
            when (item.handleStatus) {
                "0" -> {
                    ivStatus.setImageResource(R.drawable.ic_user_user_evaluation_status2)
                }

                "1" -> {
                    ivStatus.setImageResource(R.drawable.ic_user_user_evaluation_status1)
                }
            }
        }
    }

}
