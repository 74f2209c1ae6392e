/*
 * Lists four invoice event kinds: add, delete, modify and click.
 */
package com.vellarex.user.event

enum class InvoiceStatus {
    ADD,
    DELETE,
    MODIFY,
    CLICK,
}
