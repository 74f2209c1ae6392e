/*
 * Keeps the ad SDK's local SQLite store in one database file with eight tables: per-placement
 * settings, per-channel settings under each placement, package lists per channel, download
 * progress, deep-link records, name/value properties, and display-frequency counters per placement
 * and per channel. A process-wide helper built by getInstance hands out one shared writable
 * connection. openDatabase and closeDatabase count outstanding users and close the connection only
 * when the last one releases it, so every openDatabase must be paired with a closeDatabase. The
 * framework calls onCreate on a new file, onUpgrade when the stored version is lower than
 * DB_VERSION, and onDowngrade when it is higher. onUpgrade applies column and table additions one
 * version at a time, while onDowngrade drops and rebuilds every table. Both migration paths end by
 * passing the last_success_time preference key to ReaperPrefs.removeAsync.
 */
package com.norrinix;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * SQLiteOpenHelper subclass that owns both the schema (the CREATE_* strings) and the migration
 * chain. The two must describe the same final tables: a fresh install runs only onCreate, while an
 * existing install reaches the same columns only through onUpgrade.
 */
public class AdConfigDbHelper extends SQLiteOpenHelper {
    public static final String TAG = "ReaperConfigDBHelper";
    /**
     * Schema version written into the database file. Raising it makes the next open run onUpgrade
     * from the stored value, so each bump needs a matching oldVersion block and the new column in
     * the CREATE string. Lowering it makes onDowngrade wipe all tables.
     */
    public static final int DB_VERSION = 42;
    public static final String DB_NAME = "reaper_adv_config.db";

    // 广告位信息表
    public static final String ADV_POS_TABLE = "reaper_adv_pos";
    /**
     * Primary key of the placement table, so each placement id holds at most one row. Several
     * other constants share the string pos_id, but each names the column in a different table.
     */
    public static final String POS_ID_ADV_POS = "pos_id";
    public static final String ADV_TYPE = "adv_type";
    public static final String IS_MUTE = "is_mute";
    public static final String ADV_CACHE_ENABLE = "adv_cache_enable";
    public static final String ADV_EXPOSURE = "adv_exposure";
    public static final String CMN = "cmn";
    public static final String CM_TO = "cm_to";
    public static final String AD_TO = "ad_to";
    // 新用户保护期天数
    public static final String NEW_PROTECT_DAY = "new_protect_day";
    /**
     * Added to the placement table in the 13 to 14 step as varchar(40). In a fresh install it is
     * plain TEXT, and SQLite treats both the same way.
     */
    public static final String POLICY_ID = "policy_id";
    public static final String SKIP_BTN_POS = "skip_btn_pos";
    public static final String SKIP_BTN_SIZE = "skip_btn_size";
    public static final String SPLASH_FLOAT_ICON_POS = "splash_float_icon_pos";
    public static final String SPLASH_FLOAT_ICON_SIZE = "splash_float_icon_size";
    public static final String SPLASH_FLOAT_ICON_STYLE = "splash_float_icon_style";
    public static final String SHOW_OPEN_CD = "show_open_cd";
    /**
     * Added with varchar(100) in the 18 to 19 step. SQLite does not enforce the declared length,
     * so longer values are still stored.
     */
    public static final String OST = "ost";
    public static final String ADV_REQ_ORDER = "adv_req_order";
    public static final String SHOW_HOURS = "show_hours";
    public static final String SHOW_DAYS = "show_days";
    public static final String SHOW_INTERVAL = "show_interval";
    /**
     * Added together with the channel table's WEI column in the 17 to 18 step.
     */
    public static final String POL = "pol";
    public static final String RENDER_SUCCESS_WITH_LOAD_IMAGE = "render_success_with_load_image";

    /**
     * Created as varchar(10) in the 35 to 36 step. That ALTER is not wrapped in a try, so its
     * failure aborts the whole upgrade.
     */
    public static final String DIRECT_REQ = "direct_req";
    public static final String SHOW_WITH_SELF_ACTIVITY = "show_with_self_activity";
    public static final String SHAKE_SENSITIVITY = "shake_sensitivity";
    // 请求并行类型
    public static final String REQ_PARALLEL_TYPE = "req_parallel_type";
    // 请求并行数量
    public static final String REQ_PARALLEL_COUNT = "req_parallel_count";
    /**
     * DP_CONFIRM and the two parallel-request columns above are INTEGER, unlike the placement
     * table's other columns, which are text. Reads should use integer getters.
     */
    public static final String DP_CONFIRM = "dp_confirm";

    /**
     * Same string as OPEN_CONFS_SENSE. The separate constants let each table's column be
     * referenced with its own name; the two columns hold independent values.
     */
    public static final String OPEN_CONFS_POS = "open_confs";
    public static final String INTERACT_TEMPLATE_CONFS_POS = "interact_template_confs";
    public static final String REWARD_VIDEO_CONFS_POS = "reward_video_confs";

    public static final String BANNER_CONF_POS = "banner_conf";
    public static final String OPEN_BTN_CONF_POS = "open_btn_conf";
    public static final String INTERSTITIAL_CONF_POS = "interstitial_conf";
    /**
     * Shares the string white_track_events with WHITE_TRACK_EVENTS_SENSE. Both columns were added
     * in the 38 to 39 step.
     */
    public static final String WHITE_TRACK_EVENTS_POS = "white_track_events";
    /**
     * Added as varchar(50) in the 39 to 40 step, inside a try, so a failed ALTER is logged and the
     * chain continues.
     */
    public static final String BIDDING_FLOOR_PRICE = "bidding_floor_price";

    // 是否新用户
    public static final String IS_NEW_USER = "is_new_user";


