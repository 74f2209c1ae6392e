/*
 * Subclasses BaseAppLogic without adding or overriding any members.
 */
package com.vellarex.ibd.model.widget.app

import com.vellarex.ibd.base.model.base.BaseAppLogic

class WidgetApplication : BaseAppLogic()
