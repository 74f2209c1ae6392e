/*
 * Lottie view whose init reads its XML configuration from the Reaper_LottieAnimationView
 * attributes before running the parent's init with the same attrs. It picks one animation source
 * in priority order: raw resource, asset file name, then URL. It then applies autoplay, loop,
 * repeat mode and count, image folder, start progress, merge paths, a color filter over all
 * layers, and scale. The TypedArray is recycled before the parent's init runs.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.norrinix.KeyframeValueHolder;
import com.norrinix.loader.R;
import com.norrinix.ValueConstants;
import com.norrinix.SimpleColorFilter;
import com.norrinix.KeyPath;

public class ReaperLottieAnimationView extends com.norrinix.lottie.LottieAnimationView {

    public ReaperLottieAnimationView(Context context) {
        super(context);
    }

    public ReaperLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaperLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(AttributeSet attrs) {
        Context context = getContext();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Reaper_LottieAnimationView);

        // Outside edit mode only, the animation source is loaded; in the layout editor this step
        // is skipped.
        if (!isInEditMode()) {
            boolean hasRawRes = ta.hasValue(R.styleable.Reaper_LottieAnimationView_reaper_lottie_rawRes);
            boolean hasFileName = ta.hasValue(R.styleable.Reaper_LottieAnimationView_reaper_lottie_fileName);
            boolean hasUrl = ta.hasValue(R.styleable.Reaper_LottieAnimationView_reaper_lottie_url);
            // Setting both raw resource and file name fails fast. A URL set alongside either one
            // is ignored because of the else-if order below.
            if (hasRawRes && hasFileName) {
                throw new IllegalArgumentException("lottie_rawRes and lottie_fileName cannot be used at " +
                        "the same time. Please use only one at once.");
            }
            if (hasRawRes) {
                int rawResId = ta.getResourceId(R.styleable.Reaper_LottieAnimationView_reaper_lottie_rawRes, 0);
                // A resource id of 0 means the attribute did not resolve to a resource, so nothing
                // is loaded.
                if (rawResId != 0) {
                    setAnimation(rawResId);
                }
            } else if (hasFileName) {
                String assetName = ta.getString(R.styleable.Reaper_LottieAnimationView_reaper_lottie_fileName);
                if (assetName != null) {
                    setAnimation(assetName);
                }
            } else if (hasUrl) {
                String url = ta.getString(R.styleable.Reaper_LottieAnimationView_reaper_lottie_url);
                if (url != null) {
                    setAnimationFromUrl(url);
                }
            }
        }

        if (ta.getBoolean(R.styleable.Reaper_LottieAnimationView_reaper_lottie_autoPlay, false)) {
            // Only the parent's flags are set here, not playback itself, so when playback starts
            // is left to how the parent class reads them.
            wasAnimatingWhenDetached = true;
            autoPlay = true;
        }

        if (ta.getBoolean(R.styleable.Reaper_LottieAnimationView_reaper_lottie_loop, false)) {
            // Looping sets -1 on the drawable directly; a repeatCount attribute, read later,
            // overrides it.
            lottieDrawable.setRepeatCount(-1);
        }

        if (ta.hasValue(R.styleable.Reaper_LottieAnimationView_reaper_lottie_repeatMode)) {
            // The hasValue guard means the fallback of 1 applies only if the value cannot be read.
            setRepeatMode(ta.getInt(R.styleable.Reaper_LottieAnimationView_reaper_lottie_repeatMode, 1));
        }

        if (ta.hasValue(R.styleable.Reaper_LottieAnimationView_reaper_lottie_repeatCount)) {
            setRepeatCount(ta.getInt(R.styleable.Reaper_LottieAnimationView_reaper_lottie_repeatCount, -1));
        }

        // When the attribute is absent, getString yields null and that null is passed on as is.
        setImageAssetsFolder(ta.getString(R.styleable.Reaper_LottieAnimationView_reaper_lottie_imageAssetsFolder));

        // With no progress attribute, the animation starts from progress 0.
        setProgress(ta.getFloat(R.styleable.Reaper_LottieAnimationView_reaper_lottie_progress, 0f));

        enableMergePathsForKitKatAndAbove(ta.getBoolean(R.styleable.Reaper_LottieAnimationView_reaper_lottie_enableMergePathsForKitKatAndAbove, false));

        if (ta.hasValue(R.styleable.Reaper_LottieAnimationView_reaper_lottie_colorFilter)) {
            final SimpleColorFilter filter = new SimpleColorFilter(
                    ta.getColor(R.styleable.Reaper_LottieAnimationView_reaper_lottie_colorFilter, 0));
            KeyframeValueHolder callback = new KeyframeValueHolder<>(filter);
            // The KeyPath "**" matches every layer, so one color filter tints the whole animation.
            addValueCallback(new KeyPath("**"), ValueConstants.DEFAULT_COLOR_FILTER, callback);
        }

        if (ta.hasValue(R.styleable.Reaper_LottieAnimationView_reaper_lottie_scale)) {
            // The scale is applied only when the attribute is present, so the drawable keeps its
            // own scale otherwise.
            lottieDrawable.setScale(ta.getFloat(R.styleable.Reaper_LottieAnimationView_reaper_lottie_scale, 1f));
        }

        // The TypedArray is recycled once all values are read and before the parent's init, which
        // receives attrs rather than this array.
        ta.recycle();

        super.init(attrs);
    }
}
