/*
 * Callback for an HTTP fetch that delivers the raw response bytes with two bitmaps, or the
 * IOException that ended it.
 */
package com.meishu.sdk.core.utils;

import android.graphics.Bitmap;

import com.meishu.sdk.core.domain.HttpResponse;

import java.io.IOException;

public interface HttpGetBitmapCallback {
    public void onResponse(HttpResponse<byte[]> data, Bitmap bitmapHeight, Bitmap bitmapWidth) throws IOException;

    void onFailure(IOException e);
}
