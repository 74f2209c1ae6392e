/*
 * Bid price holder that prefers a primary value and otherwise a fallback carrying a source id and
 * name; unset prices are -1 and the name is "unknown".
 */
package com.elravo.sdk.business.fetchad;

public class AdPrice {

    private double primaryPrice = -1f;

    private double fallbackPrice = -1f;

    private int source = -1;

    private String sourceName = "unknown";

    public AdPrice(int source, String sourceName, double fallbackPrice) {
        this.source = source;
        this.sourceName = sourceName;
        this.fallbackPrice = fallbackPrice;
    }

    public AdPrice(double primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    /**
     * The primary wins only above zero, so an object built from a primary of 0 alone returns -1.
     */
    public double getPrice() {
        if (primaryPrice > 0) {
            return primaryPrice;
        } else {
            return fallbackPrice;
        }
    }

    public double getPrimaryPrice() {
        return primaryPrice;
    }

    public double getFallbackPrice() {
        return fallbackPrice;
    }

    public int getSource() {
        return source;
    }

    public String getSourceName() {
        return sourceName;
    }
}
