/*
 * Labels each DebugItem row with the item's own toString output, so what the row shows is defined
 * entirely by that class. Entries of any other type are skipped and leave the row's text
 * untouched.
 */
package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.DebugItem;
import com.elravo.sdk.dg.adapter.base.BaseListAdapter;
import com.elravo.sdk.dg.adapter.base.SupperListHolder;

public class ToStringAdapter extends BaseListAdapter {
    @Override
    protected void onBindViewHolder(int position, Object data, SupperListHolder holder) {
        bindToString(position, data, (TextItemHolder) holder);
    }

    protected void bindToString(final int position, Object data, TextItemHolder holder) {
        if (data instanceof DebugItem) {
            DebugItem bean = (DebugItem) data;
            holder.getTextView().setText(bean.toString());
        }
    }

}
