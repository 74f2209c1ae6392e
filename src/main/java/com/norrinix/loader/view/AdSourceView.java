/*
 * Shows an ad's source label, either a logo image or a line of text, chosen from the ad network
 * name and whatever logo bitmap, logo URL or text the ad record carries. Both public inflate
 * overloads read those four values from their record type and hand them to one private inflate,
 * which sets this view's visibility and fills either the image (through Glide) or the text view.
 * The constructor reads the reaper_showDropdownArrow attribute once; that flag shows or hides the
 * feedback icon and decides whether inflate installs the click listener that forwards to the
 * negative-feedback interface.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrinix.AdInfoCache;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.R;
import com.norrinix.loader.listener.NegativeFeedbackInterface;
import com.norrinix.thirdparty.glide.Glide;

public class AdSourceView extends LinearLayout {
    public static final String TAG = "AdSourceView";
    public ImageView mAdSourceImg;
    public TextView mAdSourceTextView;
    public ImageView mNegativeFeedbackImg; // 负反馈图标
    public NegativeFeedbackInterface mNegativeFeedbackInterface;
    /**
     * Fixed in the constructor (default true when the attribute is absent or attrs is null); it is
     * not re-read later, so changing it afterwards does not change the icon that is already shown.
     */
    public boolean mShowDropdownArrow;

    // 来自广点通时，消失掉自身
    public boolean isGoneSelfWithGdtAd = true;
    /**
     * Holds what LayoutInflater returns with attachToRoot true, which is this AdSourceView itself
     * rather than the inflated child.
     */
    public View mAdSourceView;

    /**
     * Takes the same path as the AdInfoBase overload, but reads the logo fields through
     * AdInfoCache's getAdSourceUrl and getAdSourceBitmap getters.
     */
    public void inflate(AdInfoCache adInfoCache) {
        String adName = adInfoCache.getAdName();
        String adSourceUrl = adInfoCache.getAdSourceUrl();
        Bitmap adSourceBitmap = adInfoCache.getAdSourceBitmap();
        String adSourceText = adInfoCache.getAdSourceText();
        inflate(adName, adSourceText, adSourceUrl, adSourceBitmap);
    }

    /**
     * Only affects later inflate calls; a view already hidden or shown keeps its current
     * visibility until inflate runs again.
     */
    public void setGoneSelfWithGdtAd(boolean goneSelfWithGdtAd) {
        isGoneSelfWithGdtAd = goneSelfWithGdtAd;
    }

    public void setNegativeFeedbackInterface(NegativeFeedbackInterface negativeFeedbackInterface) {
        mNegativeFeedbackInterface = negativeFeedbackInterface;
    }

    public AdSourceView(Context context) {
        this(context, null);
    }

    public AdSourceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdSourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because attachToRoot is true the inflated layout is added under this view and the
        // returned root is this view, so the background set below lands on AdSourceView itself.
        mAdSourceView = LayoutInflater.from(getContext()).inflate(R.layout.reaper_adsource_view,
                this, true);
        // 广告来源标签背景
        mAdSourceView.setBackgroundResource(R.drawable.reaper_ad_source_round_background);
        mAdSourceTextView = findViewById(R.id.reaper_ad_source_text);
        mAdSourceImg = findViewById(R.id.reaper_ad_source_img);
        mNegativeFeedbackImg = findViewById(R.id.reaper_ad_negative_feedback_img);
        // With a null attrs (the one-argument constructor), no attribute is found and getBoolean
        // returns its default, true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReaperAdSourceView);
        mShowDropdownArrow = a.getBoolean(R.styleable.ReaperAdSourceView_reaper_showDropdownArrow, true);
        if (mShowDropdownArrow) {
            mNegativeFeedbackImg.setVisibility(View.VISIBLE);
        } else {
            mNegativeFeedbackImg.setVisibility(View.GONE);
        }
        a.recycle();
    }

    public void inflate(AdInfoBase adInfoBase) {
        String adName = adInfoBase.getAdName();
        String adSourceUrl = adInfoBase.getAdSourceLogoUrl();
        Bitmap adSourceBitmap = adInfoBase.getAdSourceLogoBitmap();
        String adSourceText = adInfoBase.getAdSourceText();
        inflate(adName, adSourceText, adSourceUrl, adSourceBitmap);
    }

    /**
     * Order matters: the hide cases come first, then the built-in logos for the "chuanshanjia",
     * "m_chuanshanjia", "guangdiantong", "oppo_sdk" and "mimo_sdk" names, then the jx logo, then
     * text, bitmap and URL. Because && binds tighter than ||, the jx branch is taken for "jx" or
     * when text, URL and bitmap are all empty. Example: name "other", text "Ad", no URL, no bitmap
     * gives the text view with "Ad"; the same with a bitmap loads the bitmap.
     */
    private void inflate(String adName, String adSourceText, String adSourceUrl, Bitmap adSourceBitmap) {
        ReaperLog.debugWithTag(TAG, "inflate. adName: " + adName + ", isGoneSelfWithGdtAd: " + isGoneSelfWithGdtAd
                + ", adSourceText: " + adSourceText + ", adSourceUrl: " + adSourceUrl
                + ", adSourceBitmap: " + adSourceBitmap);
        // 广点通创意，应该消失自身
        if (TextUtils.equals(adName, "guangdiantong")
                && isGoneSelfWithGdtAd) {
            setVisibility(GONE);
            return;
        }
        if (TextUtils.equals(adName, "vivo_sdk")) {
            setVisibility(GONE);
            return;
        }
        // 如果不隐藏自身，则需要更新可见状态
        if (getVisibility() != VISIBLE) {
            ReaperLog.debugWithTag(TAG, "inflate. view is not VISIBLE, set VISIBLE");
            setVisibility(VISIBLE);
        }
        // Resets to image mode on every call, since an earlier call may have switched to the text
        // view.
        mAdSourceTextView.setVisibility(GONE);
        mAdSourceImg.setVisibility(VISIBLE);

        if (TextUtils.equals(adName, "chuanshanjia")
                || TextUtils.equals(adName, "m_chuanshanjia")) {
            Glide.with(getContext()).load(getContext().getResources().
                    getDrawable(R.drawable.reaper_ad_source_csj)).into(mAdSourceImg);
        } else if (TextUtils.equals(adName, "guangdiantong")) {
            Glide.with(getContext()).load(getContext().getResources().
                    getDrawable(R.drawable.reaper_ad_source_gdt)).into(mAdSourceImg);
        } else  if (TextUtils.equals(adName, "oppo_sdk")) {
            Glide.with(getContext()).load(getContext().getResources().
                    getDrawable(R.drawable.reaper_ad_source_oppo)).into(mAdSourceImg);
        } else  if (TextUtils.equals(adName, "mimo_sdk")) {
            Glide.with(getContext()).load(getContext().getResources().
                    getDrawable(R.drawable.reaper_ad_source_mimo)).into(mAdSourceImg);
        } else if (TextUtils.equals(adName, "jx")
                || TextUtils.isEmpty(adSourceText)
                && TextUtils.isEmpty(adSourceUrl)
                && adSourceBitmap == null) {
            // 吉祥创意以及adSourceUrl、adSourceText、adSourceBitmap都为空时，使用内置此文图
            Glide.with(getContext()).load(getContext().getResources().
                    getDrawable(R.drawable.reaper_ad_source_jx)).into(mAdSourceImg);
        } else if (adSourceBitmap == null && TextUtils.isEmpty(adSourceUrl)) {
            // 上面几种都不满足时，且adSourceBitmap、adSourceUrl都为空，则显示adSourceText文案
            mAdSourceTextView.setVisibility(VISIBLE);
            // This branch needs no bitmap and no URL, and the jx branch already took the case
            // where text is empty too, so the text shown here is never empty.
            mAdSourceImg.setVisibility(GONE);
            mAdSourceTextView.setText(adSourceText);
        } else if (adSourceBitmap != null) {
            // 默认使用bitmap
            Glide.with(getContext()).load(adSourceBitmap).into(mAdSourceImg);
        } else {
            // bitmap为空时，则使用adSourceUrl
            Glide.with(getContext()).load(adSourceUrl).into(mAdSourceImg);
        }

        // Each inflate call replaces the previous listener, so repeated calls do not stack clicks.
        if (mShowDropdownArrow) {
            setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The interface is read at click time, so it can be set after inflate and
                    // still receive the click.
                    if (null != mNegativeFeedbackInterface) {
                        ReaperLog.debugWithTag(TAG, "AdSourceView onClick mNegativeFeedbackInterface.negativeFeedback()");
                        mNegativeFeedbackInterface.negativeFeedback();
                    } else {
                        ReaperLog.debugWithTag(TAG, "AdSourceView onClick mNegativeFeedbackInterface is null.");
                    }
                }
            });
        }
    }
}
