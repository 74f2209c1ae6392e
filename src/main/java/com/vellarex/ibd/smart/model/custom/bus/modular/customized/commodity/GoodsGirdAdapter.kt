/*
 * Grid delegate for commodity tickets: each holder wraps a new ItemGoodsGridView, and binding
 * hands the item to that view's setBean.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.ProduceInfoResponse
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class GoodsGirdAdapter : AdapterDelegate<ProduceInfoResponse, BaseRecyclerViewHolder>() {


  /**
   * The cast holds because onCreateViewHolder always wraps an ItemGoodsGridView.
   */
  override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: ProduceInfoResponse) {
    (holder.contentView as ItemGoodsGridView).setBean(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
    return BaseRecyclerViewHolder(ItemGoodsGridView(parent.context))
  }

}