    // 广告渠道表格
    public static final String ADV_SENSE_TABLE = "reaper_adv_sense";
    /**
     * The channel table has no primary key, so several rows can carry the same pos_id, each
     * describing a different channel under one placement.
     */
    public static final String POS_ID_ADV_SENSE = "pos_id";
    /**
     * Added to the channel table in the 5 to 6 step, the same step that rebuilds the
     * package-config table.
     */
    public static final String ADSENSE_UNI_ID = "adsense_uni_id";
    public static final String ADS_NAME = "ads_name";
    public static final String DIRECT_PKG_NAME = "direct_pkg_name";
    public static final String ADS_ADV_TYPE = "ads_adv_type";
    public static final String EXPIRE_TIME = "expire_time";
    public static final String PRIORITY = "priority";
    /**
     * Stored as TEXT like the other numeric-looking channel fields, so weights come back as
     * strings.
     */
    public static final String WEI = "wei";
    // 静默安装
    public static final String SILENT_INSTALL_SENSE = "silent_install";
    // 静默拉起
    public static final String SILENT_OPEN_SENSE = "silent_open";
    // adv appId
    public static final String ADS_APPID = "ads_appid";
    // adv appKey
    public static final String ADS_APP_KEY = "ads_app_key";
    // adv posId
    public static final String ADS_POSID = "ads_posid";
    // max adv num
    public static final String MAX_ADV_NUM = "max_adv_num";
    // adv size type
    public static final String ADV_SIZE_TYPE = "adv_size_type";
    // adv real size
    public static final String ADV_REAL_SIZE = "adv_real_size";
    // jx adv categories
    public static final String JX_ADV_CATEGORIES = "jx_adv_categories";
    public static final String ADN = "adn";
    public static final String AD_SHOW_DAY = "ad_show_day";
    public static final String AD_SHOW_INTERVAL = "ad_show_interval";

    // add in version 8
    public static final String APP_DETAIL_PAGE_OPEN = "app_detail_page_open";
    /**
     * Added together with APP_DETAIL_PAGE_OPEN in the 7 to 8 step.
     */
    public static final String APP_DETAIL_PAGE_DOWNLOAD = "app_detail_page_download";

    // add in version 13
    public static final String CSJ_SI_INTERVAL = "csj_si_interval";

    /**
     * Added as varchar(20) in the 19 to 20 step.
     */
    public static final String IS_GUA = "is_gua";

    /**
     * The three AUTO_DOWNLOAD_* columns are added in one try block in the 33 to 34 step. If one
     * ALTER fails, the rest of that block is skipped while the version still advances.
     */
    public static final String AUTO_DOWNLOAD_SHOW_DAY = "auto_download_show_day";
    public static final String AUTO_DOWNLOAD_SHOW_HOUR = "auto_download_show_hour";
    public static final String AUTO_DOWNLOAD_SHOW_SECOND = "auto_download_show_second";

    /**
     * Same column name as WHITE_TRACK_EVENTS_POS, but this one belongs to the channel table.
     */
    public static final String WHITE_TRACK_EVENTS_SENSE = "white_track_events";
    // 应用下载策略
    public static final String AD_DOWNLOAD = "ad_download";
    /**
     * Added with ADSENSE_CACHE_ENABLE in the 27 to 28 step.
     */
    public static final String BASE_PRICE = "base_price";
    public static final String SUPPORT_SHAKE = "support_shake";
    public static final String ADSENSE_CACHE_ENABLE = "adsense_cache_enable";

    /**
     * Declared varchar(1000) when added in the 40 to 41 step and TEXT in a fresh schema. Both give
     * TEXT affinity, so upgraded and new files behave alike.
     */
    public static final String PKG_MAP = "pkg_map";

    /**
     * Last channel column. It is added by the final 41 to 42 step, which is not wrapped in a try.
     */
    public static final String PENDANT_CONF = "pendant_conf";

    // adv open confs
    public static final String OPEN_CONFS_SENSE = "open_confs";
    // interact template confs
    public static final String INTERACT_TEMPLATE_CONFS_SENSE = "interact_template_confs";
    // reward video confs
    public static final String REWARD_VIDEO_CONFS_SENSE = "reward_video_confs";
    // banner confs
    public static final String BANNER_CONF_SENSE = "banner_conf";
    // open btn confs
    public static final String OPEN_BTN_CONF_SENSE = "open_btn_conf";
    // interstitial confs
    public static final String INTERSTITIAL_CONF_SENSE = "interstitial_conf";

    // 静默拉起
    public static final String SILENT_OPEN_PKG_CONFIG = "silent_open";
    // 静默安装
    public static final String SILENT_INSTALL_PKG_CONFIG = "silent_install";

    // 下载信息表格
    public static final String REAPER_DOWNLOAD_INFO_TABLE = "reaper_download_info";
    // 下载的UUID
    public static final String UUID = "uuid";
    // 下载PROGRESS
    public static final String DOWNLOAD_PROGRESS = "download_progress";
    // 下载STATE
    public static final String DOWNLOAD_STATE = "download_state";

    // reaper_deeplink_info 表格
    public static final String DEEPLINK_INFO_TABLE = "reaper_deeplink_info";
    /**
     * Primary key of the deep-link table, so there is one row per package name.
     */
    public static final String PACKAGE_NAME = "package_name";
    public static final String PUB_ID = "pub_id";
    public static final String TRANS_DATA = "trans_data";
    public static final String PULL_COMM_DEEPLINK = "pull_comm_deeplink";
    /**
     * Stored as TEXT, so any time value written here is kept as a string rather than a number.
     */
    public static final String REQUEST_TIME = "request_time";

