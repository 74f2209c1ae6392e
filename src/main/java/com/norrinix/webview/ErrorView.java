/*
 * A frame layout that inflates an error area with an icon and a reason text, shows or hides
 * itself, and turns any tap on the whole view into a retry callback. The two show...Error methods
 * fill in the icon and text for a network failure or a request failure. show() only makes the area
 * visible and focused, so it keeps whatever content was set last. The retry listener is read at
 * click time, so it can be set or replaced at any point after construction.
 */
package com.norrinix.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrinix.loader.R;

public class ErrorView extends FrameLayout {
    public interface OnRetryClickListener {
        void onRetry();
    }

    public ImageView mImageView;
    public TextView mErrorTextView;
    public OnRetryClickListener mOnRetryClickListener;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must run before init(), because init() looks up the icon and text views among
        // the children this call has just added to the frame.
        LayoutInflater.from(context).inflate(R.layout.reaper_webview_layout_area_error, this);

        init();
    }

    private void init() {
        mImageView = (ImageView) findViewById(R.id.imgIcon);
        mErrorTextView = (TextView) findViewById(R.id.txtReason);

        // The listener is on the whole frame, not on a button, so a tap anywhere retries; with no
        // retry listener set, a tap does nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onRetry();
                }
            }
        });
    }

    public void gone() {
        setVisibility(View.GONE);
    }

    /**
     * Returns this so the listener can be set in a chain right after construction.
     */
    public ErrorView setOnRetryClickListener(OnRetryClickListener listener) {
        this.mOnRetryClickListener = listener;
        return this;
    }

    public void show() {
        setVisibility(View.VISIBLE);
        requestFocus();
    }

    public void showBadNetError() {
        setVisibility(View.VISIBLE);
        requestFocus();
        mErrorTextView.setText(getContext().getString(R.string.reaper_tips_error_bad_net));
        mImageView.setImageResource(R.drawable.reaper_webview_icon_bad_net);
    }

    public void showBadRequestError() {
        setVisibility(View.VISIBLE);
        requestFocus();
        mErrorTextView.setText(getContext().getString(R.string.reaper_tips_error_bad_request));
        mImageView.setImageResource(R.drawable.reaper_webview_icon_request_failed);
    }
}
