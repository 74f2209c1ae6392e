/*
 * Requests the remaining seats of one shift from the custom bus API, wrapped in safeRequest so
 * that a loading dialog, an error toast and a success callback are wired to the request. The
 * request body is built from the two station uuids, the line type and the shift uuid.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.domain.request.ShiftSeatSurplus

/** Requests the remaining seats of a shift and passes the returned data to [onSuccess]. */
suspend inline fun DynamicBusTicketFragment.getDepartureSeatSurplus(
    downStationUuid: String,
    lineType: String,
    shiftUuid: String,
    upStationUuid: String,
    fragment: DynamicBusTicketFragment,
    crossinline onSuccess: (String) -> Unit,
) {
    // The dialog opened in onStart is closed in onFinally. Errors are shown as a long toast. Only
    // the first argument of success, the data, is forwarded to onSuccess, and the second argument
    // is ignored.
    safeRequest(
        call = {
            getCustomBusApiService().getShiftSeatSurplus(
                ShiftSeatSurplus(
                    downStationUuid,
                    lineType,
                    shiftUuid,
                    upStationUuid
                )
            )
        },
        onStart = {
            fragment.buildDialog()
        },
        onFinally = {
            fragment.closedDialog()
        },
        error = {
            fragment.showLongToast(it)
        },
        success = { data, _ ->
            onSuccess(data)
        }
    )
}
