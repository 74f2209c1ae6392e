// Stand-in for the AMap SDK class com.amap.api.maps.CameraUpdate: a camera change, made by
// CameraUpdateFactory and applied by AMap.moveCamera / animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
