/*
 * Groups ad-source constants into nested annotation interfaces of related int or String values,
 * plain holder classes, and one lookup method. The annotation interfaces declare no elements, only
 * implicitly public static final fields, so callers read them as ordinary constants such as
 * ModeU.IDLE. Only StringFlag declares source retention; the others keep the default class
 * retention. isCategoryMatched is the only logic. It maps a type number to the one category, taken
 * from the values listed in ModeC, that the type accepts, and it also lets category 100 through
 * for every type it recognises.
 */
package com.elravo.sdk.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述：广告平台相关常量类
 */
public final class AdSourceConstants {

    /**
     * Holds 0 to 2, the same three numbers AdCacheMode declares, but as a separate type with no
     * link between the two.
     */
    public @interface ModeS {

        int MODE_S0 = 0;
        int MODE_S1 = 1;
        int MODE_S2 = 2;
    }

    /**
     * These are plain static ints outside any annotation group, so no annotation limits which ints
     * a source-type field may hold.
     */
    public static final int SOURCE_TYPE_DEFAULT = 0;

    public static final int SOURCE_TYPE_ALT = 1;

    /**
     * 判断分类 category 是否适用于类型 type；分类 100 适用于所有已知类型
     */
    public static boolean isCategoryMatched(int category, int type) {
        // Type 14 skips this block and drops to the final return, so it accepts category 4 or 100.
        // For example, isCategoryMatched(4, 14) and isCategoryMatched(100, 14) are true, while
        // isCategoryMatched(1, 14) is false.
        if (type != 14) {
            // Type 100 is tested before the switch and is the only type that rejects every
            // category except 100 itself.
            if (type == 100) {
                return 100 == category;
            }
            // Each listed case pairs a type with one category and also accepts 100. Types 2, 3 and
            // 4 share category 2, so isCategoryMatched(2, 3) is true and isCategoryMatched(3, 3)
            // is false. Type 9 pairs with category 6 and type 8 with category 7, so type and
            // category numbers do not simply line up.
            switch (type) {
                case 1:
                    return 1 == category || 100 == category;
                case 2:
                case 3:
                case 4:
                    return 2 == category || 100 == category;
                case 5:
                    return 3 == category || 100 == category;
                case 6:
                    // Type 6 breaks out instead of returning, so it reaches the same final check
                    // as type 14 and accepts category 4 or 100.
                    break;
                case 7:
                    return 5 == category || 100 == category;
                case 8:
                    return 7 == category || 100 == category;
                case 9:
                    return 6 == category || 100 == category;
                // Any other type, such as 0, 10, 15 or a negative number, matches no category at
                // all, not even 100.
                default:
                    return false;
            }
        }
        // Only type 14 and type 6, through its break, ever reach this line.
        return 4 == category || 100 == category;
    }

    public @interface ModeO {
        int MODE_O1 = 1;
        int MODE_O2 = 2;
        int MODE_O3 = 3;
        int MODE_O4 = 4;
    }

    /**
     * The values 1 to 7 and 100 are exactly the category numbers isCategoryMatched compares
     * against. SourceId.TYPE_A and TYPE_B reuse MODE_C1.
     */
    public @interface ModeC {

        int MODE_C1   = 1;
        int MODE_C2   = 2;
        int MODE_C3   = 3;
        int MODE_C4   = 4;
        int MODE_C5   = 5;
        int MODE_C6   = 6;
        int MODE_C7   = 7;
        int MODE_C100 = 100;
    }

    public @interface ModeR {
        int MODE_R1 = 1;
        int MODE_R2 = 2;
        int MODE_R3 = 3;
        int MODE_R4 = 4;
    }

    /**
     * Has three states, -1, 0 and 1; -1 is the only negative.
     */
    public @interface ModeT {
        int STATE_T_NEG = -1;
        int STATE_T0 = 0;
        int STATE_T1 = 1;
    }

    /**
     * IDLE is -1 and ERROR is 0, so an int field left at its default reads as ERROR, not IDLE.
     * STATE_1 to STATE_5 carry on from 1.
     */
    public @interface ModeU {
        int IDLE = -1;
        int ERROR = 0;
        int STATE_1 = 1;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_4 = 4;
        int STATE_5 = 5;
    }

    public @interface ModeW {
        int MODE_W1 = 1;
        int MODE_W2 = 2;
    }

    /**
     * Runs from 1 to 15 without gaps and then jumps to 100, the same outlying value ModeC has.
     */
    public @interface ModeM {
        int MODE_M1 = 1;
        int MODE_M2 = 2;
        int MODE_M3 = 3;
        int MODE_M4 = 4;
        int MODE_M5 = 5;
        int MODE_M6 = 6;
        int MODE_M7 = 7;
        int MODE_M8 = 8;
        int MODE_M9 = 9;
        int MODE_M10 = 10;
        int MODE_M11 = 11;
        int MODE_M12 = 12;
        int MODE_M13 = 13;
        int MODE_M14 = 14;
        int MODE_M15 = 15;
        int MODE_M100 = 100;
    }

