// Stand-in for the support-v4 SparseArrayCompat that com.norrinix calls under its shaded name: hands on to androidx.collection.
package com.norrinix.thirdparty.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
