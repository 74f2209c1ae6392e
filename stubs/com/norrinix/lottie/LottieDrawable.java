package com.norrinix.lottie;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.norrinix.KeyPath;
import com.norrinix.KeyframeValueHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shaded Lottie drawable: one filled circle (orange while the animation runs,
 * grey when stopped), scaled by setScale(float); setRepeatCount(int) is the repeat count. A color filter given as a
 * value callback tints it.
 */
public class LottieDrawable extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<Object[]> valueCallbacks = new ArrayList<>();
    public boolean running;
    public int repeatCount;
    public float scale = 1f;
    public float progress;

    /** The repeat count (-1 loops). */
    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    /** The scale. */
    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Only keeps the callback and tints the whole circle with a ColorFilter value, unlike Lottie,
     * which resolves the key path and applies the value to matching contents.
     */
    public <T> void addValueCallback(KeyPath keyPath, T property, KeyframeValueHolder<T> callback) {
        valueCallbacks.add(new Object[]{keyPath, property, callback});
        Object value = callback == null ? null : callback.value;
        if (value instanceof ColorFilter) {
            setColorFilter((ColorFilter) value);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        paint.setColor(running ? 0xFFFF8A00 : 0xFFBDBDBD);
        float r = Math.min(b.width(), b.height()) / 2f * Math.min(scale, 1f);
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
