package com.norrinix.loader;

/**
 * 点击事件类型
 *
 */
public enum ReaperCoordinateType {
    // 未知
    DEFAULT(0),
    // 滑动
    SLIDE(1),
    // 摇一摇
    SHAKE(2),
    // 手势
    GESTURE(3),
    // 扭一扭
    TWIST(4),
    // 橡皮擦
    ERASE(5),
    // 按钮
    BUTTON(6),
    /**
     * Each *_VALUE constant below must equal its constructor argument, because forNumber switches
     * on the constants, not on mValue.
     */
    ;

    /**
     * Value of {@link #DEFAULT}
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Value of {@link #SLIDE}
     */
    public static final int SLIDE_VALUE = 1;

    /**
     * Value of {@link #SHAKE}
     */
    public static final int SHAKE_VALUE = 2;

    /**
     * Value of {@link #GESTURE}
     */
    public static final int GESTURE_VALUE = 3;

    /**
     * Value of {@link #TWIST}
     */
    public static final int TWIST_VALUE = 4;

    /**
     * Value of {@link #ERASE}
     */
    public static final int ERASE_VALUE = 5;
    
    /**
     * Value of {@link #BUTTON}
     */
    public static final int BUTTON_VALUE = 6;

    /**
     * ordinal() matches mValue only while declaration order follows the numbers, so read mValue
     * instead.
     */
    public final int mValue;

    ReaperCoordinateType(int value) {
        this.mValue = value;
    }

    /**
     * Any number outside 0..6 returns null rather than DEFAULT, so callers must handle null.
     */
    public static ReaperCoordinateType forNumber(int value) {
        switch (value) {
            case DEFAULT_VALUE:
                return DEFAULT;
            case SLIDE_VALUE:
                return SLIDE;
            case SHAKE_VALUE:
                return SHAKE;
            case GESTURE_VALUE:
                return GESTURE;
            case TWIST_VALUE:
                return TWIST;
            case ERASE_VALUE:
                return ERASE;
            case BUTTON_VALUE:
            	return BUTTON;
            default:
                return null;
        }
    }
}
