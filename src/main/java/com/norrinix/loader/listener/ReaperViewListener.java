/*
 * Two callbacks without arguments, one for each transition, in and out.
 */
package com.norrinix.loader.listener;

/**
 * Told by ReaperViewManager when the SDK's views come in (a view is opened) and go out (the last
 * opened view is closed).
 */
public interface ReaperViewListener {

    void onViewIn();

    void onViewOut();
}
