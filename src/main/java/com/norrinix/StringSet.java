/*
 * A contract for changing a collection of strings; it declares no lookup, size or iteration.
 */
package com.norrinix;

public interface StringSet {
    public void add(String value);
    public void remove(String value);
    public void clear();
}
