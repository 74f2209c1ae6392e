/*
 * Clips an ImageView to a path rebuilt on every size change: a curved top edge, then straight
 * sides and bottom. setImageUrl hands loading to Glide. onDraw applies the clip only once the path
 * exists.
 */
package com.lanmevik.media.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * An image whose top edge is a downward arc (the lower part of the interstitial behind the ad
 * picture). The picture is loaded from a URL and centre-cropped.
 */
public class YtArcView extends ImageView {

    private final Path arcPath = new Path();

    public YtArcView(Context context) {
        this(context, null);
    }

    public YtArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YtArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after the super constructor, so it overrides any scaleType given in XML.
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty or null URL clears the image instead of leaving a stale one in place.
            setImageDrawable(null);
            return;
        }
        // Glide loads asynchronously and sets the result on this view when it arrives.
        Glide.with(getContext()).load(url).into(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The arc rises a fifth of the height: the top corners sit that low, the middle touches
        // the top.
        float arcHeight = h / 5f;
        // Reset first so that repeated size changes do not pile up paths.
        arcPath.reset();
        arcPath.moveTo(0, arcHeight);
        // The middle of a quadratic curve sits halfway to its control point: with h = 200, the
        // corners are at 40, the control is at -40, and the midpoint is (40 - 80 + 40) / 4 = 0.
        arcPath.quadTo(w / 2f, -arcHeight, w, arcHeight);
        arcPath.lineTo(w, h);
        arcPath.lineTo(0, h);
        arcPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size change the path is empty, so the image draws unclipped.
        if (!arcPath.isEmpty()) {
            // save and restore keep the clip from affecting anything drawn after the image.
            canvas.save();
            canvas.clipPath(arcPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