    public @interface ModeQ {
        int MODE_Q1 = 1;
        int MODE_Q2 = 2;
        int MODE_Q3 = 3;
    }

    public @interface ModeN {
        int MODE_N0 = 0;
        int MODE_N1 = 1;
    }

    public @interface Marker2 {
        int MARK_1 = 1;
    }

    /**
     * REMOTE is -1 and MODE_P0 is 0; the type declares only these two values.
     */
    public @interface ModeP {
        int REMOTE  = -1;
        int MODE_P0 = 0;
    }

    public @interface ModeK {
        int MODE_K0 = 0;
        int MODE_K1 = 1;
    }

    /**
     * Has -1 and 1 to 3 but no 0, so an int field left at its default holds no ModeI value until
     * it is assigned.
     */
    public @interface ModeI {
        int MODE_I_NEG = -1;
        int MODE_I1 = 1;
        int MODE_I2 = 2;
        int MODE_I3 = 3;
    }

    public @interface ModeV {
        int MODE_V1 = 1;
        int MODE_V2 = 2;
        int MODE_V3 = 3;
        int MODE_V4 = 4;
        int MODE_V5 = 5;
        int MODE_V6 = 6;
    }

    /**
     * Like ModeI it has -1 and positive values but no 0, so a default 0 is not a member.
     */
    public @interface TypeF {
        int TYPE_F_NEG = -1;
        int TYPE_F1 = 1;
        int TYPE_F2 = 2;
        int TYPE_F3 = 3;
        int TYPE_F4 = 4;
    }

    public static class TimeConstants {

        /**
         * The product is worked out in int arithmetic as 86,400,000 and then widened to long. That
         * fits in an int, but multiplying days as ints first overflows quickly: 30 days is
         * 2,592,000,000, above the int maximum of 2,147,483,647.
         */
        public static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;
    }

    /** 广告场景 id */
    public @interface AdSceneType {
        /**
         * This suppression applies only to SCENE_1 and silences an IDE access inspection; it has
         * no effect at runtime.
         */
        @SuppressWarnings("WeakerAccess")
        int SCENE_1 = 1;
        int SCENE_2 = 2;
        int SCENE_3 = 3;
        int SCENE_4 = 4;
        int SCENE_5 = 5;
        int SCENE_6 = 6;
        int SCENE_7 = 7;
        int SCENE_8 = 8;
        int SCENE_9 = 9;
        int SCENE_11 = 11;
        int SCENE_12 = 12;
        int SCENE_13 = 13;
        int SCENE_14 = 14;
        int SCENE_15 = 15;
        int SCENE_16 = 16;
        int SCENE_17 = 17;
        int SCENE_18 = 18;
        int SCENE_19 = 19;
        int SCENE_20 = 20;
        int SCENE_31 = 31;
        int SCENE_32 = 32;
        int SCENE_33 = 33;
        int SCENE_34 = 34;
        int SCENE_41 = 41;
        int SCENE_42 = 42;
        int SCENE_43 = 43;
        int SCENE_51 = 51;
        int SCENE_61 = 61;
        int SCENE_71 = 71;
        int SCENE_72 = 72;
        int SCENE_81 = 81;
        int SCENE_82 = 82;
        int SCENE_91 = 91;
        int SCENE_101 = 101;
        /**
         * The values leave gaps (10 and 21 to 30 are absent, among others) and are not declared in
         * order. 200 to 205 come before 111 to 113, which does not matter because only the values
         * are used.
         */
        int SCENE_200                = 200;
        int SCENE_201                = 201;
        int SCENE_202                = 202;
        int SCENE_203                = 203;
        int SCENE_204                = 204;
        int SCENE_205                = 205;
        int SCENE_111                = 111;
        int SCENE_112                = 112;
        int SCENE_113                = 113;
    }

    /**
     * Mixes String source ids with int type and id constants. The strings are all lowercase, while
     * the DisplayName and SourceTag values with the same spelling start with a capital letter, so
     * a case-sensitive equals between these sets fails.
     */
    public static final class SourceId {

        public static final String SOURCE_FACEBOOK = "facebook";
        public static final String SOURCE_ADMOB = "admob";
        public static final String SOURCE_UNION = "union";
        public static final String SOURCE_INTOWOW = "intowow";

