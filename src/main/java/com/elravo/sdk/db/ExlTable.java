/*
 * Names the columns of noah_table_exl and holds its drop and create SQL. MonitorDbHelper runs
 * CREATE_EXL_SQL on a fresh database and when upgrading from a version below 2.
 */
package com.elravo.sdk.db;

public class ExlTable {

    public static final String TABLE_EXL = "noah_table_exl";
    public static final String ID        = "id";
    public static final String SLOT_ID  = "slotId";
    public static final String TASK_ID   = "task_id";
    public static final String TASK_CTM = "task_ctm";
    public static final String TASK_INFOS     = "task_infos";

    public static final String DROP_EXL_SQL = "DROP TABLE IF EXISTS " + TABLE_EXL;
    public static final String CREATE_EXL_SQL = TableBuilder.forTable(TABLE_EXL) //
            .addKeyColumn(ID, "text", true, false, true)//
            .addColumn(SLOT_ID, "text") //
            .addColumn(TASK_ID, "text") //
            .addColumn(TASK_CTM, "integer") //
            .addColumn(TASK_INFOS, "text") //
            .build();
}
