// Stand-in for the recyclerview-v7 LinearLayoutManager that com.norrinix calls under its shaded
// name: hands on to androidx.recyclerview.
package com.norrinix.thirdparty.support.v7.widget;

import android.content.Context;

/**
 * Lacks androidx's inflation constructor (Context, AttributeSet, int, int).
 */
public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    public LinearLayoutManager(Context context) {
        super(context);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
