/*
 * Lists the splash interaction types, each pairing a string key with a numeric string value from
 * "0" to "14".
 */
package com.elravo.sdk.business.splash.constant;

public class SplashInteractionConstant {

    /**
     * The values are strings in the same order as declaration. The key strings keep their own
     * spellings, e.g. SHAKE uses "interaction_shack".
     */
    public enum InteractionType {

        /**
         * 默认交互
         */
        DEFAULT("interaction_default", "0"),
        /**
         * 摇一摇
         */
        SHAKE("interaction_shack", "1"),
        /**
         * 上、下滑动解锁
         */
        SLIDE_UNLOCK_VERTICAL("interaction_slide_vertical", "2"),
        /**
         * 横向滑动解锁
         */
        SLIDE_UNLOCK_HORIZONTAL("interaction_slide_horizontal", "3"),

        SLIDE_UNLOCK_VERTICAL_LP("interaction_slide_lp", "4"),
        /**
         * 双按钮
         */

        TWO_BUTTON("interaction_two_btn", "5"),
        /**
         * 三按钮
         */

        THREE_BUTTON("interaction_three_btn", "6"),
        /**
         * 上、下滑动解锁(增加按钮)
         */
        SLIDE_UNLOCK_VERTICAL_BUTTON("interaction_slide_vertical_btn", "7"),

        SHAKE_ROTATION_TURN("shake_rotation_turn", "8"),

        SHAKE_ROTATION_TWIST("shake_rotation_twist", "9"),

        SHAKE_ROTATION_FALL("shake_rotation_fall", "10"),

        MULTI_SLIDE("multi_direct_slide", "11"),

        MULTI_SLIDE_WITH_SHAKE("multi_slide_and_shake", "12"),

        MULTI_SLIDE_WITH_TURN("multi_slide_and_turn", "13"),

        SHAKE_ROTATION_MOVE("shake_rotation_move", "14")
        ;

        /**
         * Both fields are public and writable, so they can be read directly without an accessor.
         */
        InteractionType(String key, String value) {
            this.key = key;
            this.value = value;
        }

        // 交互类型的key
        public String key;
        // 交互类型的value
        public String value;

        /**
         * Only the key has a getter; the value is read through the public field.
         */
        public String getKey() {
            return key;
        }
    }
}
