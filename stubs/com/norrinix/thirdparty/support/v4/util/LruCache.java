// Stand-in for the support-v4 LruCache that com.norrinix calls under its shaded name: hands on to androidx.collection.
package com.norrinix.thirdparty.support.v4.util;

public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
