/*
 * Two-valued outcome; receivers branch on SUCCESS versus FAILED.
 */
package com.vellarex.customize.bus.http.event;

/**
 * Load result carried by the notice, banner and menu events.
 */
public enum NoticeStatus {
    SUCCESS,
    FAILED
}
