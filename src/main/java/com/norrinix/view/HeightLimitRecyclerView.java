package com.norrinix.view;

import android.content.Context;
import android.util.AttributeSet;

import com.norrinix.thirdparty.support.v7.widget.RecyclerView;

public class HeightLimitRecyclerView extends RecyclerView {
    public static final String TAG = "HeightLimitRecyclerView";
    public int mMaxHeight = -1;

    public HeightLimitRecyclerView(Context context) {
        this(context, null);
    }

    public HeightLimitRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeightLimitRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Measures first, then compares against the resulting height. When that height exceeds
        // the limit, the view is measured again at exactly the limit. For example, a limit of 300
        // and a measured 450 measure at 300. A negative limit turns clamping off.
        super.onMeasure(widthSpec, heightSpec);
        if (mMaxHeight >= 0 && getMeasuredHeight() > mMaxHeight) {
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.EXACTLY));
        }
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }
}
