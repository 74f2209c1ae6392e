/*
 * Shows each checkable bean as a checkbox that is checked when the bean's key is in
 * MockConfigStore's checked-key list, and writes every user toggle back to that store. Binding
 * reads the store and sets the state with the listener detached, then re-attaches this adapter as
 * the one listener shared by all rows. The toggle handler finds which bean changed through the
 * view tag set during binding.
 */
package com.elravo.sdk.dg.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.elravo.sdk.dg.MockConfigStore;
import com.elravo.sdk.dg.adapter.base.SupperBaseAdapter;
import com.elravo.sdk.dg.adapter.base.SupperListHolder;
import com.elravo.sdk.dg.bean.CheckableBean;
import com.elravo.sdk.util.ResourceUtil;

import java.util.List;

public class CheckBoxAdapter extends SupperBaseAdapter implements CompoundButton.OnCheckedChangeListener {
    protected static class CheckBoxHolder extends SupperListHolder {
        protected CheckBox checkBox = null;

        public CheckBoxHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    protected void onBindViewHolder(int position, Object data, SupperListHolder holder) {
        bindItem(position, data, (CheckBoxHolder) holder);
    }

    @Override
    protected int getContentViewId(Context context, Object data) {
        return ResourceUtil.getLayoutId(context, "noah_debug_adapter_adn");
    }

    @Override
    protected SupperListHolder getViewHolder(View itemView) {
        CheckBoxHolder holder = new CheckBoxHolder(itemView);
        // The checkbox is looked up once per holder and reused on every rebind of this row.
        holder.checkBox = itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "noah_cbAdn"));
        return holder;
    }

    protected void bindItem(final int position, Object data, CheckBoxHolder holder) {
        if (data instanceof CheckableBean) {
            List<String> keys = MockConfigStore.getInstance().getCheckedKeys();
            CheckableBean checkableBean = (CheckableBean) data;

            if (keys != null) {
                boolean isCheck = keys.contains(checkableBean.getKey());
                // Detaching first stops setChecked from firing onCheckedChanged on a recycled row.
                // At this point the tag still holds the previously bound bean, so the store would
                // otherwise gain or lose that bean's key.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(isCheck);
                holder.checkBox.setSelected(isCheck);
            }

            holder.checkBox.setTag(checkableBean);
            holder.checkBox.setOnCheckedChangeListener(this);
            holder.checkBox.setText(checkableBean.getLabel());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        compoundButton.setSelected(isCheck);
        // The tag is written in bindItem only for CheckableBean items, so this cast depends on the
        // box having been bound from one.
        CheckableBean data = (CheckableBean) compoundButton.getTag();

        if (isCheck) {
            MockConfigStore.getInstance().addCheckedKey(data.getKey());
        } else {
            MockConfigStore.getInstance().removeCheckedKey(data.getKey());
        }
    }
}
