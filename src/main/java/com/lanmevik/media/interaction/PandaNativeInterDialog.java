/*
 * Dialog that shows a ready-made ad view at full width, with no title and a transparent
 * background. The constructor sets up the window through init, and it can do so there because
 * requestFeature must come before setContentView, which only runs in onCreate. onCreate then
 * places the given view into fl_container.
 */
package com.lanmevik.media.interaction;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lanmevik.media.R;

public class PandaNativeInterDialog extends Dialog {
    private Context mContext;
    private View mView;
    private FrameLayout fl_container;
    private int mCpPosition;
    public PandaNativeInterDialog(Context context,View view,int cposition) {
        super(context, R.style.ytad_dialog_style);
        mContext = context;
        mView = view;
        mCpPosition = cposition;
        init();
    }

    private void init(){
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);

        View decorView = window.getDecorView();
        decorView.setPadding(0,0,0,0);

        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // Values 0, 1 and 2 pin the window to the top, centre and bottom; any other value leaves
        // the window's gravity unchanged.
        if (mCpPosition == 0){//顶部
            window.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        }else if (mCpPosition == 1){//中部
            window.setGravity(Gravity.CENTER);
        }else if (mCpPosition == 2){//底部
            window.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ytad_native_inter_dialog);
        fl_container = findViewById(R.id.fl_container);
        // The view is added as it is, so it must not still have a parent, or addView throws.
        // Back-key and outside-touch cancelling are turned off, so the dialog closes only when
        // code dismisses it.
        fl_container.removeAllViews();
        fl_container.addView(mView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
