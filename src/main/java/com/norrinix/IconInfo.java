/*
 * Holds an icon's code, level, name, description and URL, fixed at construction, plus a Bitmap
 * that stays null until setBitmap is called.
 */
package com.norrinix;

import android.graphics.Bitmap;

/**
 * 图标数据类
 */
public class IconInfo {

    public final int code;
    public final int level;
    public final String name;
    public final String description;

    public final String iconUrl;
    /**
     * The only mutable field; getBitmap returns null until setBitmap supplies an image.
     */
    public Bitmap bitmap;

    public IconInfo(int code, int level, String name, String description, String iconUrl) {
        this.code = code;
        this.level = level;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
