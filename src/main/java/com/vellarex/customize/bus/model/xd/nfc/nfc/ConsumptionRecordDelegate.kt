/*
 * Defines the RecyclerView delegate that shows one consumption record per row. onCreateViewHolder
 * inflates the generated item binding and wraps it in the inner ViewHolder. onBindViewHolder
 * copies the record's card number, time and amount strings into that binding.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.NfcConsumptionRecordResponse
import com.vellarex.customize.bus.model.xd.nfc.databinding.XdItemNfcConsumptionRecordBinding
import com.vellarex.ibd.base.model.adapter.BaseDelegate

/**
 * 消费记录适配器
 */
class ConsumptionRecordDelegate : BaseDelegate<NfcConsumptionRecordResponse, ConsumptionRecordDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            XdItemNfcConsumptionRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: NfcConsumptionRecordResponse
    ) = with(holder.binding) {
        // The base delegate's binding runs first, then the three text fields are set from the
        // record as-is, with no formatting.
        super.onBindViewHolder(holder, position, item)
        tvCardNo.text = item.cardNo
        tvTradingTime.text = item.txnTime
        tvTransactionAmount.text = item.txnAmt
    }

    inner class ViewHolder(val binding: XdItemNfcConsumptionRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