    // Property 表格
    public static final String REAPER_PROPERTY_TABLE = "reaper_property";
    /**
     * Primary key of the property table, which makes that table a simple name-to-value store with
     * one value per name.
     */
    public static final String PROPERTY_NAME = "property_name";
    public static final String PROPERTY_VALUE = "property_value";

    // 曝光频次表格
    public static final String DISPLAY_FREQUENCY_TABLE = "reaper_display_frequency";
    /**
     * Primary key of the per-placement frequency table, so each placement has one counter row.
     */
    public static final String POS_ID_DISPLAY_FREQ = "pos_id";
    /**
     * Present in the current CREATE string and also added by the 30 to 31 step, which wraps its
     * ALTER in a try.
     */
    public static final String LAST_REQUEST_TIME = "last_request_time";
    /**
     * Same column name as LAST_DISPLAY_TIME_ADS_FREQ, but in the per-placement table.
     */
    public static final String LAST_DISPLAY_TIME_DISPLAY_FREQ = "last_display_time";
    /**
     * The day and hour counters are INTEGER columns, unlike the TEXT timestamps beside them.
     */
    public static final String DAY_DISPLAY_TIMES_POS = "day_display_times";
    public static final String HOUR_DISPLAY_TIMES = "hour_display_times";

    // 渠道曝光频次
    public static final String ADS_DISPLAY_FREQUENCY_TABLE = "reaper_ads_display_frequency";
    /**
     * Primary key of the per-channel frequency table, so there is one counter row per channel
     * position id.
     */
    public static final String ADS_POS_ID = "ads_pos_id";
    public static final String LAST_DISPLAY_TIME_ADS_FREQ = "last_display_time";
    public static final String DAY_DISPLAY_TIMES_ADS = "day_display_times";

    // pkg config 表格
    // 每个广告渠道中需要配置的应用列表
    public static final String PKG_CONFIG_TABLE = "reaper_pkg_config";
    /**
     * POS_ID_PKG_CONFIG and ADSENSE_UNI_ID_PKG_CONFIG hold the same strings as POS_ID_ADV_SENSE
     * and ADSENSE_UNI_ID. The package-config CREATE string is built from the channel constants, so
     * either pair names the same columns.
     */
    public static final String POS_ID_PKG_CONFIG = "pos_id";
    public static final String ADSENSE_UNI_ID_PKG_CONFIG = "adsense_uni_id";
    public static final String PKG_NAME = "pkg_name";


    /**
     * Number of openDatabase calls not yet matched by closeDatabase. Both methods are
     * synchronized, so every change to this count also happens under the instance monitor.
     */
    public AtomicInteger openCount = new AtomicInteger();
    /**
     * Shared connection. It is set when the count goes from 0 to 1 and nulled when the count
     * returns to 0. It stays null if getWritableDatabase threw.
     */
    public SQLiteDatabase database;
    /**
     * Lazily created by getInstance and never reset within this code, so it lives for the rest of
     * the process.
     */
    public static AdConfigDbHelper INSTANCE = null;

    /**
     * Application context when built through getInstance. clearRequestConfigFlag hands it to
     * ReaperPrefs.
     */
    public Context context;

    /**
     * Complete current layout of the placement table, used by onCreate. An existing install only
     * gets these columns through the ALTER steps in onUpgrade, so any new column has to appear in
     * both places.
     */
    public static final String CREATE_ADV_POS_TABLE_SQL =
            "CREATE TABLE " + ADV_POS_TABLE + " ( "
                    + POS_ID_ADV_POS + " TEXT PRIMARY KEY , "
                    + ADV_TYPE + " TEXT , "
                    + IS_MUTE + " TEXT , "
                    + ADV_CACHE_ENABLE + " TEXT , "
                    + ADV_EXPOSURE + " TEXT , "
                    + CMN + " TEXT ,"
                    + CM_TO + " TEXT ,"
                    + AD_TO + " TEXT ,"
                    + NEW_PROTECT_DAY + " TEXT ,"
                    + POLICY_ID + " TEXT ,"
                    + SKIP_BTN_POS + " TEXT ,"
                    + SKIP_BTN_SIZE + " TEXT ,"
                    + SPLASH_FLOAT_ICON_POS + " TEXT ,"
                    + SPLASH_FLOAT_ICON_SIZE + " TEXT ,"
                    + SPLASH_FLOAT_ICON_STYLE + " TEXT ,"
                    + SHOW_OPEN_CD + " TEXT ,"
                    + OST + " TEXT ,"
                    + ADV_REQ_ORDER + " TEXT ,"
                    + SHOW_HOURS + " TEXT ,"
                    + SHOW_DAYS + " TEXT ,"
                    + SHOW_INTERVAL + " TEXT ,"
                    + POL + " TEXT ,"
                    + RENDER_SUCCESS_WITH_LOAD_IMAGE + " TEXT ,"
                    + DIRECT_REQ + " TEXT ,"
                    + SHOW_WITH_SELF_ACTIVITY + " TEXT ,"
                    + SHAKE_SENSITIVITY + " TEXT ,"
                    + REQ_PARALLEL_TYPE + " INTEGER ,"
                    + REQ_PARALLEL_COUNT + " INTEGER ,"
                    + DP_CONFIRM + " INTEGER ,"
                    + OPEN_CONFS_POS + " TEXT ,"
                    + INTERACT_TEMPLATE_CONFS_POS + " TEXT ,"
                    + REWARD_VIDEO_CONFS_POS + " TEXT ,"
                    + BANNER_CONF_POS + " TEXT ,"
                    + OPEN_BTN_CONF_POS + " TEXT ,"
                    + INTERSTITIAL_CONF_POS + " TEXT ,"
                    + WHITE_TRACK_EVENTS_POS + " TEXT ,"
                    + BIDDING_FLOOR_PRICE + " TEXT ,"
                    + IS_NEW_USER + " TEXT "
                    + ");";


