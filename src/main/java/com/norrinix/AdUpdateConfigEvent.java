/*
 * Report type that adds nothing to BaseReport and only gives it a class of its own.
 */
package com.norrinix;

public class AdUpdateConfigEvent extends BaseReport {}
