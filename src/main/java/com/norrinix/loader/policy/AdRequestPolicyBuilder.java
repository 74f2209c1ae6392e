/*
 * One method: build turns the collected settings into an AdRequestPolicy.
 */
package com.norrinix.loader.policy;

/**
 * Builds a policy once its listener (and options) are set.
 */
public interface AdRequestPolicyBuilder {

    AdRequestPolicy build();
}
