/*
 * Shows list items that are plain Strings directly as the row text. Items of any other type are
 * skipped and leave the row's text untouched.
 */
package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.BaseListAdapter;
import com.elravo.sdk.dg.adapter.base.SupperListHolder;

public class StringAdapter extends BaseListAdapter {
    @Override
    protected void onBindViewHolder(int position, Object data, SupperListHolder holder) {
        bindString(position, data, (TextItemHolder) holder);
    }

    protected void bindString(final int position, Object data, TextItemHolder holder) {
        if (data instanceof String) {
            holder.getTextView().setText((String) data);
        }
    }
}
