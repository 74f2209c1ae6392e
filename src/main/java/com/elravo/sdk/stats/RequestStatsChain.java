/*
 * Holds a fixed registry of three request kinds, each with a type name and three step names.
 * findByStep resolves a step name to the kind that owns it. The registry is filled once in a
 * static block and is never changed afterwards.
 */
package com.elravo.sdk.stats;

import java.util.ArrayList;
import java.util.List;

public class RequestStatsChain {

    /**
     * Searched in insertion order, so if a step name were shared, the earlier chain would win.
     */
    private static final List<RequestStatsChain> REQUEST_CHAINS = new ArrayList<>();

    static {
        REQUEST_CHAINS.add(new RequestStatsChain(
                "adn_request",
                "ad_send",
                "ad_receive",
                "ad_error"
        ));
        REQUEST_CHAINS.add(new RequestStatsChain(
                "adn_demand_request",
                "demand_send",
                "demand_receive",
                "demand_error"
        ));
        REQUEST_CHAINS.add(new RequestStatsChain(
                "adn_insurance_request",
                "ad_insurance_send",
                "ad_insurance_receive",
                "ad_insurance_error"
        ));
    }

    private final String typeName;
    private final List<String> stepNames = new ArrayList<>();

    /**
     * Exactly three steps are stored; the type name is not one of them.
     */
    public RequestStatsChain(String typeName, String step1, String step2, String step3) {
        this.typeName = typeName;
        this.stepNames.add(step1);
        this.stepNames.add(step2);
        this.stepNames.add(step3);
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean hasStep(String stepName) {
        return this.stepNames.contains(stepName);
    }

    /**
     * Example: "demand_error" returns the "adn_demand_request" chain. A type name such as
     * "adn_request" is not a step, so it returns null, as does any unknown name.
     */
    public static RequestStatsChain findByStep(String stepName) {
        for (RequestStatsChain chain : REQUEST_CHAINS) {
            if (chain != null && chain.hasStep(stepName)) {
                return chain;
            }
        }
        return null;
    }
}
