/*
 * Defines a report type with no members of its own, so all its behaviour comes from BaseReport.
 */
package com.norrinix;

public class AdOpenDeeplinkEvent extends BaseReport {
}
