/*
 * A result holder filled through its setters. success and errorCode say whether the query ran,
 * startTime, endTime and pageNum describe the page returned, and totalSize and totalNum give the
 * totals. apiHistory holds this page's call times. The fields are public and have no getters, so
 * readers use them directly.
 */
package com.norrinix.ld.sdk;

import java.util.List;

/**
 * The answer to an APIInfo query: one page of call times, newest first, with the totals. A
 * refused query has success false and its status ("002" ...) as the error code.
 */
public class APIUseInfo {
    public boolean success;
    public String errorCode;
    public Long startTime;
    public Long endTime;
    public Integer pageNum;
    public long totalSize;
    /** The number of pages. */
    public int totalNum;
    public List<Long> apiHistory;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setApiHistory(List<Long> apiHistory) {
        this.apiHistory = apiHistory;
    }
}
