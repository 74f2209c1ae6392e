// Stand-in for the AMap SDK class com.amap.api.maps.model.CustomMapStyleOptions: a custom map style
// (style files by path). The stand-in map keeps it and draws its own plain background.
package com.amap.api.maps.model;

public final class CustomMapStyleOptions {
    private boolean enable;
    private String styleDataPath;
    private String styleExtraPath;
    private String styleId;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleDataPath(String path) {
        this.styleDataPath = path;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraPath(String path) {
        this.styleExtraPath = path;
        return this;
    }

    public CustomMapStyleOptions setStyleId(String styleId) {
        this.styleId = styleId;
        return this;
    }

    public boolean isEnable() { return enable; }
    public String getStyleDataPath() { return styleDataPath; }
    public String getStyleExtraPath() { return styleExtraPath; }
    public String getStyleId() { return styleId; }
}
