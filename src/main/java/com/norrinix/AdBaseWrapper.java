/*
 * Adds no members of its own; everything comes from BaseReport.
 */
package com.norrinix;

public class AdBaseWrapper extends BaseReport {}
