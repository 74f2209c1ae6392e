/*
 * Fills each row's text view with a NamedItemBean's name, using the TextItemHolder rows supplied
 * by the base list adapter. Items of any other type leave the text untouched.
 */
package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.BaseListAdapter;
import com.elravo.sdk.dg.adapter.base.SupperListHolder;
import com.elravo.sdk.dg.bean.NamedItemBean;

public class ItemNameAdapter extends BaseListAdapter {
    @Override
    protected void onBindViewHolder(int position, Object data, SupperListHolder holder) {
        bindItemName(position, data, (TextItemHolder) holder);
    }

    protected void bindItemName(final int position, Object data, TextItemHolder holder) {
        if (data instanceof NamedItemBean) {
            NamedItemBean bean = (NamedItemBean) data;
            holder.getTextView().setText(bean.getName());
        }
    }

}
