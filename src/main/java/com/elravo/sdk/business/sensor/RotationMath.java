/*
 * Provides helpers for rotation gestures: finding the largest per-axis change between two
 * Euler-angle triples, and checking or parsing comma-separated angle strings into a float array.
 */
package com.elravo.sdk.business.sensor;

import com.elravo.baseutil.NumberUtils;
import com.elravo.baseutil.StringUtil;

public class RotationMath {
    /**
     * 比较两组欧拉角，找出滚转（X）、俯仰（Y）和偏航（Z）角中最大的变化量。
     *
     * @param start 第一个角度数组，表示初始方向的欧拉角 (长度为3)。
     * @param end   第二个角度数组，表示最终方向的欧拉角 (长度为3)。
     * @return 滚转（X）、俯仰（Y）和偏航（Z）角中最大的变化量，单位为度。
     */
    public static float maxAxisDelta(float[] start, float[] end) {
        // Any null array or array whose length is not 3 gives 0. Each difference is truncated to
        // int before comparing, e.g. start {0,0,0} and end {10.7,-3.2,0} give 10, 3 and 0, so the
        // result is 10.0.
        if (start == null || start.length != 3 || end == null || end.length != 3) {
            return 0f;
        }

        // 计算滚转（X）角的变化量
        int rollDiff = (int) Math.abs(end[0] - start[0]);

        // 计算俯仰（Y）角的变化量
        int pitchDiff = (int) Math.abs(end[1] - start[1]);

        // 计算偏航（Z）角的变化量
        int yawDiff = (int) Math.abs(end[2] - start[2]);

        // 返回最大的变化量
        return Math.max(Math.max(rollDiff, pitchDiff), yawDiff);
    }


    public static boolean isValidFormat(String value) {
        if (StringUtil.isEmpty(value)) return false;
        // String.split drops trailing empty strings, so "1,2,3," counts three parts and fails the
        // check.
        String[] strings = value.split(",");
        return strings != null && strings.length == 4;
    }

    /**
     * Overwrites and returns defaultValue itself. Values past its length are ignored and negative
     * ones keep the default, e.g. "30,-5" on {10,20,40} gives {30,20,40}.
     */
    public static float[] parseAngles(String value, float[] defaultValue) {
        if (StringUtil.isNotEmpty(value)) {
            String[] values = value.split(",");
            int length = Math.min(values.length, defaultValue.length);
            for (int i = 0; i < length; i++) {
                float parseValue = NumberUtils.parseFloat(values[i], 0.0f);
                //小于0的角度不使用, 保留默认值
                if (parseValue >= 0) {
                    defaultValue[i] = parseValue;
                }
            }
        }
        return defaultValue;
    }

}
