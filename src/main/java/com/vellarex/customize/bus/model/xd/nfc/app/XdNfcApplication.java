/*
 * Declares an application logic type that inherits everything from BaseAppLogic unchanged.
 */
package com.vellarex.customize.bus.model.xd.nfc.app;

import com.vellarex.ibd.base.model.base.BaseAppLogic;

public class XdNfcApplication extends BaseAppLogic {
}
