// Stand-in for the AMap SDK class com.amap.api.maps.model.BaseHoleOptions: the base of the holes a
// polygon may carry. The stand-in keeps the list it is given and draws no holes.
package com.amap.api.maps.model;

public abstract class BaseHoleOptions {
    protected boolean isPolygonHoleOptions;
}
