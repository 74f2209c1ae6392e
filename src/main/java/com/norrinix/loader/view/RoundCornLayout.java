/*
 * Clips the drawing of a visibility-reporting RelativeLayout to a rectangle whose selected corners
 * share one radius. Radius and corner mask come from XML attributes or from the setters, and each
 * change rebuilds the cached path. onSizeChanged also rebuilds the path, because its rectangle
 * spans the view's current width and height. onDraw clips only when the path is non-empty.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.norrinix.loader.R;

public class RoundCornLayout extends RelativeLayoutWithVisibleChange {

    /**
     * Bit flags that are combined with OR into roundedCorners; for example, CORNER_TOP_LEFT |
     * CORNER_BOTTOM_RIGHT is 5.
     */
    public static final int CORNER_NONE = 0;
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 1 << 1;
    public static final int CORNER_BOTTOM_RIGHT = 1 << 2;
    public static final int CORNER_BOTTOM_LEFT = 1 << 3;
    public static final int CORNER_ALL = CORNER_TOP_LEFT | CORNER_TOP_RIGHT | CORNER_BOTTOM_RIGHT | CORNER_BOTTOM_LEFT;

    /**
     * The order matches the top-left, top-right, bottom-right, bottom-left pairs that
     * Path.addRoundRect reads. CORNER_ALL is placed last so that setPath's loop can skip it.
     */
    public static final int[] CORNERS = {
            CORNER_TOP_LEFT,
            CORNER_TOP_RIGHT,
            CORNER_BOTTOM_RIGHT,
            CORNER_BOTTOM_LEFT,
            CORNER_ALL
    };

    public final Path path = new Path();
    public int cornerRadius;
    public int roundedCorners;


    public RoundCornLayout(Context context) {
        this(context, null);
    }

    public RoundCornLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ReaperRoundishImageView);
        this.cornerRadius = array.getDimensionPixelSize(R.styleable.ReaperRoundishImageView_reaper_cornerRadius, 0);
        // Both values default to 0, so a layout without these attributes is never clipped.
        this.roundedCorners = array.getInt(R.styleable.ReaperRoundishImageView_reaper_roundedCorners, 0);
        array.recycle();
    }

    private void setPath() {
        // Rewinding first means that a radius below 1 or an empty mask leaves the path empty,
        // which turns clipping off.
        this.path.rewind();

        if (this.cornerRadius < 1 || this.roundedCorners == CORNER_NONE) {
            return;
        }

        final float[] radius = new float[8];
        // Entry i fills radius[2i] and radius[2i+1]. For example, roundedCorners 3 with
        // cornerRadius 10 gives {10,10,10,10,0,0,0,0}, so only the top corners are rounded.
        for (int i = 0; i < CORNERS.length - 1; i++) {
            if (isCornerRounded(CORNERS[i])) {
                // x and y radius of this corner
                radius[i * 2 + 0] = radius[i * 2 + 1] = this.cornerRadius;
            }
        }
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, Path.Direction.CW);
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public boolean isCornerRounded(int corner) {
        // Every bit of corner must be set, so CORNER_ALL tests true only when all four corners are
        // rounded.
        return (this.roundedCorners & corner) == corner;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Adds the anti-alias and bitmap-filter flags to all drawing on this canvas and clears no
        // flags.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int old_w, int old_h) {
        super.onSizeChanged(w, h, old_w, old_h);
        setPath();
    }

    public void setCornerRadius(int cornerRadius) {
        // An unchanged value skips both the path rebuild and the redraw; the same check guards
        // setRoundedCorners.
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            setPath();
            invalidate();
        }
    }

    public void setRoundedCorners(int corners) {
        if (this.roundedCorners != corners) {
            this.roundedCorners = corners;
            setPath();
            invalidate();
        }
    }
}
