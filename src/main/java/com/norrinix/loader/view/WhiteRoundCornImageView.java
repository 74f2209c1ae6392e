/*
 * Draws an image view's bitmap as a square as wide as the view, with rounded corners and a thin
 * white rim, optionally clipped to a path whose corners are rounded per flag. The corner radius
 * and flags come from styled attributes or setters, and each change or size change rebuilds the
 * clip path. onDraw replaces the ImageView's own drawing: it paints a white rounded square, then
 * the bitmap scaled to that square and masked by getCroppedBitmap to a rounded rect inset by one
 * pixel, so the white shows around it.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norrinix.DensityUtils;
import com.norrinix.loader.R;

/**
 * 在原图外围加一层白框
 */

public class WhiteRoundCornImageView extends ImageView {

    /**
     * Rounds the top left corner.
     */
    public static final int CORNER_TOP_LEFT = 1;
    /**
     * Rounds the top right corner.
     */
    public static final int CORNER_TOP_RIGHT = 1 << 1;
    /**
     * Rounds the bottom right corner.
     */
    public static final int CORNER_BOTTOM_RIGHT = 1 << 2;
    /**
     * Rounds the bottom left corner.
     */
    public static final int CORNER_BOTTOM_LEFT = 1 << 3;
    /**
     * Rounds all corners.
     */
    public static final int CORNER_ALL =
            CORNER_TOP_LEFT | CORNER_TOP_RIGHT | CORNER_BOTTOM_RIGHT | CORNER_BOTTOM_LEFT;

    public static final int CORNER_NONE = 0;

    /**
     * Flag order matches the radii order Path.addRoundRect expects (top left, top right, bottom
     * right, bottom left); setPath walks every entry but the last, CORNER_ALL.
     */
    public static final int[] CORNERS =
            new int[]{CORNER_TOP_LEFT, CORNER_TOP_RIGHT, CORNER_BOTTOM_RIGHT, CORNER_BOTTOM_LEFT,
                    CORNER_ALL};

    /**
     * Clip path rebuilt by setPath; when empty, onDraw does not clip.
     */
    public final Path path = new Path();

    public int roundedCorners;
    public int cornerRadius;

    public WhiteRoundCornImageView(Context context) {
        this(context, null);
    }

    public WhiteRoundCornImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both attributes default to 0, which leaves the clip path empty until they are set; the
     * TypedArray is recycled as the platform requires.
     */
    public WhiteRoundCornImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReaperRoundishImageView);
        cornerRadius = a.getDimensionPixelSize(R.styleable.ReaperRoundishImageView_reaper_cornerRadius, 0);
        roundedCorners = a.getInt(R.styleable.ReaperRoundishImageView_reaper_roundedCorners, 0);
        a.recycle();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * True only when every bit of corner is set, so CORNER_ALL needs all four; CORNER_NONE always
     * yields true.
     */
    public boolean isCornerRounded(int corner) {
        return (roundedCorners & corner) == corner;
    }

    /**
     * super.onDraw is never called, so a drawable that is not a BitmapDrawable, or a zero-sized
     * view, draws nothing. The radius here is fixed at 8 dp, apart from cornerRadius, which only
     * shapes the clip path. Only the top square of width by width is painted, whatever the view's
     * height, and a new ARGB_8888 copy of the bitmap plus a cropped bitmap are made on every draw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }

        int mRoundPx = DensityUtils.dpToPx(getContext(), 8f);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        Drawable drawable = getDrawable();
        if (null == drawable || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap b = ((BitmapDrawable) drawable).getBitmap();

        Bitmap bitmap = b.copy(Bitmap.Config.ARGB_8888, true);
        int w = getWidth();

        // 白色背景，以宽度为边长的正方形
        RectF rectF = new RectF(0, 0, w, w);
        Bitmap output = getCroppedBitmap(bitmap, w, mRoundPx);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, mRoundPx, mRoundPx, mPaint);
        // 原图
        canvas.drawBitmap(output, 0, 0, null);

    }

    /**
     * 获取带圆角的图片
     */
    public static Bitmap getCroppedBitmap(Bitmap bmp, int w, int radius) {
        // Scales the bitmap unfiltered to w by w unless already that size, paints a white rounded
        // rect inset one pixel on each side, then draws the bitmap with SRC_IN so its pixels
        // remain only inside that shape. Example: w 200 and radius 24 give a rectangle from (1,1)
        // to (199,199) with 24-pixel corners, and the outer one-pixel ring stays transparent.
        Bitmap sbmp;
        if (bmp.getWidth() != w || bmp.getHeight() != w)
            sbmp = Bitmap.createScaledBitmap(bmp, w,
                    w, false);
        else
            sbmp = bmp;
        Bitmap output = Bitmap.createBitmap(sbmp.getWidth(),
                sbmp.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, sbmp.getWidth(), sbmp.getHeight());

        final RectF rectF = new RectF(1, 1, sbmp.getWidth() - 1, sbmp.getHeight() - 1);
        final float roundPx = radius;

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sbmp, rect, rect, paint);

        return output;
    }

    /**
     * The clip path is built from the view's current width and height, so it is rebuilt whenever
     * the size changes.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setPath();
    }

    /**
     * Rebuilds the path and redraws only when the value actually changes; a radius below 1 leaves
     * the path empty.
     */
    public void setCornerRadius(int cornerRadius) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            setPath();
            invalidate();
        }
    }

    /**
     * Takes an OR of CORNER_* flags; 0 leaves the path empty.
     */
    public void setRoundedCorners(int roundedCorners) {
        if (this.roundedCorners != roundedCorners) {
            this.roundedCorners = roundedCorners;
            setPath();
            invalidate();
        }
    }

    private void setPath() {
        path.rewind();
        if (cornerRadius < 1 || roundedCorners == 0) {
            return;
        }

        // Example: roundedCorners 3 (top left and top right) with radius 10 gives radii
        // {10,10,10,10,0,0,0,0}, each corner taking an x and y pair.
        float[] radii = new float[8];
        for (int i = 0, length = CORNERS.length - 1; i < length; i++) {
            int corner = CORNERS[i];
            if (isCornerRounded(corner)) {
                radii[i * 2] = radii[i * 2 + 1] = cornerRadius;
            }
        }

        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
