/*
 * Truncates a double toward negative infinity to a given number of decimal places. It formats the
 * value through one shared DecimalFormat and parses the text back.
 */
package com.vellarex.ibd.smart.model.custom.bus.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumFormat {
    private static DecimalFormat formatter;

    static {
        formatter = new DecimalFormat();
        // Locale.ROOT gives a '.' decimal separator, and grouping size 0 writes no separators, so
        // Double.parseDouble can read the output.
        formatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ROOT));
        formatter.setRoundingMode(RoundingMode.FLOOR);
        //设置整数不分组
        formatter.setGroupingSize(0);
    }

    /**
     * 数字格式化（向下取整）
     *
     * @param precision 精确度
     */
    public static double getFormatNum(double num, int precision) {
        // The precision is reset on every call because the formatter is shared. For example,
        // 1.23459 at 4 places gives 1.2345, and -1.23459 gives -1.2346.
        formatter.setMaximumFractionDigits(precision);
        String numStr = formatter.format(num);
        return Double.parseDouble(numStr);
    }
}
