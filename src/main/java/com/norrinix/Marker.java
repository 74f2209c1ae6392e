/*
 * Declares an empty interface with no methods or constants.
 */
package com.norrinix;

public interface Marker {}
