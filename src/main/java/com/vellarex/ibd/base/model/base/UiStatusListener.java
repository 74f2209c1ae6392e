/*
 * Callback that receives a UI status as an integer code.
 */
package com.vellarex.ibd.base.model.base;

public interface UiStatusListener {
    void onUiStatusListener(int status);
}
