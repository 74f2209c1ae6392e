package com.norrinix.view;

import android.content.Context;
import android.util.AttributeSet;

import com.norrinix.thirdparty.support.v7.widget.RecyclerView;

public class HeightLimitRecyclerView extends RecyclerView {
    public static final String TAG = "HeightLimitRecyclerView";
    public int mMaxHeight;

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
        // Compares against the height from the previous measure pass. When that height exceeded
        // the limit, the view is forced to exactly the limit. For example, a limit of 300 and a
        // previous 450 measure at 300. A negative limit turns clamping off.
        if (mMaxHeight >= 0 && getMeasuredHeight() > mMaxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }
}
