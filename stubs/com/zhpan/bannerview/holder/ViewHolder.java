// Stands in for com.zhpan.bannerview.holder.ViewHolder (BannerViewPager library, not served by
// Maven Central here): draws one banner page from a layout id and binds one item into it.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {

    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
