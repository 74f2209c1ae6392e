/*
 * Ties an HttpStartInitService's lifetime to this app logic's create and destroy callbacks, each
 * running after the base class.
 */
package com.vellarex.customize.bus.http.app

import com.vellarex.customize.bus.http.service.HttpStartInitService
import com.vellarex.ibd.base.model.base.BaseAppLogic

class HttpApplication:BaseAppLogic() {

    /**
     * This is assigned only in onCreate, so onDestroy must come after onCreate or reading it
     * throws.
     */
    private lateinit var service: HttpStartInitService

    override fun onCreate() {
        super.onCreate()
        service= HttpStartInitService()
        service.onCreate()
    }



    override fun onDestroy() {
        super.onDestroy()
        service.onDestroy()

    }

}
