/*
 * Groups the contact details, plan and dynamic form answers submitted for one appointment.
 */
package com.vellarex.customize.bus.http.bean

data class BookingInputSubmitData(
    var appointmentUuid: String,
    var dynamicFormData: ArrayList<DynamicFormData>,
    var mobile: String,
    var name: String,
    var planUuid: String
)
