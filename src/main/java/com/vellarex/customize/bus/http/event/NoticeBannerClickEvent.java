/*
 * Immutable tap message: the tag lets a host match the click to the banner that posted it, and
 * getNoticeInfo hands back the tapped item as the same reference the poster passed.
 */
package com.vellarex.customize.bus.http.event;

import com.vellarex.customize.bus.http.bean.InformationResponse;

/**
 * Posted when a notice item is tapped; noticeTag is the poster's toString().
 */
public class NoticeBannerClickEvent {

    private final String noticeTag;
    private final InformationResponse noticeInfo;

    public NoticeBannerClickEvent(String noticeTag, InformationResponse noticeInfo) {
        this.noticeTag = noticeTag;
        this.noticeInfo = noticeInfo;
    }

    public String getNoticeTag() {
        return noticeTag;
    }

    public InformationResponse getNoticeInfo() {
        return noticeInfo;
    }
}
