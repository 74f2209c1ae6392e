/*
 * Maps tokens to replacement text for a Lottie view or drawable. putText, removeText and
 * clearCache change the map and then invalidate the attached target so it redraws. getText returns
 * the mapped text or, failing that, the token itself.
 */
package com.norrinix;

import com.norrinix.lottie.LottieAnimationView;
import com.norrinix.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches text values by token and invalidates the attached
 * LottieAnimationView or LottieDrawable when the cache changes.
 */
public class TextCacheDelegate {

    public final Map<String, String> textCache = new HashMap<>();
    public boolean cacheEnabled = true;
    public final LottieAnimationView animationView;
    public final LottieDrawable drawable;

    public TextCacheDelegate() {
        this.animationView = null;
        this.drawable = null;
    }

    public TextCacheDelegate(LottieAnimationView animationView) {
        this.animationView = animationView;
        this.drawable = null;
    }

    public TextCacheDelegate(LottieDrawable drawable) {
        this.drawable = drawable;
        this.animationView = null;
    }

    /**
     * Returns the token unchanged.
     */
    private String resolveText(String token) {
        return token;
    }

    /**
     *
     * @param token The original token
     * @param text The new value
     */
    public void putText(String token, String text) {
        textCache.put(token, text);
        invalidateViews();
    }

    public void clearCache() {
        textCache.clear();
        invalidateViews();
    }

    public void removeText(String token) {
        textCache.remove(token);
        invalidateViews();
    }

    /**
     * Changing this does not invalidate the target, and existing entries are kept.
     */
    public void setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
    }

    public final String getText(String token) {
        // Because containsKey is used, a token mapped to null returns null. Example: after
        // putText("name", "Bob"), getText("name") gives "Bob", while getText("x") gives "x" and
        // stores x to x. With caching off, stored entries are ignored and nothing is added.
        if (cacheEnabled && textCache.containsKey(token)) {
            return textCache.get(token);
        }

        // 默认返回原始文本
        String newText = resolveText(token);

        if (cacheEnabled) {
            textCache.put(token, newText);
        }

        return newText;
    }

    /**
     * The constructors set at most one target; the no-argument one sets none, which makes this a
     * no-op.
     */
    private void invalidateViews() {
        if (animationView != null) {
            animationView.invalidate();
        }
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }
}
