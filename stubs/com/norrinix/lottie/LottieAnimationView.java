package com.norrinix.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norrinix.KeyPath;
import com.norrinix.KeyframeValueHolder;

/**
 * Stand-in for the SDK's shaded Lottie view (an animation renderer, not rebuilt here). It keeps
 * the animation settings it is given and shows one plain shape (LottieDrawable) in place of the
 * animation; play and cancel switch it on and off.
 */
public class LottieAnimationView extends ImageView {

    public final LottieDrawable lottieDrawable = new LottieDrawable();
    public boolean wasAnimatingWhenDetached;
    public boolean autoPlay;
    public String animationName;
    public int animationRes;
    public String animationUrl;
    public String imageAssetsFolder;
    public int repeatMode = 1;
    public boolean mergePaths;

    public LottieAnimationView(Context context) {
        super(context);
        init(null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /** Subclasses read their attributes first and then call this. */
    public void init(AttributeSet attrs) {
        setImageDrawable(lottieDrawable);
        if (autoPlay) {
            playAnimation();
        }
    }

    /**
     * Only keeps the name; nothing is loaded from it, unlike Lottie's view, which loads and shows
     * that asset's animation.
     */
    public void setAnimation(String assetName) {
        animationName = assetName;
    }

    public void setAnimation(int rawRes) {
        animationRes = rawRes;
    }

    public void setAnimationFromUrl(String url) {
        animationUrl = url;
    }

    public void setRepeatMode(int mode) {
        repeatMode = mode;
    }

    public void setRepeatCount(int count) {
        lottieDrawable.setRepeatCount(count);
    }

    public void setImageAssetsFolder(String folder) {
        imageAssetsFolder = folder;
    }

    /**
     * Only stored; the drawn circle never changes with it, unlike Lottie, which moves the
     * animation to that point.
     */
    public void setProgress(float progress) {
        lottieDrawable.setProgress(progress);
    }

    public void enableMergePathsForKitKatAndAbove(boolean enable) {
        mergePaths = enable;
    }

    public <T> void addValueCallback(KeyPath keyPath, T property, KeyframeValueHolder<T> callback) {
        lottieDrawable.addValueCallback(keyPath, property, callback);
    }

    /** With autoPlay the animation starts at once. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            playAnimation();
        }
    }

    public void playAnimation() {
        lottieDrawable.running = true;
        invalidate();
    }

    public void cancelAnimation() {
        lottieDrawable.running = false;
        invalidate();
    }

    public boolean isAnimating() {
        return lottieDrawable.running;
    }
}
