package com.norrinix;

import android.graphics.Typeface;

/**
 * Supplies custom fonts by name; the default implementation supplies none.
 */
public class FontProvider {

    /**
     * Every name yields null unless a subclass overrides this.
     */
    public Typeface getTypeface(String fontName) {
        return null;
    }

    /**
     * Returns the file path of the given font, or null by default.
     *
     * @param fontName font name
     * @return font file path
     */
    public String getFontPath(String fontName) {
        return null;
    }
}
