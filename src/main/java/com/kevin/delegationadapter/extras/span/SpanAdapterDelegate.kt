package com.kevin.delegationadapter.extras.span

import androidx.recyclerview.widget.RecyclerView

import com.kevin.delegationadapter.extras.ClickableAdapterDelegate

/**
 * 支持 [RecyclerView] 使用 Span 的 Adapter 代理.
 */
abstract class SpanAdapterDelegate<T, VH: RecyclerView.ViewHolder> : ClickableAdapterDelegate<T, VH> {
    constructor() : super()

    /** 添加代理时设置了 tag 的构造方法. */
    constructor(tag: String) : super(tag)

    companion object {
        // One column per item; a grid reads this as the item's span size.
        const val DEFAULT_SPAN_SIZE = 1
    }

    /**
     * [GridLayoutManager.LayoutParams] or [StaggeredGridLayoutManager.LayoutParams]
     */
    var spanSize: Int = DEFAULT_SPAN_SIZE
}
