/*
 * Wraps a single HarvestAddressData, and equality compares that wrapped value.
 */
package com.vellarex.ibd.base.domain.data

data class HarvestAddressChoseEvent (val event: HarvestAddressData)
