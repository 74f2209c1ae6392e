/*
 * Builds its ViewPager and a dot row in code, then fills both from the stored images each time
 * start() runs. The dot row is positioned and restyled by index. A single self-reposting Runnable,
 * posted on this view's handler, does the turning. startTurning, touch handling and attach/detach
 * all remove it before posting, so at most one turn is ever pending. Page clicks report the index
 * into the images list.
 */
package com.lanmevik.media.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanmevik.media.view.banner.loader.YTImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An image banner: one page per image over a ViewPager, a row of dots for the current page, and
 * automatic turning every delay ms (after the last page it goes back to the first). Touching
 * holds the turning until the finger lifts.
 * Set it up with setImages, setImageLoader, ... then call start().
 */
public class YTBanner extends FrameLayout {

    /**
     * Values of setIndicatorGravity: dots at the bottom left, centre or right.
     */
    public static final int INDICATOR_LEFT = 5;
    /**
     * Any other value passed to setIndicatorGravity also centres the dots.
     */
    public static final int INDICATOR_CENTER = 6;
    public static final int INDICATOR_RIGHT = 7;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Raw image values, handed unchanged to the loader, which decides what their type means.
     */
    private final List<Object> images = new ArrayList<>();
    /**
     * One ImageView per image, rebuilt by start(); the adapter and the turning task both read its
     * size.
     */
    private final List<ImageView> pages = new ArrayList<>();
    private YTImageLoader imageLoader;
    private OnYTBannerListener listener;
    private int delayTime = 3000;
    /**
     * Stays false until start(), so attaching to a window before setup schedules no turning.
     */
    private boolean started;

    /**
     * Reposts itself at the end of each run, so it ticks every delayTime ms until its callbacks
     * are removed.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            if (count > 1) {
                // Wraps around: with 3 pages at index 2, (2+1)%3 is 0, and that jump back to 0 is
                // made without smooth scrolling.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            // The repost happens even when there are one or no pages, so the ticking continues
            // until removed.
            postDelayed(this, delayTime);
        }
    };

    public YTBanner(Context context) {
        this(context, null);
    }

    public YTBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // ViewPager saves its current page under its view id, so the pager built in code is given
        // a generated one.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 10 dp side margins and 8 dp above the bottom edge.
        lp.setMargins(dp(10), 0, dp(10), dp(8));
        addView(indicator, lp);
        // The dots follow the selected page whether the timer or a swipe turned it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public YTBanner setImages(List<?> imageUrls) {
        // Entries are copied, so later changes to the caller's list need setImages again followed
        // by start().
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public YTBanner setImageLoader(YTImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    /**
     * Time each page stays, in ms.
     */
    public YTBanner setDelayTime(int delayTime) {
        // Floor of 500 ms, so 200 becomes 500; the new value applies from the next scheduling.
        this.delayTime = Math.max(500, delayTime);
        return this;
    }

    public YTBanner setIndicatorGravity(int type) {
        int horizontal;
        switch (type) {
            case INDICATOR_LEFT:
                horizontal = Gravity.LEFT;
                break;
            case INDICATOR_RIGHT:
                horizontal = Gravity.RIGHT;
                break;
            default:
                horizontal = Gravity.CENTER_HORIZONTAL;
        }
        // The cast holds because the constructor added the indicator to this FrameLayout, so its
        // params are FrameLayout.LayoutParams.
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(lp);
        return this;
    }

    public YTBanner setBannerAnimation(ViewPager.PageTransformer transformer) {
        // With true, pages are drawn in reverse order, from last to first.
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    public YTBanner setOnBannerListener(OnYTBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds the pages and dots from the images given so far and starts turning.
     */
    public YTBanner start() {
        // start() may be called again; old pages and dots are cleared before rebuilding so none
        // are doubled.
        pages.clear();
        indicator.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            // The index is copied into a final local for the click listener; it is an index into
            // images.
            final int position = i;
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.FIT_XY);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            // Without a loader, pages stay empty but still report clicks.
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(i), page);
            }
            pages.add(page);
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(6), dp(6));
            dotLp.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, dotLp);
        }
        // With one image or none the dots are hidden.
        indicator.setVisibility(pages.size() > 1 ? VISIBLE : GONE);
        // A fresh adapter makes the pager pick up the rebuilt page list.
        viewPager.setAdapter(new BannerAdapter());
        viewPager.setCurrentItem(0, false);
        // The first dot is coloured directly instead of waiting for a page-change callback.
        selectDot(0);
        started = true;
        // The turn is scheduled only now that started is true and pages exist.
        startTurning();
        return this;
    }

    private void startTurning() {
        // Removing first keeps at most one pending turn, however often touch release or attach
        // call this.
        removeCallbacks(turnTask);
        if (started && pages.size() > 1) {
            postDelayed(turnTask, delayTime);
        }
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // A new oval is made for each dot on each call: solid white for the current page,
            // white at alpha 0x88 for the others.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.argb(0x88, 0xff, 0xff, 0xff));
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Handled in dispatch, so it works even when a child consumes the touch; a press stops
        // turning, and release or cancel restarts it with a full delay.
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turnTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Turning resumes on re-attach only if start() has already run.
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending turns are dropped so nothing runs while the view is out of a window.
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        // Same round-to-nearest as PandaUtils.dip2px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The pages themselves are the keys that instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page is in the container only while instantiated; destroyItem removes it so it can
            // be added again later.
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
