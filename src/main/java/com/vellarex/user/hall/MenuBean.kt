/*
 * Holds the menu entries handed to a MenuView for display.
 */
package com.vellarex.user.hall

import com.vellarex.customize.bus.http.bean.InformationMenuResponse

data class MenuBean(val menu: ArrayList<InformationMenuResponse>)
