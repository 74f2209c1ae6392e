/*
 * Declares a BaseReport subclass that adds no fields or behaviour.
 */
package com.norrinix;

public class DefaultConfigItem extends BaseReport {
}
