/*
 * Binds each TextItemBean's text into the text view of the TextItemHolder supplied by the base
 * list adapter. Items of any other type are ignored and leave the row's text untouched.
 */
package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.BaseListAdapter;
import com.elravo.sdk.dg.adapter.base.SupperListHolder;
import com.elravo.sdk.dg.bean.TextItemBean;

public class TextItemAdapter extends BaseListAdapter {
    @Override
    protected void onBindViewHolder(int position, Object data, SupperListHolder holder) {
        bindTextItem(position, data, (TextItemHolder) holder);
    }

    protected void bindTextItem(final int position, Object data, TextItemHolder holder) {
        if (data instanceof TextItemBean) {
            TextItemBean bean = (TextItemBean) data;
            holder.getTextView().setText(bean.getText());
        }
    }

}
