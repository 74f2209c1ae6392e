/*
 * Binds one text row per list item and picks the label by the item's runtime type. Scene text
 * beans show their text and ad-scene content entries show their ad type name. Items of any other
 * type leave the row's text untouched.
 */
package com.elravo.sdk.dg.adapter;

import com.elravo.sdk.dg.adapter.base.BaseListAdapter;
import com.elravo.sdk.dg.adapter.base.SupperListHolder;
import com.elravo.sdk.dg.bean.AdSceneBean;
import com.elravo.sdk.dg.bean.SceneTextBean;

public class AdSceneAdapter extends BaseListAdapter {
    @Override
    protected void onBindViewHolder(int position, Object data, SupperListHolder holder) {
        bindContent(position, data, (TextItemHolder) holder);
    }

    protected void bindContent(final int position, Object data, TextItemHolder holder) {
        if (data instanceof SceneTextBean) {
            SceneTextBean bean = (SceneTextBean) data;
            holder.getTextView().setText(bean.getText());
        } else if (data instanceof AdSceneBean.ContentDTO) {
            AdSceneBean.ContentDTO bean = (AdSceneBean.ContentDTO) data;
            holder.getTextView().setText(bean.getAdTypeName());
        }
    }
}
