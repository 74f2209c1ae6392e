/*
 * Supplies the rule model key for second-price return and reports itself as enabled, leaving the
 * rest to ReturnModel.
 */
package com.elravo.sdk.business.ruleengine;

/**
 * 规则模型：二价回传模型
 */
public class SecondPriceReturnModel extends ReturnModel {
    public static final String MODEL_KEY = "hc_second_price_return_model";

    public SecondPriceReturnModel() {
    }

    @Override
    protected String getModelKey() {
        return MODEL_KEY;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
