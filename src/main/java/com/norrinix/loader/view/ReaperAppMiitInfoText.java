/*
 * Shows an app's compliance details as a compact block: one ellipsized line joining app name,
 * version and author, and beneath it three underlined links for functions, permissions and
 * privacy. setReaperAppMiitInfo builds that line and either shows it or collapses the view when
 * nothing is left to show. When it collapses, it keeps the saved width and height so that a later
 * non-empty call can restore them. A click on a link puts the current info into MiitInfoHolder and
 * starts PermissionActivity with a firstType extra that names the section to open.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinix.AppLinkTextProvider;
import com.norrinix.DensityUtils;
import com.norrinix.MiitInfoHolder;
import com.norrinix.ReaperLog;
import com.norrinix.downloaddialog.PermissionActivity;
import com.norrinix.loader.R;
import com.norrinix.loader.ReaperAppMiitInfo;

public class ReaperAppMiitInfoText extends LinearLayout implements AppLinkTextProvider {
    public static final String TAG = "ReaperAppMiitInfoText";
    public static final int LINK_TEXT_COLOR_BLUE = R.color.reaper_link_text_color_blue;
    public static final int APP_INFO_TEXT_COLOR = R.color.reaper_app_info_text_color;
    /**
     * Separator placed between name, version and author, and also after the author.
     */
    public static final String SPLIT_4_SPACE = "  ";
    /**
     * Separator text placed between the three links.
     */
    public static final String SPLIT_LINE_SPACE = "  |  ";

    public TextView mAppInfoTextView;
    public TextView mAppFunctionTextView;
    public TextView mAppPermissionTextView;
    public TextView mAppPrivacyTextView;

    public ReaperAppMiitInfo mAppMiitInfo;
    public boolean mShowAppName;
    /** 应用信息文案颜色 */
    public int mTextColor;
    public int mLinkTextColor;
    /** 应用信息文案字号 */
    public int mTextSizePX;
    /**
     * True while hideSelf has zeroed the size; it guards mSavedWidth and mSavedHeight so that
     * repeated hides keep the first saved size rather than zero.
     */
    private boolean mCollapsed;
    private int mSavedWidth;
    private int mSavedHeight;

    public ReaperAppMiitInfoText(Context context) {
        this(context, null);
    }

    public ReaperAppMiitInfoText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaperAppMiitInfoText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default of 10dp in pixels, used only when the layout does not set
        // reaper_appMiitInfoTextSize.
        mTextSizePX = DensityUtils.dp2px(context, 10f);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ReaperAppMiitInfoText);
        mShowAppName = typedArray.getBoolean(R.styleable.ReaperAppMiitInfoText_reaper_showAppName,
                true);
        // This one resource colour is the fallback for both the text colour and the link colour,
        // so links match the text unless the layout sets the link attribute.
        int defaultColor = context.getResources().getColor(APP_INFO_TEXT_COLOR);
        mTextColor = typedArray.getColor(R.styleable.ReaperAppMiitInfoText_reaper_appMiitInfoTextColor,
                defaultColor);
        mLinkTextColor = typedArray.getColor(R.styleable.ReaperAppMiitInfoText_reaper_appMiitInfoLinkTextColor,
                defaultColor);
        mTextSizePX = typedArray.getDimensionPixelSize(R.styleable.ReaperAppMiitInfoText_reaper_appMiitInfoTextSize,
                mTextSizePX);
        // The attributes are read into fields before recycling, and before initView, which applies
        // them to the child views it creates.
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Vertical stack: the info line on top, then a horizontal row holding the three links.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        mAppInfoTextView = new TextView(context);
        mAppInfoTextView.setTextColor(mTextColor);
        mAppInfoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePX);
        // Kept to one line; long text is cut with an ellipsis at the end.
        mAppInfoTextView.setSingleLine();
        mAppInfoTextView.setMaxLines(1);
        mAppInfoTextView.setEllipsize(TextUtils.TruncateAt.END);
        this.addView(mAppInfoTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(HORIZONTAL);
        addView(layout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mAppFunctionTextView = new TextView(context);
        mAppFunctionTextView.setText(
                Html.fromHtml("<u>" + context.getString(R.string.reaper_appinfo_function) + "</u>"));
        mAppFunctionTextView.setTextColor(mLinkTextColor);
        mAppFunctionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePX);
        layout.addView(mAppFunctionTextView);
        // Each link gets its own listener carrying the type that decides which section
        // PermissionActivity opens on.
        mAppFunctionTextView.setOnClickListener(new OnClickListener(OnClickListener.TYPE_FUNCTION));

        // Separators use the plain text colour, not the link colour, and have no click listener.
        TextView splitATv = new TextView(context);
        splitATv.setText(SPLIT_LINE_SPACE);
        splitATv.setTextColor(mTextColor);
        splitATv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePX);
        layout.addView(splitATv);

        mAppPermissionTextView = new TextView(context);
        mAppPermissionTextView.setText(
                Html.fromHtml("<u>" + context.getString(R.string.reaper_appinfo_permission) + "</u>"));
        mAppPermissionTextView.setTextColor(mLinkTextColor);
        mAppPermissionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePX);
        layout.addView(mAppPermissionTextView);
        mAppPermissionTextView.setOnClickListener(new OnClickListener(OnClickListener.TYPE_PERMISSION));

        TextView splitBTv = new TextView(context);
        splitBTv.setText(SPLIT_LINE_SPACE);
        splitBTv.setTextColor(mTextColor);
        splitBTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePX);
        layout.addView(splitBTv);

        mAppPrivacyTextView = new TextView(context);
        mAppPrivacyTextView.setText(
                Html.fromHtml("<u>" + context.getString(R.string.reaper_appinfo_privacy) + "</u>"));
        mAppPrivacyTextView.setTextColor(mLinkTextColor);
        mAppPrivacyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePX);
        layout.addView(mAppPrivacyTextView);
        mAppPrivacyTextView.setOnClickListener(new OnClickListener(OnClickListener.TYPE_PRIVACY));
    }

    @Override
    public View getAppFunctionTextView() {
        return mAppFunctionTextView;
    }

    @Override
    public View getAppPermissionTextView() {
        return mAppPermissionTextView;
    }

    @Override
    public View getAppPrivacyTextView() {
        return mAppPrivacyTextView;
    }

    /**
     * Collapses the view to zero size instead of removing it: width, height, margins of the known
     * parent layout types and padding are all zeroed, and only width and height are saved for
     * setReaperAppMiitInfo to put back. With no layout params yet, it falls back to GONE.
     */
    public void hideSelf() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        ReaperLog.debugWithTag(TAG, "hideSelf layoutParams: " + layoutParams);
        if (layoutParams != null) {
            // Only the first hide in a row saves the size; a second call would otherwise save the
            // zeros set below.
            if (!mCollapsed) {
                mSavedWidth = layoutParams.width;
                mSavedHeight = layoutParams.height;
                mCollapsed = true;
            }
            layoutParams.width = 0;
            layoutParams.height = 0;
            // Margins live on the parent-specific LayoutParams, so each known type is cast; params
            // of any other type keep their margins.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);
            } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);
            }
            setPadding(0, 0, 0, 0);
            // Setting the params again makes the zeroed size take effect by requesting a new
            // layout.
            setLayoutParams(layoutParams);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Builds the info line and shows it, or hides the view when the result is empty, which
     * includes a null miitInfo. A part gets a leading separator only when something precedes it.
     * Example: name Foo, version 1.2, author Bar gives Foo, separator, 1.2, separator, Bar,
     * separator, so the line ends in a separator; with mShowAppName false and only the author set
     * it gives Bar followed by one separator.
     */
    @Override
    public void setReaperAppMiitInfo(ReaperAppMiitInfo miitInfo) {
        // Stored even when null, since the link listeners read this field at click time.
        mAppMiitInfo = miitInfo;
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        if (mAppMiitInfo != null) {
            if (mShowAppName) {
                String appName = mAppMiitInfo.getAppName();
                if (!TextUtils.isEmpty(appName)) {
                    spannableString.append(appName);
                }
            }
            String versionName = mAppMiitInfo.getVersionName();
            if (!TextUtils.isEmpty(versionName)) {
                // Checking the builder keeps a separator off the front when the name was skipped
                // or empty.
                if (!TextUtils.isEmpty(spannableString)) {
                    spannableString.append(SPLIT_4_SPACE);
                }
                spannableString.append(versionName);
            }
            String authorName = mAppMiitInfo.getAuthorName();
            if (!TextUtils.isEmpty(authorName)) {
                if (!TextUtils.isEmpty(spannableString)) {
                    spannableString.append(SPLIT_4_SPACE);
                }
                spannableString.append(authorName);
                spannableString.append(SPLIT_4_SPACE);
            }
        }
        ReaperLog.debugWithTag(TAG, "setReaperAppMiitInfo spannableString: " + spannableString);
        if (spannableString.length() == 0) {
            hideSelf();
            return;
        }
        // Restores visibility in case an earlier empty call set GONE, and the width and height
        // saved before hideSelf zeroed them.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (mCollapsed && layoutParams != null) {
            layoutParams.width = mSavedWidth;
            layoutParams.height = mSavedHeight;
            setLayoutParams(layoutParams);
        }
        // Cleared so the next hideSelf saves the current size afresh.
        mCollapsed = false;
        setVisibility(VISIBLE);
        mAppInfoTextView.setText(spannableString);
    }

    /**
     * Inner and not static, so each click reads the outer mAppMiitInfo as it is at that moment;
     * the name shadows View.OnClickListener inside this class.
     */
    public class OnClickListener implements View.OnClickListener {

        public static final int TYPE_PERMISSION = 0;
        public static final int TYPE_PRIVACY = 1;
        public static final int TYPE_FUNCTION = 2;

        public int mType;

        public OnClickListener(int type) {
            mType = type;
        }

        @Override
        public void onClick(View v) {
            // The info travels through the shared holder, not the intent, and is set before
            // startActivity is called.
            MiitInfoHolder.getInstance().setMiitInfo(mAppMiitInfo);
            Intent intent = new Intent();
            // 跳转到Activity展示
            intent.setClass(getContext(), PermissionActivity.class);
            // Needed because getContext() need not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Maps the link type to the firstType extra: function 1, permission 2, privacy 3; any
            // other type sends no extra.
            switch (mType) {
                case TYPE_PERMISSION:
                    intent.putExtra("firstType", 2);
                    break;
                case TYPE_PRIVACY:
                    intent.putExtra("firstType", 3);
                    break;
                case TYPE_FUNCTION:
                    intent.putExtra("firstType", 1);
                    break;
            }
            getContext().startActivity(intent);
        }
    }
}
