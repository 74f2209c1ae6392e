// Stand-in for the support-v4 Pair that com.norrinix calls under its shaded name: hands on to androidx.core.
package com.norrinix.thirdparty.support.v4.util;

public class Pair<F, S> extends androidx.core.util.Pair<F, S> {
    public Pair(F first, S second) {
        super(first, second);
    }
}
