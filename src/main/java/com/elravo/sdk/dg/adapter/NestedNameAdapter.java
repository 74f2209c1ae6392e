/*
 * Holds two text-list adapters. The outer one labels NamedBean items by name and keeps an
 * IdNameAdapter reference that callers set and read. The nested IdNameAdapter labels NamedIdBean
 * items as the name followed by the id in brackets. The outer adapter never reads or binds the
 * child itself.
 */
package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.BaseListAdapter;
import com.elravo.sdk.dg.adapter.base.SupperListHolder;
import com.elravo.sdk.dg.bean.NamedBean;
import com.elravo.sdk.dg.bean.NamedIdBean;

public class NestedNameAdapter extends BaseListAdapter {
    private IdNameAdapter child;

    @Override
    protected void onBindViewHolder(int position, Object data, SupperListHolder holder) {
        bindItem(position, data, (TextItemHolder) holder);
    }

    protected void bindItem(final int position, Object data, TextItemHolder holder) {
        if (data instanceof NamedBean) {
            NamedBean bean = (NamedBean) data;
            holder.getTextView().setText(bean.getName());
        }
    }

    public IdNameAdapter getChild() {
        return child;
    }

    public void setChild(IdNameAdapter adapter) {
        this.child = adapter;
    }

    public static class IdNameAdapter extends BaseListAdapter {
        @Override
        protected void onBindViewHolder(int position, Object data, SupperListHolder holder) {
            bindIdName(position, data, (TextItemHolder) holder);
        }

        protected void bindIdName(final int position, Object data, TextItemHolder holder) {
            if (data instanceof NamedIdBean) {
                NamedIdBean item = (NamedIdBean) data;
                // Example: name "main" with id 7 shows as "main [7]".
                holder.getTextView().setText(item.getName() + " [" + item.getId() + "]");
            }
        }
    }
}
