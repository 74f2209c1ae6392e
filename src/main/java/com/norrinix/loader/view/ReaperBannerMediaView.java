/*
 * Holds two sets of banner media views, horizontal and vertical, inflated from one layout, and
 * shows only the set chosen by setHrMediaMode. The static id helpers let callers look up the
 * matching views by id for either mode.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.norrinix.loader.R;

public class ReaperBannerMediaView extends HorizonFrameLayout {
    /**
     * Defaults to horizontal, so the constructor shows the horizontal set first.
     */
    public boolean mIsHrMedia = true;
    public HorizonRoundCornImageView mHrImageView;
    public HorizonRoundCornFrameLayout mHrVideoViewLayout;
    public VerticalImageView mVrImageView;
    public W9H16FrameLayout mVrVideoViewLayout;
    public HorizonRoundCornImageView mVrBackgroundImageView;

    public ReaperBannerMediaView(Context context) {
        this(context, null);
    }

    public ReaperBannerMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaperBannerMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.reaper_layout_banner_position_media_view, this);
        mHrImageView = view.findViewById(R.id.banner_position_hr_image_view);
        mHrVideoViewLayout = view.findViewById(R.id.banner_position_hr_video_layout);
        mVrImageView = view.findViewById(R.id.banner_position_vr_image_view);
        mVrVideoViewLayout = view.findViewById(R.id.banner_position_vr_video_layout);
        mVrBackgroundImageView = view.findViewById(R.id.banner_position_vr_background_image_view);
        // Runs only after all five fields are found, since refreshView changes the visibility of
        // each of them.
        refreshView();
    }

    @Override
    public void setSizeBaseHorizon(boolean sizeBaseHorizon) {
        // Forwarded only to the horizontal video layout; the vertical views do not receive it.
        mHrVideoViewLayout.setSizeBaseHorizon(sizeBaseHorizon);
    }

    public void setHrMediaMode(boolean hrMediaMode) {
        mIsHrMedia = hrMediaMode;
        refreshView();
    }

    /**
     * Shows exactly one set: three views in vertical mode, two in horizontal mode, since the
     * horizontal mode has no background view.
     */
    private void refreshView() {
        if (mIsHrMedia) {
            mHrImageView.setVisibility(VISIBLE);
            mHrVideoViewLayout.setVisibility(VISIBLE);
            mVrImageView.setVisibility(GONE);
            mVrVideoViewLayout.setVisibility(GONE);
            mVrBackgroundImageView.setVisibility(GONE);
        } else {
            mHrImageView.setVisibility(GONE);
            // The horizontal video layout is hidden in vertical mode.
            mHrVideoViewLayout.setVisibility(GONE);
            mVrImageView.setVisibility(VISIBLE);
            mVrVideoViewLayout.setVisibility(VISIBLE);
            mVrBackgroundImageView.setVisibility(VISIBLE);
        }
    }

    public static int getImageViewId(boolean isHrImageView) {
        return isHrImageView ? R.id.banner_position_hr_image_view : R.id.banner_position_vr_image_view;
    }

    public static int getVideoLayoutId(boolean isHrVideoLayout) {
        return isHrVideoLayout ? R.id.banner_position_hr_video_layout : R.id.banner_position_vr_video_layout;
    }

    /**
     * There is no horizontal background view, so horizontal mode returns NO_ID and callers must
     * handle that value.
     */
    public static int getBackgroundViewId(boolean isHrBackgroundView) {
        return isHrBackgroundView ? NO_ID : R.id.banner_position_vr_background_image_view;
    }
}
