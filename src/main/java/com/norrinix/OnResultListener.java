/*
 * Callback that receives a LottieComposition through its single method.
 */
package com.norrinix;

public interface OnResultListener {
    void onResult(LottieComposition result);
}