    /**
     * Complete current layout of the channel table. It has no primary key or unique constraint, so
     * inserting the same channel twice produces two rows.
     */
    public static final String CREATE_ADV_SENSE_TABLE_SQL =
            "CREATE TABLE " + ADV_SENSE_TABLE + " ( "
                    + POS_ID_ADV_SENSE + " TEXT , "
                    + ADSENSE_UNI_ID + " TEXT , "
                    + ADS_NAME + " TEXT , "
                    + DIRECT_PKG_NAME + " TEXT , "
                    + ADS_ADV_TYPE + " TEXT , "
                    + EXPIRE_TIME + " TEXT , "
                    + PRIORITY + " TEXT , "
                    + WEI + " TEXT , "
                    + SILENT_INSTALL_SENSE + " TEXT , "
                    + SILENT_OPEN_SENSE + " TEXT , "
                    + ADS_APPID + " TEXT , "
                    + ADS_APP_KEY + " TEXT , "
                    + ADS_POSID + " TEXT , "
                    + MAX_ADV_NUM + " TEXT , "
                    + ADV_SIZE_TYPE + " TEXT , "
                    + ADV_REAL_SIZE + " TEXT , "
                    + JX_ADV_CATEGORIES + " TEXT , "
                    + ADN + " TEXT , "
                    + AD_SHOW_DAY + " TEXT , "
                    + AD_SHOW_INTERVAL + " TEXT , "
                    + APP_DETAIL_PAGE_OPEN + " TEXT , "
                    + APP_DETAIL_PAGE_DOWNLOAD + " TEXT , "
                    + AUTO_DOWNLOAD_SHOW_DAY + " TEXT , "
                    + AUTO_DOWNLOAD_SHOW_HOUR + " TEXT , "
                    + AUTO_DOWNLOAD_SHOW_SECOND + " TEXT , "
                    + WHITE_TRACK_EVENTS_SENSE + " TEXT ,"
                    + IS_GUA + " TEXT , "
                    + CSJ_SI_INTERVAL + " TEXT ,"
                    + AD_DOWNLOAD + " TEXT ,"
                    + BASE_PRICE + " TEXT ,"
                    + SUPPORT_SHAKE + " TEXT ,"
                    + ADSENSE_CACHE_ENABLE + " TEXT ,"
                    + PKG_MAP + " TEXT ,"
                    + OPEN_CONFS_SENSE + " TEXT ,"
                    + INTERACT_TEMPLATE_CONFS_SENSE + " TEXT ,"
                    + REWARD_VIDEO_CONFS_SENSE + " TEXT ,"
                    + BANNER_CONF_SENSE + " TEXT ,"
                    + PENDANT_CONF + " TEXT ,"
                    + OPEN_BTN_CONF_SENSE + " TEXT ,"
                    + INTERSTITIAL_CONF_SENSE + " TEXT "
                    + ");";

    /**
     * Built from the channel table's pos_id and adsense_uni_id constants. Apart from onCreate, it
     * is also used to rebuild the table in the 5 to 6 step.
     */
    public static final String CREATE_PKG_CONFIG_TABLE_SQL =
            "CREATE TABLE " + PKG_CONFIG_TABLE + " ( "
                    + POS_ID_ADV_SENSE + " TEXT, "
                    + ADSENSE_UNI_ID + " TEXT , "
                    + PKG_NAME + " TEXT , "
                    + SILENT_INSTALL_PKG_CONFIG + " TEXT , "
                    + SILENT_OPEN_PKG_CONFIG + " TEXT "
                    + ");";

    /**
     * UUID is not declared unique, so more than one row can share a download id. Progress and
     * state are INTEGER.
     */
    public static final String CREATE_DOWNLOAD_INFO_TABLE_SQL =
            "CREATE TABLE " + REAPER_DOWNLOAD_INFO_TABLE + " ( "
                    + UUID + " TEXT, "
                    + DOWNLOAD_PROGRESS + " INTEGER, "
                    + DOWNLOAD_STATE + " INTEGER "
                    + ");";

    /**
     * Rebuilt from scratch in the 9 to 10 step, so an upgrade that passes through that step starts
     * with an empty deep-link table.
     */
    public static final String CREATE_DEEPLINK_INFO_TABLE_SQL =
            "CREATE TABLE " + DEEPLINK_INFO_TABLE + " ( "
                    + PACKAGE_NAME + " TEXT  PRIMARY KEY , "
                    + PUB_ID + " TEXT, "
                    + TRANS_DATA + " TEXT, "
                    + PULL_COMM_DEEPLINK + " TEXT, "
                    + REQUEST_TIME + " TEXT "
                    + ");";

    /**
     * Created in the 11 to 12 step. Each property name holds one value.
     */
    public static final String CREATE_PROPERTY_TABLE_SQL =
            "CREATE TABLE " + REAPER_PROPERTY_TABLE + " ( "
                    + PROPERTY_NAME + " TEXT  PRIMARY KEY ,"
                    + PROPERTY_VALUE + " TEXT "
                    + ");";