        /**
         * TYPE_A and TYPE_B both equal ModeC.MODE_C1, which is 1. A value cannot be told apart as
         * one or the other, and the two cannot both be case labels in one switch.
         */
        public static final int TYPE_A = ModeC.MODE_C1;
        public static final int TYPE_B = ModeC.MODE_C1;
        /**
         * TYPE_C is 14, the type isCategoryMatched tests first. TYPE_D to TYPE_G are written as
         * plain literals rather than linked to ModeC.
         */
        public static final int TYPE_C = 14;
        public static final int TYPE_D = 3;
        public static final int TYPE_E = 5;
        public static final int TYPE_F = 6;
        public static final int TYPE_G = 2;

        public static final int ID_203 = 203;
        public static final int ID_204 = 204;
        public static final int ID_205 = 205;
        public static final int ID_206 = 206;
        public static final int ID_207 = 207;
        public static final int ID_208 = 208;

        public static final int TYPE_H = 8;
        public static final int ID_806 = 806;
        public static final int ID_807 = 807;
        public static final int ID_808 = 808;

        public static final int ID_1000 = 1000;
    }

    /**
     * 0 -- off，1 -- on，2 -- unset
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StringFlag {
        /**
         * These flags are Strings, so compare them with equals. Using == on a string read at
         * runtime can be false even when the text is "1".
         */
        String FLAG_OFF   = "0";
        String FLAG_ON    = "1";
        String FLAG_UNSET = "2";
    }


    /** 显示名称 */
    public static final class DisplayName {
        /**
         * Some values here are non-ASCII, while every SourceTag value is ASCII. For a given suffix
         * the two sets can match, as DISPLAY_TANX and TAG_TANX do, or differ, as DISPLAY_MIMO and
         * TAG_MIMO do.
         */
        public static final String DISPLAY_FACEBOOK         = "Facebook";
        public static final String DISPLAY_ADMOB            = "Admob";
        public static final String DISPLAY_INTOWOW          = "Intowow";
        public static final String DISPLAY_KUAISHOU         = "快手";
        public static final String DISPLAY_ALIMAMA          = "阿里妈妈";
        public static final String DISPLAY_ALIMAMA_UC       = "阿里妈妈UC";
        public static final String DISPLAY_HUAWEI           = "华为";
        public static final String DISPLAY_DIANGUAN         = "趣头条";
        public static final String DISPLAY_JINGDONG         = "京东";
        public static final String DISPLAY_YOUKEYING        = "游可赢";
        public static final String DISPLAY_TANX             = "TANX";
        public static final String DISPLAY_AAD              = "Aad";
        public static final String DISPLAY_IQIYI            = "爱奇艺";
        public static final String DISPLAY_VIVO             = "VIVO";
        public static final String DISPLAY_MIMO             = "米盟";
        public static final String DISPLAY_OPPO             = "OPPO";
        public static final String DISPLAY_QUMENG           = "趣盟";
        public static final String DISPLAY_XSS              = "XSS";
        public static final String DISPLAY_DUOMENG          = "多盟";
        public static final String DISPLAY_UCADS            = "UCAds";
        public static final String DISPLAY_ADCOLONY         = "Adcolony";
        public static final String DISPLAY_APPLOVIN         = "Applovin";
        public static final String DISPLAY_TAPJOY           = "Tapjoy";
        public static final String DISPLAY_IRONSOURCE       = "IronSource";
        public static final String DISPLAY_VUNGLE           = "Vungle";
        public static final String DISPLAY_STARAPP          = "Starapp";
        public static final String DISPLAY_UNITY            = "Unity";
        public static final String DISPLAY_PANGOLIN         = "穿山甲";
        public static final String DISPLAY_YOULIANGHUI      = "优量汇";
        public static final String DISPLAY_HUICHUAN         = "汇川";
        public static final String DISPLAY_HONGSHUN         = "弘顺";
        public static final String DISPLAY_PX               = "派金";
        public static final String DISPLAY_KAIJIA           = "铠甲";
        public static final String DISPLAY_BAIDU            = "百度";
        public static final String DISPLAY_LEYOU            = "乐游";
    }

    /** 广告平台标签 */
    public static final class SourceTag {
        /**
         * Some entries have no DisplayName with the same suffix, such as TAG_FASION and the
         * TAG_ADM_ and TAG_HC_ names, and DISPLAY_XSS has no TAG_XSS. The two classes therefore
         * cannot be paired purely by member name.
         */
        public static final String TAG_FACEBOOK             = "Facebook";
        public static final String TAG_ADMOB                = "Admob";
        public static final String TAG_INTOWOW              = "Intowow";
        public static final String TAG_KUAISHOU             = "KuaiShou";
        public static final String TAG_ALIMAMA              = "Alimama";
        public static final String TAG_ALIMAMA_UC           = "AlimamaUC";
        public static final String TAG_HUAWEI               = "HuaWei";
        public static final String TAG_DIANGUAN             = "DianGuan";
        public static final String TAG_JINGDONG             = "Jingdong";
        public static final String TAG_YOUKEYING            = "YouKeYing";

        public static final String TAG_TANX                 = "TANX";
        public static final String TAG_AAD                  = "Aad";

        public static final String TAG_IQIYI                = "IQY";
        public static final String TAG_VIVO                 = "VIVO";
        public static final String TAG_MIMO                 = "MIMO";
        public static final String TAG_OPPO                 = "OPPO";
        public static final String TAG_QUMENG               = "QUMENG";
        public static final String TAG_DOMOB                = "DOMOB";

        public static final String TAG_UCADS                = "UCAds";
        public static final String TAG_ADCOLONY             = "Adcolony";
        public static final String TAG_APPLOVIN             = "Applovin";
        public static final String TAG_TAPJOY               = "Tapjoy";
        public static final String TAG_IRONSOURCE           = "IronSource";
        public static final String TAG_VUNGLE               = "Vungle";
        public static final String TAG_STARAPP              = "Starapp";
        public static final String TAG_UNITY                = "Unity";

        public static final String TAG_PANGOLIN             = "Pangolin";
        public static final String TAG_TENCENT              = "Tencent";

        public static final String TAG_HUICHUAN             = "Huichuan";
        public static final String TAG_HONGSHUN             = "Hongshun";

        public static final String TAG_PX                   = "Px";
        public static final String TAG_KAIJIA               = "KaiJia";
        public static final String TAG_BAIDU                = "Baidu";
        public static final String TAG_FASION               = "Fasion";

        public static final String TAG_ADM_BUSINESS         = "AdmBusiness";
        public static final String TAG_ADM_MARKET           = "AdmMarket";

        public static final String TAG_HC_BRAND             = "HcBrand";
        public static final String TAG_HC_DEFAULT           = "HcDefault";

        public static final String TAG_INFOFLOW_HUICHUAN    = "InfoflowHuichuan";
        public static final String TAG_DRAW_HUICHUAN        = "DrawHuichuan";
    }

    public @interface ModeX {
        int MODE_X1 = 1;
        int MODE_X2 = 2;
        int MODE_X3 = 3;
    }

    /**
     * 广告平台编码
     */
    public @interface AdnId {

        /**
         * Three ranges share this one type without overlapping: the ERROR_CODE_ values 10000 to
         * 10010, the CODE_ values 20 to 28 without 27, and the ADN_ID_ values 1 to 19, 27 and -1.
         */
        int ERROR_CODE_10000 = 10000;
        int ERROR_CODE_10001 = 10001;
        int ERROR_CODE_10002 = 10002;
        int ERROR_CODE_10003 = 10003;
        int ERROR_CODE_10004 = 10004;
        int ERROR_CODE_10005 = 10005;
        int ERROR_CODE_10006 = 10006;
        int ERROR_CODE_10007 = 10007;
        int ERROR_CODE_10008 = 10008;
        int ERROR_CODE_10009 = 10009;
        int ERROR_CODE_10010 = 10010;

        int CODE_20 = 20;
        int CODE_21 = 21;
        int CODE_22 = 22;
        int CODE_23 = 23;
        int CODE_24 = 24;
        int CODE_25 = 25;
        int CODE_26 = 26;
        int CODE_28 = 28;

        /**
         * The ADN_ID_ numbers run without gaps from 1 to 19. ADN_ID_QUMENG's 27 fills the value
         * that CODE_ skips, so it does not collide with any CODE_ entry.
         */
        int ADN_ID_HUICHUAN       = 1;
        int ADN_ID_PANGOLIN       = 2;
        int ADN_ID_TENCENT        = 3;
        int ADN_ID_HONGSHUN       = 4;
        int ADN_ID_PX             = 5;
        int ADN_ID_KAIJIA         = 6;
        int ADN_ID_BAIDU          = 7;
        int ADN_ID_KUAISHOU       = 8;
        int ADN_ID_ALIMAMA        = 9;
        int ADN_ID_HUAWEI         = 10;
        int ADN_ID_JD             = 11;
        int ADN_ID_ADM_BUSINESS   = 12;
        int ADN_ID_ADM_MARKET     = 13;
        int ADN_ID_HC_BRAND       = 14;
        int ADN_ID_HC_DEFAULT     = 15;
        int ADN_ID_INFOFLOW_HUICHUAN     = 16;
        int ADN_ID_YOUKEYING      = 17;
        int ADN_ID_TANX           = 18;
        int ADN_ID_WO_LONG        = 19;
        int ADN_ID_QUMENG         = 27;
        /**
         * ADN_ID_DIANGUAN is -1, the only negative member of AdnId.
         */
        int ADN_ID_DIANGUAN       = -1;
    }

}
