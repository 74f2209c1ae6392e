/*
 * Mutable holder for the filter and paging values of one API-record query, copied field by field
 * from an APIInfo.
 */
package com.norrinix.ld.sdk.apirecord;

import com.norrinix.ld.sdk.APIInfo;
import com.norrinix.ld.sdk.IDType;

public final class ApiRecordQueryInfo {
    public ApiRecordQueryInfo() {
    }

    public ApiRecordQueryInfo(APIInfo apiInfo) {
        this.startTime = apiInfo.getStartTime();
        this.endTime = apiInfo.getEndTime();
        this.idType = apiInfo.getIdType();
        this.pageSize = apiInfo.getPageSize();
        this.pageNum = apiInfo.getPageNum();
    }

    /**
     * Not filled by the APIInfo constructor; ApiRecordQuery reports it as the error code.
     */
    public String status;
    /**
     * Boxed fields: ApiRecordQuery unboxes them for the DAO calls and the paging maths, so a null
     * here throws NullPointerException there.
     */
    public Long startTime;
    public Long endTime;
    public Integer pageNum;
    public Integer pageSize;
    public IDType idType;

    @Override
    public final String toString() {
        return "ApiRecordQueryInfo{" +
                "status='" + status + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", idType=" + idType +
                '}';
    }
}
