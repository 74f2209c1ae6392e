/*
 * getDeclaredField finds only fields that clazz itself declares, not inherited ones, and
 * setAccessible lets private fields be read too.
 */
package com.norrinix;

import java.lang.reflect.Field;

/**
 * Reads a field by name (static when target is null), or null when it can't be read.
 */
public class ReflectInvoker {

    public static Object getFieldValueByClass(Object target, Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(target);
        } catch (Throwable t) {
            ReaperLog.errorWithTag("ReflectInvoker", "getFieldValueByClass " + fieldName + ": " + t);
            // Any failure is logged and returns null, which looks the same as a field that holds
            // null.
            return null;
        }
    }
}
