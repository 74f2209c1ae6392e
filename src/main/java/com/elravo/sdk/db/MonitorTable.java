/*
 * Names the columns of noah_table_monitor and holds its drop and create SQL; each row mirrors one
 * MonitorRecord bucket. DATE stores the record key rather than a bare date, MILLIS the start of
 * its hour and CNT the running count.
 */
package com.elravo.sdk.db;

/**
 * 为了提高查询效率，以及各个定制化时间窗口内的监测数量
 * 各个聚合广告位根据天、小时和行为类型存储不同广告位的监测记录
 */
public class MonitorTable {

    public static final String TABLE_MONITOR = "noah_table_monitor";
    public static final String ID        = "id";
    public static final String SLOT_ID  = "slotId";
    public static final String PID = "pid";
    public static final String DATE      = "date"; //yyyy-MM-dd-HH-行为类型
    public static final String CNT       = "cnt"; //缓存的计数
    public static final String MILLIS    = "millis"; //yyyy-MM-dd-HH对应到hour的毫秒数
    public static final String ACTION    = "action"; //行为类型
    public static final String LAST_UPDATE_MILLIS    = "last_update_millis"; //最近一次更新时间，毫秒数

    public static final String DROP_MONITOR_SQL = "DROP TABLE IF EXISTS " + TABLE_MONITOR;
    /**
     * MonitorDao loads rows sorted by MILLIS in descending order, deletes rows whose MILLIS is
     * older than three days, and writes every column except ID.
     */
    public static final String CREATE_MONITOR_SQL = TableBuilder.forTable(TABLE_MONITOR) //
            .addKeyColumn(ID, "integer", true, true, true)//
            .addColumn(DATE, "text") //
            .addColumn(SLOT_ID, "text") //
            .addColumn(PID, "text") //
            .addColumn(CNT, "integer") //
            .addColumn(MILLIS, "integer") //
            .addColumn(ACTION, "text") //
            .addColumn(LAST_UPDATE_MILLIS, "integer") //
            .build();
}
