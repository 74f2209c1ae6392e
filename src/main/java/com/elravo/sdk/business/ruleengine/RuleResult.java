/*
 * Carries the outcome of a rule lookup: either a non-null value or a negative error code with a
 * message. setValue decides success from nullness, so callers should check hasValue before using
 * the typed getters, which return the type-mismatch code instead of throwing when the value has
 * another type.
 */
package com.elravo.sdk.business.ruleengine;

/**
 * 规则结果
 */
public class RuleResult {
    // 错误码定义
    public static final int ERROR_REQUEST_FAILED = -401;
    public static final int ERROR_NO_DATA = -402;
    public static final int ERROR_PARSE_FAILED = -403;
    public static final int ERROR_TIMEOUT = -404;
    public static final int ERROR_NOT_SET = -501;
    public static final int ERROR_TYPE_MISMATCH = -502;   // 类型不匹配
    public static final int ERROR_NULL_VALUE = -503;      // 空值

    /**
     * True only after setValue with a non-null argument; setError and the two-argument constructor
     * set it to false.
     */
    private boolean success;
    private int errorCode;
    private String errorMessage;
    private Object value;

    public RuleResult() {
    }

    public RuleResult(int errorCode, String errorMessage) {
        this.success = false;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public void setValue(Object value) {
        if (value == null) {
            this.success = false;
            this.errorCode = ERROR_NULL_VALUE;
            this.value = null;
        } else {
            this.success = true;
            this.value = value;
        }
    }

    public void setError(int errorCode, String errorMessage) {
        this.success = false;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public boolean hasValue() { return success && value != null; }
    public Object getValue() { return value; }
    public String getValueAsString() { return value != null ? value.toString() : null; }
    /**
     * Returns -502 for a null or non-Integer value, e.g. a stored Long 5 gives -502, so hasValue
     * and the value's type must be checked to tell a real result from the fallback.
     */
    public int getIntValue() { return (value instanceof Integer) ? (Integer) value : ERROR_TYPE_MISMATCH; }
    public double getDoubleValue() { return (value instanceof Double) ? (Double) value : ERROR_TYPE_MISMATCH; }
    public Number getNumberValue() { return (value instanceof Number) ? (Number) value : ERROR_TYPE_MISMATCH; }
}