    /**
     * Current layout, including last_request_time. The 28 to 29 step creates the table from this
     * string, so a file upgraded through that step already has the column before the 30 to 31
     * ALTER runs.
     */
    public static final String CREATE_DISPLAY_FREQUENCY_TABLE_SQL =
            "CREATE TABLE " + DISPLAY_FREQUENCY_TABLE + " ( "
                    + POS_ID_DISPLAY_FREQ + " TEXT PRIMARY KEY , "
                    + LAST_REQUEST_TIME + " TEXT , "
                    + LAST_DISPLAY_TIME_DISPLAY_FREQ + " TEXT , "
                    + DAY_DISPLAY_TIMES_POS + " INTEGER , "
                    + HOUR_DISPLAY_TIMES + " INTEGER "
                    + ");";

    /**
     * Created in the 36 to 37 step with a drop beforehand, so any earlier copy of this table is
     * replaced empty.
     */
    public static final String CREATE_ADS_DISPLAY_FREQUENCY_TABLE_SQL =
            "CREATE TABLE " + ADS_DISPLAY_FREQUENCY_TABLE + " ( "
                    + ADS_POS_ID + " TEXT PRIMARY KEY , "
                    + LAST_DISPLAY_TIME_ADS_FREQ + " TEXT , "
                    + DAY_DISPLAY_TIMES_ADS + " INTEGER"
                    + ");";

    /**
     * Static synchronized, so concurrent first calls build only one helper. Only the first call
     * needs a context. After that, the cached helper is returned even for a null argument:
     * getInstance(activity) followed by getInstance(null) returns the same object. A null context
     * on the very first call throws IllegalArgumentException.
     */
    public static synchronized AdConfigDbHelper getInstance(Context context) {
        if (INSTANCE == null) {
            if (context != null) {
                // Holds the application context instead of the caller's, so an Activity passed in
                // is not kept alive by the static helper.
                INSTANCE = new AdConfigDbHelper(context.getApplicationContext());
            } else {
                throw new IllegalArgumentException("context is null !!!");
            }
        }
        return INSTANCE;
    }

