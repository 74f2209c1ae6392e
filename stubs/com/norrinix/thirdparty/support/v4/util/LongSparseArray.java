// Stand-in for the support-v4 LongSparseArray that com.norrinix calls under its shaded name: hands on to androidx.collection.
package com.norrinix.thirdparty.support.v4.util;

public class LongSparseArray<E> extends androidx.collection.LongSparseArray<E> {
}
