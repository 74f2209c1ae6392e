/*
 * Declares one cancel operation for work that can be stopped; marked deprecated.
 */
package com.norrinix;

@Deprecated
public interface Cancelable {
    void cancel();
}
