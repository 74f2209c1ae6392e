/*
 * A business component that lets a rule engine rewrite the price and priority of each candidate
 * adapter, switched on per slot by config. For every candidate it evaluates one rule model. A map
 * result with integer price and priority entries is written into the adapter's ad params. Each
 * overwritten value is recorded in a JSON extra parameter, so the values from before the rule stay
 * available.
 */
package com.elravo.sdk.business.fetchad.comps;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.business.ruleengine.RuleEngine2;
import com.elravo.sdk.business.ruleengine.RuleResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PriorityModifyComp implements BusinessComp {

    public static final String NAME = "modify_price_and_priority";
    private static final String KEY_BEFORE_RULE_PARAMS = "before_rule_params";

    public static PriorityModifyComp getInstance() {
        return PriorityModifyHolder.INSTANCE;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public boolean isEnabled(AdRequestContext mAdContext) {
        // Enabled only when the slot's integer value is exactly 1; the default of 0 keeps it off
        // when the key is absent.
        return mAdContext.getAdContext().getConfigManager().getSlotIntValue(mAdContext.getSlotKey(), "na_price_adn_priority_modify", 0) == 1;
    }

    @Override
    public BusinessResult process(AdRequestContext mAdContext, List<AdnAdapter> candidates) {
        BusinessResult businessResult = new BusinessResult();
        businessResult.success = true;
        for (AdnAdapter adnAdapter : candidates) {
            RuleResult ruleResult = RuleEngine2.getInstance().evaluate("modify_price_and_priority_model", adnAdapter);
            if (ruleResult.hasValue() && ruleResult.getValue() instanceof HashMap) {
                try {
                    HashMap<String, Object> map = (HashMap<String, Object>) ruleResult.getValue();
                    int price = (int) map.get("price");
                    int priority = (int) map.get("priority");
                    applyPriceAndPriority(adnAdapter, price, priority);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return businessResult;
    }

    /**
     * Only positive values that differ from the current ones are written. For example, a current
     * price of 2.0 and a rule price of 3 writes 3.0 and records price 2.0, while a rule price of 0
     * leaves the price untouched. The new value is stored before the old one is saved.
     */
    private void applyPriceAndPriority(AdnAdapter adnAdapter, double price, double priority) {
        double oldPrice = adnAdapter.getPrice();
        if (price > 0 && oldPrice != price) {
            adnAdapter.getAdParams().put(105, price);
            saveBeforeRuleParam(adnAdapter, "price", oldPrice);
        }
        double oldPriority = adnAdapter.getAdParams().getPriority();
        if (priority > 0 && oldPriority != priority) {
            adnAdapter.getAdParams().put(1047, priority);
            saveBeforeRuleParam(adnAdapter, "priority", oldPriority);
        }
    }

    /**
     * Merges into any JSON already stored under the key, so a price and a priority saved in the
     * same pass both survive. If the stored text fails to parse, the exception is caught and
     * nothing is written.
     */
    private void saveBeforeRuleParam(AdnAdapter adnAdapter, String key, Double value) {
        Map<String, String> extraParams = adnAdapter.getAdParams().getExtraParams();
        try {
            JSONObject jsonObject = null;
            if (extraParams != null) {
                String beforeParams = extraParams.get(KEY_BEFORE_RULE_PARAMS);
                if (beforeParams != null) {
                    jsonObject = new JSONObject(beforeParams);
                }
            }
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(key, value);
            adnAdapter.getAdParams().putExtraParam(KEY_BEFORE_RULE_PARAMS, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final class PriorityModifyHolder {
        private static final PriorityModifyComp INSTANCE = new PriorityModifyComp();
    }
}
