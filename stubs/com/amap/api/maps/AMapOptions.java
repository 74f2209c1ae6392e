// Stand-in for the AMap SDK class com.amap.api.maps.AMapOptions: map creation options; the app uses
// its logo-position constants.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class AMapOptions {
    public static final int LOGO_POSITION_BOTTOM_LEFT = 0;
    public static final int LOGO_POSITION_BOTTOM_CENTER = 1;
    public static final int LOGO_POSITION_BOTTOM_RIGHT = 2;

    /**
     * Only the camera and the logo position are kept in this stub, whereas the SDK's AMapOptions
     * carries further creation options.
     */
    private CameraPosition camera;
    private int logoPosition = LOGO_POSITION_BOTTOM_LEFT;

    public AMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public AMapOptions logoPosition(int position) {
        this.logoPosition = position;
        return this;
    }

    public CameraPosition getCamera() {
        return camera;
    }

    public int getLogoPosition() {
        return logoPosition;
    }
}
