/*
 * Error callback for a menu load, invoked with the error code and message.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

class DynamicLineV2ViewModelLoadMenuOnError {
    suspend operator fun invoke(code: Int, msg: String) {
    }
}
