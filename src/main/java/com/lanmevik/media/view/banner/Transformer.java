/*
 * Ready-made page transformers, shared as static instances, for YTBanner.setBannerAnimation.
 */
package com.lanmevik.media.view.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page-change animations for YTBanner.
 */
public class Transformer {

    /**
     * The plain slide: pages keep their position, scale and alpha.
     */
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            // Resets every property, so a page left moved, faded or scaled by an earlier
            // transformer returns to its plain state.
            page.setTranslationX(0);
            page.setAlpha(1f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    };
}
