/*
 * Declares a report type that adds no members to BaseReport.
 */
package com.norrinix;

public class AdResponseInfo extends BaseReport {
}
