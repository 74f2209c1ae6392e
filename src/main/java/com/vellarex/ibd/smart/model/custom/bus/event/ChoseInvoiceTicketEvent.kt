package com.vellarex.ibd.smart.model.custom.bus.event

/**
 * Has no fields, so only the type of the instance carries meaning.
 */
class ChoseInvoiceTicketEvent
