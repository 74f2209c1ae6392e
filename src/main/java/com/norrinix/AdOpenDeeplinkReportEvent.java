/*
 * A report type that adds nothing beyond what BaseReport provides.
 */
package com.norrinix;

public class AdOpenDeeplinkReportEvent extends BaseReport {
}
