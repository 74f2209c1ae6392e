/*
 * Shows one image ad in a dialog that has no title bar and cannot be cancelled, with a close
 * control and an optional countdown that dismisses the dialog when it ends. The constructor
 * prepares the window. onCreate binds the views, starts the timer and loads the image. Taps on the
 * image or on the close control go to the optional OnClickListener, and callers stop the countdown
 * with cancelTimer.
 */
package com.lanmevik.media.interaction;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.R;
import com.lanmevik.media.utils.AdGlideRoundTransform;

public class PandaSelfAdDialog extends Dialog {
    private Context mContext;

    private String clickUrl;
    private String imageUrl;
    private OnClickListener mlistener;

    public void setMlistener(OnClickListener mlistener) {
        this.mlistener = mlistener;
    }

    /**
     * Countdown length in seconds; 0 means no timer and no automatic dismissal.
     */
    private int time;

    private RelativeLayout close;
    private ImageView iv_container;
    private TextView tv_time;

    public PandaSelfAdDialog(Context context, String image, String click, int time) {
        super(context, R.style.ytad_dialog_style);
        mContext = context;
        imageUrl = image;
        clickUrl = click;
        this.time = time;
        init();
    }

    /**
     * Runs from the constructor, before onCreate sets the content view, because
     * Window.requestFeature must be called before any content is added.
     */
    private void init() {
        Window window = getWindow();
        //去除标题栏
        window.requestFeature(Window.FEATURE_NO_TITLE);
        //设置背景为没有背景图
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ytad_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ytad_local_ad_dialog);
        close = (RelativeLayout) findViewById(R.id.close);
        iv_container = (ImageView) findViewById(R.id.iv_container);
        tv_time = (TextView) findViewById(R.id.tv_time);
        if (time != 0) {
            // Converts seconds to milliseconds and ticks once a second; integer division shows
            // whole seconds left, so 3500 ms remaining reads 3秒.
            timer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_time.setText(millisUntilFinished / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    // Skips dismiss when the close control has already closed the dialog.
                    if (isShowing()) {
                        dismiss();
                    }
                }
            }.start();
        }

        Glide.with(PandaMediaManager.mContext).load(imageUrl).transform(new AdGlideRoundTransform(mContext,10)).into(iv_container);
        // An image tap only notifies the listener and leaves the dialog open.
        iv_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mlistener != null) {
                    mlistener.onImageClick();
                }
            }
        });

        // Closing here dismisses without stopping the countdown; cancelTimer is what stops it.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mlistener != null) {
                    mlistener.onClose();
                }
                dismiss();
            }
        });

        // The back key and outside touches cannot close the dialog, so it ends only through the
        // close control, the timer, or a direct dismiss call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private CountDownTimer timer;

    /**
     * Stops and drops the countdown; later calls do nothing because the field is then null.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface OnClickListener {
        void onImageClick();

        void onClose();
    }
}