    /**
     * Public, so code can also build a helper directly. Such an instance keeps its own openCount
     * and database, separate from the singleton's. No file is opened here; the file is opened on
     * the first getWritableDatabase call.
     */
    public AdConfigDbHelper(Context context) {
        // A null cursor factory makes queries return the framework's default cursors.
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * Logs at error level, then passes the last_success_time key to ReaperPrefs.removeAsync. It is
     * called only at the end of onUpgrade and onDowngrade, so it runs only when the schema version
     * changed.
     */
    private void clearRequestConfigFlag() {
        ReaperLog.errorWithTag(TAG, "clearRequestConfigFlag");
        String prefKey = "last_success_time";
        ReaperPrefs.removeAsync(context, prefKey);
    }

    /**
     * Each call must match an earlier openDatabase. With two open calls, the first close leaves
     * the count at 1 and the connection open; the second brings it to 0 and closes it. An extra
     * close drives the count to -1, after which the next openDatabase sees 0 rather than 1 and
     * does not open a connection.
     */
    public synchronized void closeDatabase() {
        if (openCount.decrementAndGet() == 0) {
            if (database != null) {
                database.close();
                // Nulling the field makes the next first-open build a fresh connection instead of
                // returning a closed one.
                database = null;
            }
        }
    }

    /**
     * Only the caller that moves the count from 0 to 1 opens the file; later callers get the same
     * shared reference. If getWritableDatabase throws, the error is logged, the count stays raised
     * and the method returns null (or whatever the field held), so callers must handle a null
     * result.
     */
    public synchronized SQLiteDatabase openDatabase() {
        if (openCount.incrementAndGet() == 1) {
            try {
                // This call is where the framework runs onCreate, onUpgrade or onDowngrade, inside
                // its own transaction, when the file is new or its stored version differs from
                // DB_VERSION. A migration failure surfaces here as an exception.
                database = getWritableDatabase();
                // Write-ahead logging lets reads on this connection proceed while a write is in
                // progress. It is applied on every fresh open after a full close.
                database.enableWriteAheadLogging();
            } catch (Exception e) {
                ReaperLog.errorWithTag(TAG, "openDatabase error. " + e.getMessage());
                e.printStackTrace();
            }
        }
        return database;
    }

    /**
     * Runs only when the file has no tables yet, and again from onDowngrade after everything is
     * dropped. The eight statements create tables with unrelated names, so their order does not
     * matter, but any one failing aborts creation.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        ReaperLog.debugWithTag(TAG, "onCreate, start create table");
        sqLiteDatabase.execSQL(CREATE_ADV_POS_TABLE_SQL);
        sqLiteDatabase.execSQL(CREATE_ADV_SENSE_TABLE_SQL);
        sqLiteDatabase.execSQL(CREATE_PKG_CONFIG_TABLE_SQL);
        sqLiteDatabase.execSQL(CREATE_DOWNLOAD_INFO_TABLE_SQL);
        sqLiteDatabase.execSQL(CREATE_DEEPLINK_INFO_TABLE_SQL);
        sqLiteDatabase.execSQL(CREATE_PROPERTY_TABLE_SQL);
        sqLiteDatabase.execSQL(CREATE_DISPLAY_FREQUENCY_TABLE_SQL);
        sqLiteDatabase.execSQL(CREATE_ADS_DISPLAY_FREQUENCY_TABLE_SQL);
    }

    @Override
    public void onDowngrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Runs when the stored version is above DB_VERSION, for example a file at 45 opened by
        // code at 42. Without this override, SQLiteOpenHelper would throw instead of opening.
        ReaperLog.errorWithTag(TAG, "onDowngrade from " + oldVersion + " to " + newVersion);
        // The trailing space is needed because each table name is appended directly to this
        // prefix.
        String dropTableSql = "DROP TABLE IF EXISTS ";
        // Every table is dropped, so all configuration, counters, deep links, properties and
        // download records are lost on a downgrade.
        sqLiteDatabase.execSQL(dropTableSql + ADV_POS_TABLE + ";");
        sqLiteDatabase.execSQL(dropTableSql + ADV_SENSE_TABLE + ";");
        sqLiteDatabase.execSQL(dropTableSql + PKG_CONFIG_TABLE + ";");
        sqLiteDatabase.execSQL(dropTableSql + REAPER_DOWNLOAD_INFO_TABLE + ";");
        sqLiteDatabase.execSQL(dropTableSql + DEEPLINK_INFO_TABLE + ";");
        sqLiteDatabase.execSQL(dropTableSql + REAPER_PROPERTY_TABLE + ";");
        sqLiteDatabase.execSQL(dropTableSql + DISPLAY_FREQUENCY_TABLE + ";");
        sqLiteDatabase.execSQL(dropTableSql + ADS_DISPLAY_FREQUENCY_TABLE + ";");
        // Rebuilds all eight tables from the current CREATE strings, so the file matches
        // DB_VERSION with empty tables when the framework stores the new version.
        onCreate(sqLiteDatabase);

        // Runs after the rebuild, passing the last_success_time key to ReaperPrefs.removeAsync
        // just as after an upgrade.
        clearRequestConfigFlag();
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        ReaperLog.errorWithTag(TAG, "onUpgrade from " + oldVersion + " to " + newVersion);
        // Guard for a call with no real version increase. Returning here also skips
        // clearRequestConfigFlag.
        if (oldVersion >= newVersion) {
            return;
        }
        // 版本 1到版本2 添加静默安装字段
        if (oldVersion == 1) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + SILENT_INSTALL_SENSE + " varchar(20);");
            // Each block handles exactly one stored version and then sets oldVersion to the next
            // one, so the following if matches. A file at 5 runs the 5, 6, 7 and later blocks in
            // order up to 41 in a single call.
            oldVersion = 2;
        }
        // 版本 2到版本3 添加缓存策略字段
        if (oldVersion == 2) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + ADV_CACHE_ENABLE + " varchar(20);");
            oldVersion = 3;
        }
        // 版本 3到版本4 添加广告分类字段
        if (oldVersion == 3) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + JX_ADV_CATEGORIES + " varchar(200);");
            oldVersion = 4;
        }
        // 版本 4到版本5 添加静默拉起字段
        if (oldVersion == 4) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + SILENT_OPEN_SENSE + " varchar(20);");
            oldVersion = 5;
        }
        // 版本 5到版本6 添加广告渠道id字段 & 添加广告app配置信息表
        if (oldVersion == 5) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + ADSENSE_UNI_ID + " varchar(20);");
            // Dropping first lets CREATE succeed even if a table by this name already exists. Any
            // rows it held are discarded.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + PKG_CONFIG_TABLE + ";");
            sqLiteDatabase.execSQL(CREATE_PKG_CONFIG_TABLE_SQL);
            oldVersion = 6;
        }
        // 版本 6到版本7 添加广告渠道类型 & 广告展示控制字段
        if (oldVersion == 6) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + CMN + " varchar(20);");
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + ADN + " varchar(20);");
            oldVersion = 7;
        }

        // 版本 7到版本8 添加下载信息表格相关 & 添加应用详情页的按钮行为
        if (oldVersion == 7) {
            // The download table is rebuilt empty here, and the two detail-page columns are
            // appended to the channel table.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + REAPER_DOWNLOAD_INFO_TABLE + ";");
            sqLiteDatabase.execSQL(CREATE_DOWNLOAD_INFO_TABLE_SQL);
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + APP_DETAIL_PAGE_OPEN + " varchar(20);");
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + APP_DETAIL_PAGE_DOWNLOAD + " varchar(20);");
            oldVersion = 8;
        }

        // 版本 8到版本9 添加新用户 保护期 字段
        if (oldVersion == 8) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + NEW_PROTECT_DAY + " varchar(20);");
            oldVersion = 9;
        }
        // 版本 9到版本10 建立DEEPLINK_INFO_TABLE
        if (oldVersion == 9) {
            // The deep-link table is recreated from the current CREATE string, so it gets its
            // primary key on package_name and starts empty.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DEEPLINK_INFO_TABLE + ";");
            sqLiteDatabase.execSQL(CREATE_DEEPLINK_INFO_TABLE_SQL);
            oldVersion = 10;
        }

        // 版本10到版本11 ad_position_info表增加CM_TO, AD_TO field；
        // sense_info 表增加ads_adv_type field
        if (oldVersion == 10) {
            // ALTER TABLE ADD appends the column at the end and fills existing rows with NULL, so
            // readers must handle NULL for rows written before the upgrade.
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + CM_TO + " varchar(20);");
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + AD_TO + " varchar(20);");
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + ADS_ADV_TYPE + " varchar(40);");
            oldVersion = 11;
        }
        // 版本11到版本12，建立property表
        if (oldVersion == 11) {
            // Recreated empty from the current schema, so any earlier property rows are discarded.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + REAPER_PROPERTY_TABLE + ";");
            sqLiteDatabase.execSQL(CREATE_PROPERTY_TABLE_SQL);
            oldVersion = 12;
        }
        // 版本12到版本13 添加CSJ SI接口最小调用间隔字段
        if (oldVersion == 12) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + CSJ_SI_INTERVAL + " varchar(40);");
            oldVersion = 13;
        }
        // 版本13到版本14 广告位表中添加全局控制策略
        if (oldVersion == 13) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + POLICY_ID + " varchar(40);");
            oldVersion = 14;
        }
        // 版本14到版本15 广告位表中添加SKIP_BTN_POS，SKIP_BTN_SIZE控制字段
        if (oldVersion == 14) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + SKIP_BTN_POS + " varchar(20);");
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + SKIP_BTN_SIZE + " varchar(20);");
            oldVersion = 15;
        }
        // 版本15到版本16 广告位表中添加开屏倒计时字段
        if (oldVersion == 15) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + SHOW_OPEN_CD + " varchar(20);");
            oldVersion = 16;
        }

        // 版本16到版本17 广告渠道表中添加开屏配置
        if (oldVersion == 16) {
            // The varchar lengths used in these ALTERs are not enforced by SQLite. They only give
            // the column TEXT affinity, the same as TEXT in the CREATE strings.
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + OPEN_CONFS_SENSE + " varchar(500);");
            oldVersion = 17;
        }
        // 版本17到版本18 广告位下广告渠道优先级/权重配置
        if (oldVersion == 17) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + POL + " varchar(100);");
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + WEI + " varchar(20);");
            oldVersion = 18;
        }
        // 版本18到版本19 广告位下开屏展示超时时间配置
        if (oldVersion == 18) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + OST + " varchar(100);");
            oldVersion = 19;
        }
        // 版本19到版本20 增加广点通标识is_gua
        if (oldVersion == 19) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + IS_GUA + " varchar(20);");
            oldVersion = 20;
        }
        // 版本20到版本21 增加CSJ模板渲染配置
        if (oldVersion == 20) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + INTERACT_TEMPLATE_CONFS_SENSE + " varchar(500);");
            oldVersion = 21;
        }
        // 版本21到版本22 广告渠道表中增加广告位配置
        if (oldVersion == 21) {
            // This step touches both tables: one column on the channel table and three splash-icon
            // columns on the placement table.
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + REWARD_VIDEO_CONFS_SENSE + " varchar(500);");
            //广告位表中开屏浮标相关配置
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + SPLASH_FLOAT_ICON_POS + " varchar(40);");
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + SPLASH_FLOAT_ICON_SIZE + " varchar(40);");
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + SPLASH_FLOAT_ICON_STYLE + " varchar(40);");
            oldVersion = 22;
        }
        // 版本22到版本23 广告位表中增加ADV_REQ_ORDER字段
        if (oldVersion == 22) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + ADV_REQ_ORDER + " varchar(40);");
            oldVersion = 23;
        }

        //版本23到版本24 渠道表中添加BANNER_CONF_SENSE字段
        if (oldVersion == 23) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + BANNER_CONF_SENSE + " varchar(500);");
            oldVersion = 24;
        }

        //版本24到版本25 渠道表中添加OPEN_BTN_CONF_SENSE字段
        if (oldVersion == 24) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + OPEN_BTN_CONF_SENSE + " varchar(500);");
            oldVersion = 25;
        }

        //版本25到版本26 渠道表中添加INTERSTITIAL_CONF_SENSE字段
        if (oldVersion == 25) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + INTERSTITIAL_CONF_SENSE + " varchar(500);");
            oldVersion = 26;
        }
        // 版本 26到版本27 添加应用下载策略字段
        if (oldVersion == 26) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + AD_DOWNLOAD + " varchar(40);");
            oldVersion = 27;
        }
        // 版本 27到版本28 添加底价字段 ADSENSE_CACHE_ENABLE
        if (oldVersion == 27) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + BASE_PRICE + " varchar(40);");
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + ADSENSE_CACHE_ENABLE + " varchar(40);");
            oldVersion = 28;
        }
        // 版本 28到版本29 添加广告位的控制字段，修改曝光频次表字段
        if (oldVersion == 28) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + SHOW_HOURS + " varchar(40);");
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + SHOW_DAYS + " varchar(40);");
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + SHOW_INTERVAL + " varchar(40);");
            // Rebuilding the per-placement frequency table here resets all display counters.
            // Because the current CREATE string already contains last_request_time, a file passing
            // through this step hits a duplicate-column error in the 30 to 31 ALTER.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DISPLAY_FREQUENCY_TABLE + ";");
            sqLiteDatabase.execSQL(CREATE_DISPLAY_FREQUENCY_TABLE_SQL);
            oldVersion = 29;
        }
        // 版本 29到版本30 添加是否新用户控制字段
        if (oldVersion == 29) {
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + IS_NEW_USER + " varchar(40);");
            oldVersion = 30;
        }
        // 版本 30到版本31 添加请求间隔字段数据库修改
        if (oldVersion == 30) {
            // Catching SQLException lets a failed ALTER, such as the duplicate column above, be
            // logged without aborting the upgrade. The version still advances to 31.
            try {
                sqLiteDatabase.execSQL("ALTER TABLE " + DISPLAY_FREQUENCY_TABLE + " ADD "
                        + LAST_REQUEST_TIME + " varchar(40);");
            } catch (SQLException e) {
                ReaperLog.errorWithTag(TAG, "onUpgrade exception: " + e.getMessage());
            }
            oldVersion = 31;
        }
        // 版本 31到版本32 添加是否静音字段
        if (oldVersion == 31) {
            // The same catch-and-continue pattern is used from here on, except in the 35 to 36 and
            // 41 to 42 steps.
            try {
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + IS_MUTE + " varchar(40);");
            } catch (SQLException e) {
                ReaperLog.errorWithTag(TAG, "onUpgrade exception: " + e.getMessage());
            }
            oldVersion = 32;
        }
        // 版本 32到版本33 添加字段
        if (oldVersion == 32) {
            try {
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + RENDER_SUCCESS_WITH_LOAD_IMAGE + " varchar(40);");
            } catch (SQLException e) {
                ReaperLog.errorWithTag(TAG, "onUpgrade exception: " + e.getMessage());
            }
            oldVersion = 33;
        }
        // 版本 33到版本34 添加字段 自动下载和安装策略
        if (oldVersion == 33) {
            try {
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                        + AUTO_DOWNLOAD_SHOW_DAY + " varchar(40);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                        + AUTO_DOWNLOAD_SHOW_HOUR + " varchar(40);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                        + AUTO_DOWNLOAD_SHOW_SECOND + " varchar(40);");
            } catch (SQLException e) {
                ReaperLog.errorWithTag(TAG, "onUpgrade exception: " + e.getMessage());
            }
            oldVersion = 34;
        }
        // 版本 34到版本35 添加字段
        if (oldVersion == 34) {
            // The six ALTERs share one try. If one fails, for example because the column already
            // exists, the remaining ones in this block are skipped, while oldVersion still moves
            // to 35.
            try {
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + OPEN_CONFS_POS + " varchar(500);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + BANNER_CONF_POS + " varchar(500);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + INTERACT_TEMPLATE_CONFS_POS + " varchar(500);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + REWARD_VIDEO_CONFS_POS + " varchar(500);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + OPEN_BTN_CONF_POS + " varchar(500);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + INTERSTITIAL_CONF_POS + " varchar(500);");
            } catch (SQLException e) {
                ReaperLog.errorWithTag(TAG, "onUpgrade exception: " + e.getMessage());
            }
            oldVersion = 35;
        }
        // 版本 35到版本36 添加字段 "是否直投ADN" field： "1" or "0"
        if (oldVersion == 35) {
            // Not wrapped in a try. A SQLException here propagates out of onUpgrade, the framework
            // rolls back the whole upgrade transaction, the stored version stays unchanged, and
            // openDatabase logs the error.
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                    + DIRECT_REQ + " varchar(10);");
            oldVersion = 36;
        }
        // 版本 36到版本37 添加字段 "期望行为包名" && 添加广告渠道曝光策略
        if (oldVersion == 36) {
            try {
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                        + DIRECT_PKG_NAME + " varchar(200);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                        + AD_SHOW_DAY + " varchar(40);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                        + AD_SHOW_INTERVAL + " varchar(40);");
                // The per-channel frequency table is dropped and recreated inside the same try as
                // the three ALTERs before it. If any of those fail, this table is not created in
                // this step.
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + ADS_DISPLAY_FREQUENCY_TABLE + ";");
                sqLiteDatabase.execSQL(CREATE_ADS_DISPLAY_FREQUENCY_TABLE_SQL);
            } catch (SQLException e) {
                ReaperLog.errorWithTag(TAG, "onUpgrade exception: " + e.getMessage());
            }
            oldVersion = 37;
        }
        // 版本 37到版本38 添加字段 "摇一摇相关配置"
        if (oldVersion == 37) {
            try {
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + SHOW_WITH_SELF_ACTIVITY + " varchar(10);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + SHAKE_SENSITIVITY + " varchar(10);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                        + SUPPORT_SHAKE + " varchar(10);");
            } catch (SQLException e) {
                ReaperLog.errorWithTag(TAG, "onUpgrade exception: " + e.getMessage());
            }
            oldVersion = 38;
        }
        // 版本 38 到版本 39 添加字段 "上报白名单条件"
        if (oldVersion == 38) {
            try {
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + WHITE_TRACK_EVENTS_POS + " varchar(200);");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                        + WHITE_TRACK_EVENTS_SENSE + " varchar(200);");
            } catch (SQLException e) {
                ReaperLog.errorWithTag(TAG, "onUpgrade exception: " + e.getMessage());
            }
            oldVersion = 39;
        }
        // 版本 39 到版本40 添加字段 "竞价底价开关"
        if (oldVersion == 39) {
            try {
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + BIDDING_FLOOR_PRICE + " varchar(50);");
            } catch (SQLException e) {
                ReaperLog.errorWithTag(TAG, "onUpgrade exception: " + e.getMessage());
            }
            oldVersion = 40;
        }
        // 版本 40 到版本41 添加字段 "并行请求策略相关配置"
        if (oldVersion == 40) {
            try {
                // These three columns are added as INTEGER to match the CREATE string, unlike the
                // varchar columns of earlier steps.
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + REQ_PARALLEL_TYPE + " INTEGER;");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + REQ_PARALLEL_COUNT + " INTEGER;");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_POS_TABLE + " ADD "
                        + DP_CONFIRM + " INTEGER;");
                sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                        + PKG_MAP + " varchar(1000);");
            } catch (SQLException e) {
                ReaperLog.errorWithTag(TAG, "onUpgrade exception: " + e.getMessage());
            }
            oldVersion = 41;
        }
        // 版本 41 到版本42 添加字段 "挂件"
        if (oldVersion == 41) {
            // As the last step, it does not set oldVersion. A further step needs this block to set
            // oldVersion to 42, and a new if (oldVersion == 42) block to follow it. This ALTER is
            // not wrapped in a try, so its failure rolls back the whole upgrade.
            sqLiteDatabase.execSQL("ALTER TABLE " + ADV_SENSE_TABLE + " ADD "
                    + PENDANT_CONF + " varchar(500);");
        }
        // Runs after every real upgrade, including one where some ALTER errors were caught and
        // logged along the way.
        clearRequestConfigFlag();
    }
}
