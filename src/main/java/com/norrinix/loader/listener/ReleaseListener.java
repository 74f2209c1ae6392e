/*
 * Declares release(), which the listener wrappers implement to drop their delegate.
 */
package com.norrinix.loader.listener;

public interface ReleaseListener {
    /**
     * 释放
     */
    void release();
}
