package com.vellarex.ibd.smart.model.custom.bus.modular.customized

class DynamicLineV2ViewModelLoadMenuStep2 {
    suspend operator fun invoke(appId: Int, name: String) {
    }
}
