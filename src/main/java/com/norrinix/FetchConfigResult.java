/*
 * Carries whether a config fetch succeeded, plus a message; toString prints the success flag under
 * the label result.
 */
package com.norrinix;

/**
 * 配置拉取返回结果
 */
public class FetchConfigResult {
    public boolean success;
    public String message;

    public FetchConfigResult(boolean result, String message) {
        this.success = result;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FetchConfigResult{" +
                "result=" + success +
                ", message='" + message + '\'' +
                '}';
    }
}
