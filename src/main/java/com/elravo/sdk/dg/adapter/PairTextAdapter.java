/*
 * Shows each PairBean as its first and second values joined by one space, so first "a" and second
 * "b" give "a b". Items of any other type leave the row's text untouched.
 */
package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.BaseListAdapter;
import com.elravo.sdk.dg.adapter.base.SupperListHolder;
import com.elravo.sdk.dg.bean.PairBean;

public class PairTextAdapter extends BaseListAdapter {
    @Override
    protected void onBindViewHolder(int position, Object data, SupperListHolder holder) {
        bindPair(position, data, (TextItemHolder) holder);
    }

    protected void bindPair(final int position, Object data, TextItemHolder holder) {
        if (data instanceof PairBean) {
            PairBean pairBean = (PairBean) data;
            holder.getTextView().setText(pairBean.getFirst() + " " + pairBean.getSecond());
        }
    }
}
