/*
 * Holds two mutable values of one type and compares them by content against an immutable Pair.
 */
package com.norrinix;

import com.norrinix.thirdparty.support.v4.util.Pair;

public class MutablePair<T> {
    public T first;
    public T second;

    public static boolean objectsEqual(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

    // 与Pair比较内容是否相同
    @Override
    public boolean equals(Object o) {
        // Only a Pair can match; any other type, including another MutablePair, gives false.
        // Components match when both are null or when they are equal.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) o;
        return objectsEqual(pair.first, first) && objectsEqual(pair.second, second);
    }

    @Override
    public int hashCode() {
        T first = this.first;
        // XOR of the two component hashes, with null counting as 0.
        int hash = first == null ? 0 : first.hashCode();
        T second = this.second;
        return hash ^ (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
