/*
 * A plain holder of filters for a call-history query. Each field is a boxed type so that null can
 * mean unset. The getters and setters only read and write the public fields, and nothing here
 * checks ranges or that startTime comes before endTime.
 */
package com.norrinix.ld.sdk;

/**
 * A query of the recorded id API calls (LDSdk.getAPICallHistory). Every field may stay null: the
 * query then uses its defaults (the last 7 days, page 1, 50 rows a page).
 */
public class APIInfo {
    public IDType idType;
    public Long startTime;
    public Long endTime;
    public Integer pageSize;
    public Integer pageNum;

    public IDType getIdType() {
        return idType;
    }

    public void setIdType(IDType idType) {
        this.idType = idType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }
}
