/*
 * Picks one ad sense from a list at random each time getSelectedAdSense is called, using the
 * senses' weights.
 */
package com.norrinix;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The senses of one priority under a probability-first position: one of them is picked, each with
 * a chance in proportion to its weight (equal chances when no sense has a weight).
 */
public class ProbabilityAdSenseCollection extends AdSenseConfig {
    /**
     * Starts with the constructor's sense; the empty check below still covers a list that was
     * cleared later.
     */
    public final List<AdSenseConfig> adSenses = new ArrayList<>();
    public static final Random RANDOM = new Random();

    public ProbabilityAdSenseCollection(AdSenseConfig first) {
        adSenses.add(first);
    }

    public void addAdSense(AdSenseConfig adSense) {
        adSenses.add(adSense);
    }

    public AdSenseConfig getSelectedAdSense() {
        if (adSenses.isEmpty()) {
            return null;
        }
        int total = 0;
        for (AdSenseConfig sense : adSenses) {
            total += sense.getWeight();
        }
        if (total <= 0) {
            return adSenses.get(RANDOM.nextInt(adSenses.size()));
        }
        // pick falls in [0, total), and each sense takes a slice as long as its weight. Example:
        // weights 1 and 3 give a total of 4; pick 0 returns the first sense, and picks 1 to 3
        // return the second.
        int pick = RANDOM.nextInt(total);
        for (AdSenseConfig sense : adSenses) {
            pick -= sense.getWeight();
            if (pick < 0) {
                return sense;
            }
        }
        // Fallback so that a non-empty list always returns some sense.
        return adSenses.get(adSenses.size() - 1);
    }
}
