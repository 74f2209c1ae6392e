/*
 * A TextView that paints its own background in onDraw. It draws a grey track over the whole view,
 * then a blue bar whose width is the progress share of the width, and finally the text on top
 * through super.onDraw. setProgress clamps the value and invalidates the view so the next draw
 * shows it.
 */
package com.norrinix.downloaddialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The install dialog's download button: its label over a bar that fills from the left with the
 * download's progress (0 to 100).
 */
public class ProgressButton extends TextView {

    public static final int MAX_PROGRESS = 100;

    private final Paint trackPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private int progress;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setColor(Color.parseColor("#90CAF9"));
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#333333"));
        // 12dp of padding on every side, converted to pixels by the screen density.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    /** Values outside 0 to 100 are held at the nearer end. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        // Forces a redraw; otherwise the bar keeps its old width until something else redraws the
        // view.
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        // Dividing by a float keeps fractions: width 333 at progress 50 gives 166.5 px, where
        // integer division would give 166.
        canvas.drawRect(0, 0, getWidth() * progress / (float) MAX_PROGRESS, getHeight(), progressPaint);
        // Drawn last so the label sits above both rectangles.
        super.onDraw(canvas);
    }
}
