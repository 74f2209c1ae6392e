// Stand-in for the AMap SDK class com.amap.api.maps.model.AMapPara: line join / cap kinds for lines
// and polygon outlines.
package com.amap.api.maps.model;

public class AMapPara {
    public static final int DOTTEDLINE_TYPE_SQUARE = 0;
    public static final int DOTTEDLINE_TYPE_CIRCLE = 1;

    public enum LineJoinType {
        LineJoinBevel, LineJoinMiter, LineJoinRound
    }

    public enum LineCapType {
        LineCapButt, LineCapSquare, LineCapArrow, LineCapRound
    }
}
