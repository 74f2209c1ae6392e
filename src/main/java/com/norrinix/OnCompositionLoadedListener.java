/*
 * Callback that receives a LottieComposition once it has loaded; the interface is marked
 * deprecated.
 */
package com.norrinix;

@Deprecated
public interface OnCompositionLoadedListener {
  void onCompositionLoaded(LottieComposition composition);
}
