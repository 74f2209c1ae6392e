// Stand-in for the recyclerview-v7 RecyclerView that com.norrinix calls under its shaded name: hands
// on to androidx.recyclerview (Adapter, ViewHolder, Recycler and State are inherited).
package com.norrinix.thirdparty.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
