// Stand-in for the AMap SDK class com.amap.api.maps.model.BitmapDescriptor: an icon for a marker or
// a line texture. Holds a Bitmap (or a resource id decoded when first needed).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor implements Cloneable {
    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        if (bitmap == null && resourceId != 0) {
            bitmap = BitmapDescriptorFactory.decode(resourceId);
        }
        return bitmap;
    }

    public int getWidth() {
        Bitmap b = getBitmap();
        return b == null ? 0 : b.getWidth();
    }

    public int getHeight() {
        Bitmap b = getBitmap();
        return b == null ? 0 : b.getHeight();
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public BitmapDescriptor clone() {
        return new BitmapDescriptor(bitmap, resourceId);
    }
}
