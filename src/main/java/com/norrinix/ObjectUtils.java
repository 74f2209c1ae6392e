package com.norrinix;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Object相关工具类
 */
public class ObjectUtils {

    /**
     * 不可实例化
     */
    public ObjectUtils() {
        // The constructor is public but always throws, so instantiation fails at runtime.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断给定多个目标中是否存在空对象，有空即不满足条件
     *
     * @param target 查询目标
     * @return {@code true}: 存在空，条件不满足<br>{@code false}: 不存在空，条件满足
     */
    public static boolean isAnyEmpty(Object... target) {
        // A null varargs array counts as empty. A call with no arguments returns false.
        if (target == null)
            return true;
        for (Object element : target) {
            if (isEmpty(element))
                return true;
        }
        return false;
    }

    /**
     * 判断给定多个目标是否都非空，有空即不满足条件
     *
     * @param target 查询目标
     * @return {@code true}: 都非空<br>{@code false}: 存在空或目标为 null
     */
    public static boolean isAllNotEmpty(Object... target) {
        // This returns true only when every element is non-empty. With no
        // arguments it returns true; with a null array it returns false.
        if (target == null)
            return false;
        for (Object element : target) {
            if (isEmpty(element))
                return false;
        }
        return true;
    }

    /**
     * 判断对象是否为空
     * <ul>
     * <li>{@code null}</li>
     * <li>{@link String#length()} == 0</li>
     * <li>数组长度 == 0</li>
     * <li>{@link Collection#isEmpty()}</li>
     * <li>{@link Map#isEmpty()}</li>
     * <li>{@link SparseArray#size()} == 0</li>
     * <li>{@link SparseBooleanArray#size()} == 0</li>
     * <li>{@link SparseIntArray#size()} == 0</li>
     * <li>{@link SparseLongArray#size()} == 0</li>
     * </ul>
     *
     * @param obj 待检测目标值
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null)
            return true;

        // 字符串类型
        if (obj instanceof String && obj.toString().length() == 0)
            return true;

        // 数组类型
        if (obj.getClass().isArray() && Array.getLength(obj) == 0)
            return true;

        // Collection类型
        if (obj instanceof Collection && ((Collection) obj).isEmpty())
            return true;

        // Map类型
        if (obj instanceof Map && ((Map) obj).isEmpty())
            return true;

        // SparseArray
        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0)
            return true;

        // SparseBooleanArray
        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0)
            return true;

        // SparseIntArray
        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0)
            return true;

        // SparseLongArray
        if (obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0)
            return true;

        return false;
    }

    /**
     * 判断对象是否非空
     *
     * @param obj 待检测目标值
     * @return {@code true}: 非空<br>{@code false}: 空
     */
    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

}
