/*
 * Environment variant of the full-screen interaction background. It uses a different drawable, the
 * same 306:497 height-from-width sizing on the first measure, and a smaller width-scaled side
 * inset (12 dp instead of 20 dp) for the adv_main child.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norrinix.ReaperLog;
import com.norrinix.loader.R;
import com.norrinix.DensityUtils;

/**
 * description ：插屏互动环境背景布局
 */
public class ReaperInteractionEnvBackgroundLayout extends ReaperInteractionStdBackgroundLayout {
    public static final String TAG = "ReaperInteractionEnvBackgroundLayout";

    /**
     * Separate from the parent's own isReset, which the parent's onMeasure, run through super,
     * checks and sets on its own; on the first pass both apply the same height.
     */
    public boolean isReset;

    public ReaperInteractionEnvBackgroundLayout(Context context) {
        this(context, null);
    }

    public ReaperInteractionEnvBackgroundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaperInteractionEnvBackgroundLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Replaces the standard background that the parent constructor set just before.
        setBackgroundResource(R.drawable.reaper_inter_backgroud_env);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first pass is adjusted; later passes rely on the layout height stored below.
        // For example, a width of 612 gives 612 × 497 / 306 = 994.
        if (!isReset) {
            isReset = true;
            // 全屏环境背景的尺寸是306*497
            int currentWidth = getMeasuredWidth();
            int expectedHeight = Math.round(currentWidth * 497f / 306f);
            setMeasuredDimension(currentWidth, expectedHeight);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = expectedHeight;
            }
        }
    }

    @Override
    public void resetMainAdvLayoutParams() {
        Context context = getContext();
        // The rate uses the measured width, so this must run after measurement; before it the rate
        // is 0 and the side margins are just 9 dp.
        float rate = getMeasuredWidth() / (float) DensityUtils.dp2px(context, 306);
        ReaperLog.debugWithTag(TAG, "resetMainAdvLayoutParams. rate: " + rate);
        ViewGroup advMainLayout = findViewById(R.id.adv_main);
        if (advMainLayout != null) {
            ViewGroup.LayoutParams layoutParams = advMainLayout.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                // 上边距9dp，左右边距为9dp加按宽度比例缩放的12dp
                int spaceTB = DensityUtils.dp2px(context, 9);
                // At density 2 and a rate of 1, the top margin is 18 px and each side is 18 + 24 =
                // 42 px.
                int spaceLR = spaceTB + (int) (rate * DensityUtils.dp2px(context, 12));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                params.setMargins(spaceLR, spaceTB, spaceLR, 0);
                // Start and end margins are set as well so the same spacing holds when the layout
                // resolves right-to-left.
                params.setMarginStart(spaceLR);
                params.setMarginEnd(spaceLR);
                // Setting the params back requests a new layout so the margins take effect.
                advMainLayout.setLayoutParams(layoutParams);
            }
        }
    }
}
