package com.norrinix;

import android.graphics.Bitmap;

/**
 * 图片信息 -> Bitmap 转换的 interface。
 */
public interface BitmapConverter {
    /**
     * IconInfo 转 Bitmap 的函数。
     * @return 转换得到的 Bitmap
     */
    Bitmap toBitmap(final IconInfo imageInfo);
}
