/*
 * Builds and shows centered, cancelable reward-video dialogs backed by a RelativeLayout subclass
 * that inflates a named layout and routes button clicks. Both show methods inflate the view and
 * open a BaseDialog around it. They then attach a wrapper listener that dismisses the dialog
 * before forwarding to the caller's listener. A back press or an outside touch cancels the dialog,
 * and its cancel listener reports onContinueVideo, as the continue and cancel buttons do; only the
 * close button reports onCancel. The caller's listener also supplies the title, confirm text and
 * confirm background read when content is bound.
 */
package com.elravo.adn.huichuan.view.rewardvideo.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elravo.adn.huichuan.view.ui.dialog.BaseDialog;
import com.elravo.sdk.util.ResourceUtil;

/**
 * Dialog for notify users when they close the reward video
 */
public class RewardVideoDialogs {

    /**
     * Serves as both callback and content source: the two on- methods report the user's choice,
     * and the getters feed bindContent. An empty getConfirmText keeps the layout's button text,
     * and a getConfirmBgDrawableId of -1 keeps the layout's button background.
     */
    public interface RewardVideoCloseListener {
        void onCancel();
        void onContinueVideo();
        String getTitle();
        String getConfirmText();
        int getConfirmBgDrawableId();
    }


    /**
     * Shows the dialog built from the close layout. Content is bound before the wrapper listener
     * is attached, so bindContent sees no listener and sets only the title; the confirm text and
     * background stay as the layout defines them.
     */
    public static void showCloseDialog(Context context, final RewardVideoCloseListener listener) {
        final RewardVideoCloseView closeView = new RewardVideoCloseView(context);
        closeView.initView(context, "noah_adn_dialog_rewardvideo_close");
        closeView.bindContent(context, listener.getTitle());

        // Cancelling by back press or outside touch maps to onContinueVideo, so dismissing without
        // choosing resumes the video. The builder's show() returns the dialog, which the wrapper
        // below captures for dismiss.
        final BaseDialog dialog = new BaseDialog.DialogBuilder(context)
                .setContentView(closeView)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setFullScreen(false)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onContinueVideo();
                        }

                    }
                })
                .show();

        // Attached after show() so the wrapper can capture the built dialog; each action dismisses
        // first, then forwards. The getters fall back to null, "" and -1, which bindContent treats
        // as keeping the layout defaults.
        closeView.setOnRewardVideoCloseListener(new RewardVideoCloseListener() {
            @Override
            public void onContinueVideo() {
                dialog.dismiss();
                if (listener != null) {
                    listener.onContinueVideo();
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public String getTitle() {
                if (listener != null) {
                    return listener.getTitle();
                }
                return null;
            }

            @Override
            public String getConfirmText() {
                if (listener != null) {
                    return listener.getConfirmText();
                }
                return "";
            }

            @Override
            public int getConfirmBgDrawableId() {
                if (listener != null) {
                    return listener.getConfirmBgDrawableId();
                }
                return -1;
            }
        });
    }

    /**
     * Follows the same flow as showCloseDialog with another layout. Content is bound after the
     * wrapper is attached, so the caller's confirm text and background are applied. The dialog is
     * returned so the caller can dismiss it.
     */
    public static BaseDialog showRewardVideoDialog(Context context, final RewardVideoCloseListener listener) {
        final RewardVideoCloseView closeView = new RewardVideoCloseView(context);
        closeView.initView(context, "noah_hc_reward_video_dialog");
        final BaseDialog dialog = new BaseDialog.DialogBuilder(context)
                .setContentView(closeView)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setFullScreen(false)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onContinueVideo();
                        }

                    }
                })
                .show();

        closeView.setOnRewardVideoCloseListener(new RewardVideoCloseListener() {
            @Override
            public void onContinueVideo() {
                dialog.dismiss();
                if (listener != null) {
                    listener.onContinueVideo();
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public String getTitle() {
                if (listener != null) {
                    return listener.getTitle();
                }
                return null;
            }

            @Override
            public String getConfirmText() {
                if (listener != null) {
                    return listener.getConfirmText();
                }
                return "";
            }

            @Override
            public int getConfirmBgDrawableId() {
                if (listener != null) {
                    return listener.getConfirmBgDrawableId();
                }
                return -1;
            }
        });
        // Must come after setOnRewardVideoCloseListener: bindContent reads the confirm text and
        // background through closeListener and skips both while it is null.
        closeView.bindContent(context, listener.getTitle());
        return dialog;
    }

    /**
     * Dialog content view. initView must run before bindContent or any click, because it inflates
     * the layout into this view and caches the continue button; the listener comes from
     * setOnRewardVideoCloseListener.
     */
    public static class RewardVideoCloseView extends RelativeLayout implements View.OnClickListener {
        private RewardVideoCloseListener closeListener;

        private TextView continueButton;

        public RewardVideoCloseView(Context context) {
            this(context, null);
        }

        public RewardVideoCloseView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setOnRewardVideoCloseListener(RewardVideoCloseListener listener) {
            closeListener = listener;
        }

        /**
         * Inflates the layout named by resName into this view and wires clicks. The continue
         * button, close button and main panel are dereferenced directly, so the layout must
         * contain them; the cancel button is optional and is wired only when found.
         */
        public void initView(Context context, String resName) {
            LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(resName), this);
            continueButton = (TextView) findViewById(ResourceUtil.getViewId("noah_dialog_rewardvideo_btn_continue"));
            continueButton.setOnClickListener(this);
            findViewById(ResourceUtil.getViewId("noah_dialog_rewardvideo_btn_close"))
                    .setOnClickListener(this);
            // Setting even a null listener makes the panel clickable, so taps inside it are
            // consumed and do not reach this view's own handler, which would count them as
            // continue.
            findViewById(ResourceUtil.getViewId("noah_dialog_rewardvideo_close_main")).setOnClickListener(null);
            View cancelView = findViewById(ResourceUtil.getViewId("noah_dialog_rewardvideo_btn_cancel"));
            if (cancelView != null) {
                cancelView.setOnClickListener(this);
            }
            // Taps on this view outside the main panel reach onClick with view == this and count
            // as continue.
            setOnClickListener(this);
        }

        /**
         * Sets the message text from title. If a listener is set, it also replaces the continue
         * button's text when getConfirmText is non-empty and its background when
         * getConfirmBgDrawableId is not -1.
         */
        public void bindContent(Context context, String title) {
            TextView continueMessageView = (TextView) findViewById(ResourceUtil.getViewId("noah_continue_message"));
            continueMessageView.setText(title);

            if(continueButton != null && closeListener != null) {
                if(!TextUtils.isEmpty(closeListener.getConfirmText())) {
                    continueButton.setText(closeListener.getConfirmText());
                }
                if(closeListener.getConfirmBgDrawableId() != -1) {
                    continueButton.setBackgroundResource(closeListener.getConfirmBgDrawableId());
                }
            }
        }

        /**
         * Maps clicks by resource id: the continue and cancel buttons resume the video, close ends
         * it, and a tap on this view around the panel also resumes. Each branch does nothing while
         * no listener is set.
         */
        @Override
        public void onClick(View view) {
            final int viewId = view.getId();
            if(viewId == ResourceUtil.getViewId("noah_dialog_rewardvideo_btn_continue")
                    || viewId == ResourceUtil.getViewId("noah_dialog_rewardvideo_btn_cancel")) {
                if (closeListener != null)
                    closeListener.onContinueVideo();
            } else if(viewId == ResourceUtil.getViewId("noah_dialog_rewardvideo_btn_close")) {
                if (closeListener != null)
                    closeListener.onCancel();
            }else if(view == this) {
                if (closeListener != null)
                    closeListener.onContinueVideo();
            }
        }
    }
}
