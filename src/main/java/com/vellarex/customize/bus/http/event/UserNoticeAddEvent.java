/*
 * Immutable pair of the poster's tag and load result; a receiver matches noticeTag against its own
 * view's toString() to ignore events from other instances.
 */
package com.vellarex.customize.bus.http.event;

/**
 * Posted by the user notice view when its load ends; noticeTag is the poster's toString().
 */
public class UserNoticeAddEvent {

    private final String noticeTag;
    private final NoticeStatus status;

    public UserNoticeAddEvent(String noticeTag, NoticeStatus status) {
        this.noticeTag = noticeTag;
        this.status = status;
    }

    public String getNoticeTag() {
        return noticeTag;
    }

    public NoticeStatus getStatus() {
        return status;
    }
}
