/*
 * Names the columns of the ad_local_ac table and holds its drop and create SQL, which TableBuilder
 * assembles.
 */
package com.elravo.sdk.db;

public class AdLocalAcTable {

    public static final String TABLE_AD_LOCAL_AC = "ad_local_ac";
    public static final String ID                = "id";
    public static final String SLOT_ID   = "slotId";                 // 广告位
    public static final String PLACEMENT_ID   = "placement_id";                 // pid
    public static final String TIME       = "time";   // 时间
    public static final String ACTION_TYPE      = "action_type"; // 行为
    public static final String ACTION_HASH      = "action_hash"; // hashcode

    public static final String DROP_AD_LOCAL_AC_SQL = "DROP TABLE IF EXISTS " + TABLE_AD_LOCAL_AC;
    /**
     * The columns line up with ActionRecord's fields. The text ID suits its "AC-" plus UUID ids,
     * and the integer ACTION_HASH suits its int hash.
     */
    public static final String CREATE_AD_LOCAL_AC_SQL = TableBuilder.forTable(TABLE_AD_LOCAL_AC) //
            .addKeyColumn(ID, "text", true, false, false)//
            .addColumn(SLOT_ID, "text") //
            .addColumn(PLACEMENT_ID, "text") //
            .addColumn(TIME, "integer") //
            .addColumn(ACTION_TYPE, "text") //
            .addColumn(ACTION_HASH, "integer") //
            .build();
}
