/*
 * Single-callback interface that reports a dislike together with its reason string.
 */
package com.norrinix.loader.listener;

public interface OnDislikeListener {
    public void onDislike(String reason);
}
