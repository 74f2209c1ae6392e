/*
 * Groups string constants used as request parameters, with the dictionary type codes in their own
 * nested object.
 */
package com.vellarex.ibd.base.model.config

object AppConstant {
    /**
     * Dictionary type codes sent to getDictionary.
     */
    object AppParameterKey {
        /**
         * The customized-bus service numbers; the entry whose value is "4" holds the hotline in
         * its remark.
         */
        const val CUSTOMIZED_BUS_SERVICE_HOTLINE = "PCBSCSN"
    }
}
