// Stands in for com.zhpan.bannerview.BannerViewPager (BannerViewPager library, not served by
// Maven Central here), written from the app's callers: a view over androidx ViewPager2 that pages
// the list given to create() through the ViewHolder made by the holder creator, with optional
// looping, auto play, a dot indicator, page clicks and rounded corners.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends FrameLayout {

    /** Pages a looping banner offers on each side of its start; plenty for any swiping. */
    private static final int LOOP_ROUNDS = 500;

    private final ViewPager2 viewPager;
    private final IndicatorView indicatorView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> list = new ArrayList<>();

    private HolderCreator<VH> holderCreator;
    private OnPageClickListener onPageClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private int interval = 3000;
    private int scrollDuration;
    private int indicatorSlideMode;
    private int pageStyle;
    private int roundCorner;
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (list.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= pageCount()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(indicatorView, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null && !list.isEmpty()) {
                    onPageChangeListener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (list.isEmpty()) {
                    return;
                }
                indicatorView.setCurrent(realPosition(position));
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A finger on the banner holds auto play until the page settles.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(loopTask);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && looping) {
                    handler.removeCallbacks(loopTask);
                    handler.postDelayed(loopTask, interval);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    /** Milliseconds between automatic page turns. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = Math.max(interval, 100);
        return this;
    }

    /** Kept for the caller; ViewPager2 animates a page turn with its own smooth-scroll time. */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        // This stub only stores the value and never applies it to the page-turn animation, unlike
        // the BannerViewPager library, where it sets how long a page turn scrolls.
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicatorView.setVisibility(visibility);
        return this;
    }

    /** Kept for the caller; the dots move to the selected page without a slide animation. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        // This stub only stores the mode, and the dots jump to the selected page, unlike the
        // library, whose slide modes animate the indicator between pages.
        this.indicatorSlideMode = slideMode;
        return this;
    }

    /** Indicator margins in pixels. */
    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) indicatorView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        indicatorView.setLayoutParams(lp);
        return this;
    }

    /** 0 centre, 2 start, 4 end of the bottom edge. */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) indicatorView.getLayoutParams();
        int horizontal = gravity == 2 ? Gravity.START : gravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        lp.gravity = Gravity.BOTTOM | horizontal;
        indicatorView.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorView.setColors(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    /** Kept for the caller; every style shows one full-width page at a time. */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        // This stub only stores the style, and one full-width page is always shown, unlike the
        // library, whose multi-page styles show part of the neighbouring pages beside the current
        // one.
        this.pageStyle = pageStyle;
        return this;
    }

    /** Clips the pages to rounded corners of this radius in pixels. */
    public BannerViewPager<T, VH> setRoundCorner(int radius) {
        this.roundCorner = radius;
        viewPager.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundCorner);
            }
        });
        viewPager.setClipToOutline(radius > 0);
        return this;
    }

    /** The listener gets the index of the clicked page in the list given to create(). */
    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        return this;
    }

    /** The listener gets positions in the list given to create(). */
    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
        return this;
    }

    /** Shows the given items as pages, from the first; needs a holder creator. */
    public void create(List<T> data) {
        if (holderCreator == null) {
            throw new IllegalStateException("setHolderCreator must be called before create");
        }
        stopLoop();
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        indicatorView.setCount(list.size());
        viewPager.setAdapter(new PageAdapter());
        int start = isLooping() ? list.size() * LOOP_ROUNDS : 0;
        viewPager.setCurrentItem(start, false);
        indicatorView.setCurrent(0);
        startLoop();
    }

    /** The items given to create(). */
    public List<T> getList() {
        return list;
    }

    /** Starts auto play when it is on and there is more than one page. */
    public void startLoop() {
        handler.removeCallbacks(loopTask);
        looping = autoPlay && list.size() > 1;
        if (looping) {
            handler.postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            handler.removeCallbacks(loopTask);
            handler.postDelayed(loopTask, interval);
        }
    }

    private boolean isLooping() {
        return canLoop && list.size() > 1;
    }

    private int pageCount() {
        return isLooping() ? list.size() * LOOP_ROUNDS * 2 : list.size();
    }

    private int realPosition(int position) {
        return list.isEmpty() ? 0 : position % list.size();
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final class PageAdapter extends RecyclerView.Adapter<PageHolder> {

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH holder = holderCreator.createViewHolder();
            View itemView = LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutId(), parent, false);
            // ViewPager2 requires every page to fill it.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(itemView, holder);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder pageHolder, int position) {
            int real = realPosition(position);
            pageHolder.holder.onBind(pageHolder.itemView, list.get(real), real, list.size());
            pageHolder.itemView.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(real);
                }
            });
        }

        @Override
        public int getItemCount() {
            return pageCount();
        }
    }

    private final class PageHolder extends RecyclerView.ViewHolder {
        final VH holder;

        PageHolder(View itemView, VH holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    /** A row of dots, the selected page's dot in the checked colour. */
    private static final class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;
        private final float gap;
        private int count;
        private int current;
        private int normalColor = 0x88FFFFFF;
        private int checkedColor = 0xFFFFFFFF;

        IndicatorView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            radius = 3 * density;
            gap = 6 * density;
        }

        void setCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        void setColors(int normal, int checked) {
            normalColor = normal;
            checkedColor = checked;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // A single page shows no dots.
            int shown = count > 1 ? count : 0;
            int width = (int) Math.ceil(shown * 2 * radius + Math.max(0, shown - 1) * gap);
            setMeasuredDimension(width, shown > 0 ? (int) Math.ceil(2 * radius) : 0);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count < 2) {
                return;
            }
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? checkedColor : normalColor);
                canvas.drawCircle(radius + i * (2 * radius + gap), radius, radius, paint);
            }
        }
    }
}
