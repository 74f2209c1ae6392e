/*
 * Five constant tags, A to E, marked deprecated, carrying no data.
 */
package com.norrinix.sdk.report;

@Deprecated
public enum AbTestTag {
    A, B, C, D, E;

    AbTestTag() {
    }

}
