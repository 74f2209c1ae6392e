package com.norrinix.loader.listener;

/**
 * 负反馈
 */
public interface NegativeFeedbackInterface {

    /**
     * 负反馈处理
     */
    void negativeFeedback();
}
