/*
 * Native express feed callback that can be given a new width and height.
 */
package com.norrinix.loader.listener;

public abstract class GdtExpressFeedAdCallBack extends NativeExpressAdCallBack {

    public abstract void reSize(int width, int height);
}
